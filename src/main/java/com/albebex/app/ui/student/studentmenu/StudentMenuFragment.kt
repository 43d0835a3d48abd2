/*
 * Shows the signed-in student's name, institute and picture from saved preferences, and wires the
 * menu rows to other screens, to the online/offline switch and to logout. setProfileData runs from
 * both onViewCreated and onResume, so preferences are read again each time the screen returns.
 * Each run also attaches the click listeners, applies offline dimming and picks the rows for
 * purchased or unpurchased users. Logout asks for confirmation, calls the server through the
 * activity-scoped view model, sends two log events one after the other, then clears stored session
 * values and restarts at the introduction screen in a fresh task.
 */
package com.albebex.app.ui.student.studentmenu

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.razorpay.Checkout
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.databinding.FragmentStudentMenuBinding
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.help_support.HelpAndSupportActivity
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.ui.joininstitute.JoinInstituteActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.StudentDashBoardActivityViewModel
import com.albebex.app.ui.student.myprofile.MyProfileActivity
import com.albebex.app.ui.switchprofile.SwitchProfileActivity
import com.albebex.app.ui.usageHistory.UsageHistoryActivity
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.load

class StudentMenuFragment :
    BaseFragment<StudentDashBoardActivityViewModel, FragmentStudentMenuBinding>(
        StudentDashBoardActivityViewModel::class.java,
        R.layout.fragment_student_menu
    ) {

    override fun getViewBinding(): FragmentStudentMenuBinding {
        return FragmentStudentMenuBinding.inflate(layoutInflater)
    }

    /**
     * Using requireActivity() as the owner returns the hosting activity's instance, built through
     * mViewModelProvider. Calling this before the fragment is attached throws
     * IllegalStateException.
     */
    override fun getViewModel(): StudentDashBoardActivityViewModel {
        return ViewModelProvider(requireActivity(), mViewModelProvider)
            .get(StudentDashBoardActivityViewModel::class.java)
    }

    /**
     * Loaded from the "isPurchased" preference on every setProfileData run. When true, the offline
     * and usage-history rows are shown and lnrMenu is hidden; when false, the reverse.
     */
    private var isFromARDashboard = false

    /**
     * Copy of the "is_offline" preference. It sets the offline row's label and decides whether the
     * other rows are dimmed and disabled.
     */
    private var isOffline: Boolean = false

    /**
     * Assigned only in setProfileData, so reading it before the first run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userdata: UserData

    private fun callLogoutAPI() {

        // Without a connection the call returns before any request or dialog state changes, so the
        // user stays logged in.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val prefUtils = PrefUtils()
        val param: HashMap<String, Any> = HashMap()
        param["id"] = prefUtils.getInt("Userid")
        param["deviceId"] = PrefUtils.deviceId
        param["appType"] = "0"
        param["product"] = "1"

        // The observer is bound to the activity's lifecycle, not the fragment view's, so it keeps
        // receiving states while the activity lives. handleProgress is given every state, not only
        // Success or Error.
        mViewModel.logout(param).observe(baseActivity, Observer {

            baseActivity.handleProgress(it)
            if (it is State.Success) {

                // Loading stays visible while both log events run and is turned off only in the
                // inner onSuccess, just before navigation.
                showLoading(true)
                // The two events are chained: the work log event (flag true) starts only from a
                // callback of the first (flag false), so they never run in parallel.
                sendLogEvent(
                    HashMap(EventLogManager.getEventLog(
                        "Logged Out",
                        false
                    )), object : BaseActivity.LogListener {
                        // Prefs are cleared after the server logout succeeds and both log events
                        // have been attempted. A failed log event does not keep the user logged
                        // in locally.
                        override fun onSuccess() {
                            sendWorkLogEvent(
                                HashMap(EventLogManager.getEventLog(
                                    "Logged Out",
                                    true
                                )), object : BaseActivity.LogListener {
                                    override fun onSuccess() {
                                        showLoading(false)
                                        // Stored types are mixed: ids reset to int 0, session and
                                        // institute ids to the string "0", and "is_login" to the
                                        // string "false". Code that reads these keys must use the
                                        // same types.
                                        prefUtils.save("Userid", 0)
                                        prefUtils.save("UserTypeId", 0)
                                        prefUtils.save("Shared_user_data", "")
                                        prefUtils.save("is_login", "false")
                                        prefUtils.save("session_id", "0")
                                        prefUtils.save("instituteId", "0")
                                        prefUtils.save("profile_id", 0)
                                        prefUtils.save("password", "")
                                        prefUtils.save("send_device_info", false)
                                        prefUtils.save(
                                            "searchData",
                                            ""
                                        )
                                        prefUtils.save("time_interval", "0")
                                        prefUtils.save("institutelogo", "")
                                        prefUtils.save("institutename", "")
                                        // Clears the user data that the Razorpay Checkout library
                                        // has saved for this context.
                                        Checkout.clearUserData(context)

                                        val intent =
                                            Intent(context, IntroductionActivity::class.java)
                                        // CLEAR_TASK together with NEW_TASK removes the whole back
                                        // stack, so Back from the introduction screen cannot reach
                                        // the dashboard.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(intent)
                                        activity!!.finish()

                                    }

                                    override fun onFailure() {
                                        // Calls this same object's onSuccess, so local logout
                                        // finishes even when the work log event fails.
                                        onSuccess()
                                    }
                                })
                        }

                        override fun onFailure() {
                            // Calls the outer object's onSuccess, so the work log event is still
                            // sent after the first event fails.
                            onSuccess()
                        }
                    })


            } else if (it is State.Error) {
                showToast(it.message)
            }
        })

    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated calls leave exactly one
     * listener on each view.
     */
    private fun menuClickEvents() {

        requireView().findViewById<AppCompatImageView>(R.id.imgEditProfile).setOnClickListener {
            startActivity(Intent(activity, MyProfileActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.lnrOffline).setOnClickListener {

            // The license is checked at tap time, so an expired license blocks the switch even
            // though the row is enabled.
            if (isLicenseExpired()) {
                showToast(R.string.no_license_available_expired)
            } else {
                (activity as StudentDashBoardActivity).checkForOnlineOffline()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.lnrBookmarks).setOnClickListener {
        }

        requireView().findViewById<LinearLayout>(R.id.lnrUsageHistory).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    UsageHistoryActivity::class.java
                )
            )
        }

        requireView().findViewById<LinearLayout>(R.id.lnrSwitchProfile).setOnClickListener {
            startActivity(
                Intent(activity, SwitchProfileActivity::class.java)
            )
        }
        requireView().findViewById<LinearLayout>(R.id.lnrJoinInstitute).setOnClickListener {
            startActivity(
                Intent(activity, JoinInstituteActivity::class.java)
            )
        }
        requireView().findViewById<LinearLayout>(R.id.lnrHelpAndSupport).setOnClickListener {
            startActivity(
                Intent(activity, HelpAndSupportActivity::class.java)
            )
        }
        requireView().findViewById<LinearLayout>(R.id.lnrLogout).setOnClickListener {
            logout()
        }

    }

    /**
     * Offline example: every passed view gets alpha 0.25 and is disabled. Online: alpha 1 and
     * enabled.
     */
    private fun setLayoutForAlphaEnable(vararg  view: View){
        for(v in view){
            v.alpha = if(isOffline) 0.25f else 1f
            v.isEnabled = !isOffline
        }
    }

    private fun setProfileData() {
        userdata = PrefUtils().getUserData()
        if (!TextUtils.isEmpty(userdata.toString())) {
            var fullname = userdata.firstName
            // With an empty lastName the name is just firstName, with no trailing space. Otherwise
            // a single space joins the two.
            if (!TextUtils.isEmpty(userdata.lastName)) fullname = fullname + " " + userdata.lastName
            requireView().findViewById<TextView>(R.id.txtName).text = fullname
            requireView().findViewById<TextView>(R.id.txtSchoolName).text = userdata.instituteName

            // A null or empty dp shows the default icon directly. Otherwise, the same icon shows
            // while loading and again if loading fails.
            if (!TextUtils.isEmpty(userdata.dp)) {
                Picasso.get()
                    .load(userdata.dp)
                    .placeholder(R.drawable.ic_user)
                    .error(R.drawable.ic_user)
                    .into(requireView().findViewById<CircleImageView>(R.id.imgProfile))
            } else {
                requireView().findViewById<CircleImageView>(R.id.imgProfile).load(R.drawable.ic_user)
            }

        }
        // Both flags are read after the profile fields are filled, and before menuClickEvents and
        // setUIForOffline, which rely on the new values.
        isFromARDashboard = PrefUtils().getBoolean("isPurchased")
        isOffline = PrefUtils().getBoolean("is_offline")
        menuClickEvents()
        setUIForOffline()

        // lnrMenu is the only view shown in the unpurchased case, and it is the one view hidden in
        // the purchased case.
        if (!isFromARDashboard) {
            requireView().findViewById<LinearLayout>(R.id.lnrOffline).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lnrUsageHistory).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewUsageHistory).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewSwitchProfile).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lnrMenu).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lnrOffline).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lnrUsageHistory).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewUsageHistory).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewSwitchProfile).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lnrMenu).visibility = View.GONE
        }
    }

    /**
     * lnrOffline is not in the dimmed set, so while offline it stays enabled and serves as the way
     * back online.
     */
    private fun setUIForOffline() {
        if(isOffline){
            requireView().findViewById<TextView>(R.id.txtOffline).text = getString(R.string.title_switch_to_online)
        }else{
            requireView().findViewById<TextView>(R.id.txtOffline).text = getString(R.string.title_switch_to_offline)
        }

        setLayoutForAlphaEnable(requireView().findViewById<LinearLayout>(R.id.lnrProfile),
        requireView().findViewById<LinearLayout>(R.id.lnrUsageHistory),
        requireView().findViewById<LinearLayout>(R.id.lnrSwitchProfile),
        requireView().findViewById<LinearLayout>(R.id.lnrJoinInstitute),
        requireView().findViewById<LinearLayout>(R.id.lnrHelpAndSupport),
        requireView().findViewById<LinearLayout>(R.id.lnrLogout),
        requireView().findViewById<AppCompatImageView>(R.id.imgEditProfile))
    }
    /**
     * The server call runs only from the dialog's positive button. Dismissing the dialog leaves
     * every stored value unchanged.
     */
    fun logout() {
        DialogUtils.showYesNoDialog(
            activity,
            getString(R.string.message_logout),
            DialogInterface.OnClickListener { _, _ ->
                callLogoutAPI()
            })
    }

    override fun setCurrentScreen(screenName: String) {

    }

    override fun onResume() {
        super.onResume()
        // Re-reading preferences here means profile or institute changes saved by screens opened
        // from this menu appear when the user returns.
        setProfileData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setProfileData already attaches the listeners. The next call attaches them again,
        // replacing the same listeners.
        setProfileData()
        menuClickEvents()
    }

}
