/*
 * Runs the parent dashboard screen: a toolbar with a navigation drawer, a profile header in the
 * drawer, and a container that holds the dashboard fragment. onCreate builds the toolbar and
 * drawer, fills the profile, hides the bottom card, shows the version and attaches the fragment,
 * and onResume fills the profile again. Logout runs as a chain: a confirmation dialog, two log
 * events sent one after the other, then the logout request through the view model, and finally
 * local login data is cleared. The userdata field is shared state, written by a background
 * coroutine in setProfileData and read after it completes.
 */
package com.albebex.app.ui.parent.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.razorpay.Checkout
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.databinding.ActivityParentDashboardBinding
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.ui.parent.ParentDashBoardViewModel
import com.albebex.app.ui.parent.fragment.ParentDashboardFragment
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ParentDashboardActivity :
    BaseActivity<ParentDashBoardViewModel, ActivityParentDashboardBinding>
        (ParentDashBoardViewModel::class.java, R.layout.activity_parent_dashboard) {

    override fun getViewBinding() = ActivityParentDashboardBinding.inflate(layoutInflater)

    /**
     * Builds the view model through the base class's mViewModelProvider factory, so its
     * dependencies come from that factory.
     */
    override fun getViewModel(): ParentDashBoardViewModel = run {
        ViewModelProvider(this, mViewModelProvider).get(ParentDashBoardViewModel::class.java)
    }

    /**
     * Assigned only inside setProfileData's async block; reading it before the first assignment
     * throws, so the profile reads wait for that job.
     */
    lateinit var userdata: UserData

    /**
     * The back button never closes this screen directly; it always goes through the exit dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // Must run before initDrawer, which reads supportActionBar and hooks the same toolbar into
        // the drawer toggle.
        setSupportActionBar(findViewById(R.id.toolbar))
        lockSlider()
        initDrawer()
        setProfileData()
        setDrawerListener()
        hide(findViewById<CardView>(R.id.bottomCard))
        // Shows the app version with a fixed "v : " prefix in the drawer.
        findViewById<TextView>(R.id.txt_version).text =
            "v : ${Utility.getAppVersionName(this)}"
        attachFragment(ParentDashboardFragment())
    }

    /**
     * Runs every time the screen returns, so edits saved in ParentProfileActivity show up in the
     * header.
     */
    override fun onResume() {
        super.onResume()
        setProfileData()
    }

    /**
     * Without a network connection, only a toast is shown and nothing is sent.
     */
    private fun callLogoutAPI() {
        if (isNetworkConnected()) {
            showLoading(true)
            // The work log event is sent only after the first log event succeeds. If either one
            // fails, the loading indicator is hidden, the logout request is never made and the
            // user stays logged in.
            sendLogEvent(
                EventLogManager.getEventLog("Logged Out", false),
                object : LogListener {
                    override fun onFailure() {
                        showLoading(false)
                    }

                    override fun onSuccess() {
                        sendWorkLogEvent(
                            EventLogManager.getEventLog("Logged Out", true),
                            object : LogListener {
                                override fun onFailure() {
                                    showLoading(false)
                                }

                                override fun onSuccess() {
                                    showLoading(false)
                                    // The request carries the user id, the stored device id and
                                    // fixed appType and product values, all sent as given here.
                                    val param = HashMap<String, Any>()
                                    param["id"] = getUserID()
                                    param["deviceId"] = PrefUtils.deviceId
                                    param["appType"] = "0"
                                    param["product"] = "1"
                                    // Every emitted state goes to handleProgress. On Success, the
                                    // stored login and the Razorpay Checkout user data are
                                    // cleared. On Error, only the message is shown.
                                    mViewModel.logout(param).observe(this@ParentDashboardActivity)
                                    {
                                        handleProgress(it)
                                        if (it is State.Success) {
                                            PrefUtils.clearLoginData()
                                            Checkout.clearUserData(this@ParentDashboardActivity)
                                            val intent = Intent(
                                                applicationContext,
                                                IntroductionActivity::class.java
                                            )
                                            // Clearing the task and starting a new one removes
                                            // this dashboard from the stack, so back from the
                                            // introduction screen cannot return to it.
                                            intent.flags =
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(intent)
                                            finish()
                                        } else if (it is State.Error) {
                                            showToast(this@ParentDashboardActivity, it.message)
                                        }
                                    }
                                }
                            })
                    }
                })
        } else {
            showToast(this, R.string.no_internet_connection)
        }
    }

    private fun initDrawer() {
        val mDrawerToggle = ActionBarDrawerToggle(
            this, findViewById<DrawerLayout>(R.id.drawer_layout), findViewById<Toolbar>(R.id.toolbar),
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mDrawerToggle.isDrawerIndicatorEnabled = false
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu)
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        mDrawerToggle.toolbarNavigationClickListener = View.OnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }
        // Tapping the menu layout inside the drawer closes the drawer.
        findViewById<LinearLayout>(R.id.lnrMenu).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
    }

    private fun setDrawerListener() {
        findViewById<AppCompatImageView>(R.id.imgEditProfile).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            startActivity(Intent(this, ParentProfileActivity::class.java))
        }
        // Opens the logout confirmation and closes the drawer, so the dialog appears over the
        // dashboard.
        setOnSafeClickListener(findViewById<LinearLayout>(R.id.lnrLogout)) {
            logout()
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Only the listener passed to the yes/no dialog starts callLogoutAPI, so no request goes out
     * until the dialog fires it.
     */
    fun logout() {
        DialogUtils.showYesNoDialog(this, getString(R.string.message_logout),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    callLogoutAPI()
                }
            })
    }

    private fun setProfileData() {
        try {
            // GlobalScope.async runs without a dispatcher, so it uses Dispatchers.Default and the
            // preference read stays off the main thread. The view updates after await run on Main.
            GlobalScope.launch(Dispatchers.Main) {
                val job = GlobalScope.async {
                    userdata = PrefUtils().getUserData()
                }
                job.await()
                // A null first name becomes empty, and the last name is added only when it is
                // non-empty. For example, first name "Asha" with last name "Rao" gives "Asha Rao",
                // and a null first name with "Rao" gives " Rao".
                var name: String = userdata.firstName ?: ""
                if (!TextUtils.isEmpty(userdata.lastName)) {
                    name += " " + userdata.lastName
                }
                supportActionBar?.run {
                    title = name
                    subtitle = userdata.instituteName
                }
                findViewById<TextView>(R.id.txtName).text = name
                findViewById<TextView>(R.id.txtSchoolName).text =
                    userdata.instituteName
                //set profile picture
                if (!TextUtils.isEmpty(userdata.dp)) {
                    Picasso.get().load(userdata.dp)
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                        .into(findViewById<CircleImageView>(R.id.imgProfile))
                } else {
                    load(findViewById<CircleImageView>(R.id.imgProfile), R.drawable.ic_user)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The screenName argument is ignored, and the dashboard screen name resource is always
     * reported.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_parent_dashboard)
    }

    internal fun attachFragment(fragment: Fragment) {
        val tagName = "javaClass"
        val fm = supportFragmentManager
        // If a back stack entry with this tag can be popped, or a fragment with the tag is already
        // attached, the call returns, so calling it twice does not stack a second dashboard.
        if (fm.popBackStackImmediate(tagName, 0) || fm.findFragmentByTag(tagName) != null) {
            return
        }
        val ft = fm.beginTransaction()
        // The tag is the constant set just above, so the fragment replaces the container's content
        // and adds no back stack entry.
        if (tagName == "javaClass") {
            ft.replace(R.id.dashboard_container, fragment, tagName)
        } else {
            ft.add(R.id.dashboard_container, fragment, tagName)
            ft.addToBackStack(tagName)
        }
        ft.commit()
    }
}
