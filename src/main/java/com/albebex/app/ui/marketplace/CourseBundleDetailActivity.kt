/*
 * Shows the details of a course bundle passed in the launching intent: its price, validity,
 * offline availability, description, custom messages and the courses it contains. The buy button
 * hands the bundle to AppUtils for a subscription dialog or checkout, and the try-now button opens
 * a bottom sheet that calls back into onClickAddToMyCourse. That callback sends a try-now request.
 * For institute users it then chains switchSession into setDefaultProfile, passing the target user
 * through the userId, profileId and profile fields. Both paths end in Utility.redirectIntent with
 * an updated user bean.
 */
package com.albebex.app.ui.marketplace

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.ActivityMarketplaceCoursebundleDetailBinding
import com.albebex.app.model.CourseAndBundleData.Data.Course
import com.albebex.app.model.CourseAndBundleData.Data.CourseBundle
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID

import org.json.JSONObject

/**
 * Implements the try-now listener so the bottom sheet created in tryNowCourse can call
 * onClickAddToMyCourse on this activity.
 */
class CourseBundleDetailActivity :
    BaseActivity<MarketplaceActivityViewModel, ActivityMarketplaceCoursebundleDetailBinding>
        (MarketplaceActivityViewModel::class.java, R.layout.activity_marketplace_coursebundle_detail),
    TryNowBottomSheetDialog.TryNowAddToMyCourseListener {

    /**
     * Read once from the "data" extra in onCreate; a null value switches the screen to the no-data
     * layout.
     */
    var data: CourseBundle? = null
    /**
     * Courses listed in the bundle's RecyclerView; taken from the "subdata" extra and never
     * changed afterwards.
     */
    private var subdata: ArrayList<Course> = ArrayList()
    /**
     * Filled with toString() on the "board_level" extra, so a missing extra becomes the text
     * "null" rather than Kotlin null.
     */
    private var mBoardLevel = ""
    /**
     * Together with the four fields below, filled from the try-now response's userDetails and
     * later copied into the stored user bean by setDefaultProfile.
     */
    private var name: String? = null
    private var dp: String? = null
    private var phone: String? = null
    private var gender: String? = null
    private var dateOfBirth: String? = null
    /**
     * Target user and profile after a session switch; they stay 0 until a successful try-now
     * response for an institute user sets them.
     */
    private var userId = 0
    private var profileId = 0
    /**
     * Defaults to 0 when the extra is absent, and is forwarded unchanged to checkout, the
     * subscription dialog and the try-now request.
     */
    private var categoryId = 0

    private var bottomFilterDialog: TryNowBottomSheetDialog? = null

    /**
     * Builds the view model through the provider factory supplied by the base class, so it is
     * scoped to this activity.
     */
    override fun getViewModel(): MarketplaceActivityViewModel {
        return ViewModelProvider(this, getMViewModelProvider())[MarketplaceActivityViewModel::class.java]
    }

    override fun getViewBinding(): ActivityMarketplaceCoursebundleDetailBinding {
        return ActivityMarketplaceCoursebundleDetailBinding.inflate((layoutInflater))
    }

    /**
     * Left empty, so this screen reports no screen name.
     */
    override fun setCurrentScreen(screenName: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any findViewById call below, or those lookups would
        // return nothing.
        setContentView(vb.root)

        // The nullable cast lets a missing "data" extra through as null instead of throwing.
        data = intent.getSerializableExtra("data") as CourseBundle?
        subdata = intent.getSerializableExtra("subdata") as ArrayList<Course>
        mBoardLevel = intent.getStringExtra("board_level").toString()
        categoryId = intent.getIntExtra("category_id", 0)

        // With a bundle present the toolbar and body are filled at once; otherwise only the
        // no-data layout with its clickable text is shown.
        if (data != null) {
            setUpToolbar(data!!.course_bundle_display_name)
            updateUI(data!!)
        } else {
            findViewById<LinearLayout>(R.id.lnrMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
        }

        findViewById<TextView>(R.id.btnBuyNow).setOnSafeClickListener {
            if (isNetworkConnected()) {
                // More than one order product means several purchase options, so a selection
                // dialog is shown; with one product the bundle goes straight to checkout with the
                // fixed type value 4.
                if (data!!.orderProduct != null && data!!.orderProduct.size > 1) {
                    AppUtils.showSubDialog(mBoardLevel, this, data!!, categoryId)
                } else {
                    AppUtils.moveToCheckout(mBoardLevel, this, 4, data!!, categoryId)
                }
            } else {
                showToast(R.string.no_internet_connection)
            }
        }

        // The bottom sheet opens only when online, so the try-now request it triggers is not
        // started offline.
        findViewById<TextView>(R.id.trynow).setOnSafeClickListener {
            if (isNetworkConnected()) {
                tryNowCourse(data!!)
            } else {
                showToast(R.string.no_internet_connection)
            }
        }
    }

    /*
    * This Fun used to show NoDataFound
    * */
    private fun showNoDataClickableText() {
        // Title and description come from string resources; the link texts are passed to the base
        // helper below.
        val title = resources.getString(R.string.txtNoDataLayout)
        val description = resources.getString(R.string.txtNoDataLayoutDes)


        // The base helper fills the no-data view and reports clicks through the listener, with
        // isRetry telling the retry action apart from the other link.
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            description,
            "Home.",
            "",
            findViewById<View>(R.id.noDataLayout),
            listener = object : NoDataClickListener {
                override fun onClick(isRetry: Boolean) {
                    when {
                        isNetworkConnected() -> {
                            // Retry redraws the screen only if a bundle exists, and the other link
                            // closes the activity; when offline, both actions only show a toast.
                            if (isRetry) {
                                if (data != null) {
                                    setUpToolbar(data!!.course_bundle_display_name)
                                    updateUI(data!!)
                                }
                            } else {
                                finish()
                            }
                        }
                        else -> {
                            this@CourseBundleDetailActivity.showToast(R.string.no_internet_connection)
                        }
                    }
                }
            }
        )
    }

    /*
    * Switches the session to the institute user, then sets the default profile
    * */
    private fun switchSession() {

        // Request to switch from the current user (userID) to the user returned by try-now
        // (userId), sent with the stored session id and a forced login.
        val hashMap = HashMap<String, Any>()
        hashMap["forceLogin"] = "y"
        hashMap["productId"] = Const.PRODUCT_ID_TOPSCORER
        hashMap["oldUserId"] = userID
        hashMap["userId"] = userId
        hashMap["session"] = "${PrefUtils().getString("session_id")}"

        // The observer runs for every state; handleProgress shows or hides progress, and only a
        // Success with a non-null body has any further effect.
        mViewModel.switchSession(hashMap).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        if (it.data.status) {
                            // The new user id is saved before setDefaultProfile runs, so the
                            // stored id already points at the switched user when the profile
                            // request is made.
                            PrefUtils().save("Userid", userId)
                            setDefaultProfile()
                        } else {

                            // Prefers the server's error text; when it is missing or empty, a
                            // generic server-error message is shown instead.
                            if (it.data.error != null && !TextUtils.isEmpty("${it.data.error}")) {
                                showToast("${it.data.error}")
                            } else {
                                showToast(R.string.internal_server_error)
                            }
                        }

                    }

                }
            }

        }

    }

    /**
     * Called from the bottom sheet. is_b2c is derived from the institute id: an id that parses to
     * 12 sends "0", while one that parses to 0 sends "1".
     */
    override fun onClickAddToMyCourse() {
        val hashMap = HashMap<String, Any>()
        // Interpolating a nullable value yields the text "null" when no bundle is loaded.
        hashMap["course_bundle_id"] = "${data?.courseBundleId}"
        hashMap["order_from"] = true.toString()
        hashMap["user"] = "$userID"
        hashMap["category_id"] = categoryId
        hashMap["is_b2c"] = if (ParseUtil.parseInt(instituteID) != 0) "0" else "1"
        mViewModel.tryNow(hashMap).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A Success with no body is ignored; no toast and no redirect follow.
                    if (it.data == null) return@observe

                    if (it.data.status) {

                        // Resets the stored offline date for this user's subject key once the
                        // course is added.
                        PrefUtils().save("offline_date_subject_" + userID + "_0", "")
                        Utility.logTryNowEvent(this)
                        // A non-zero institute id takes the session-switch path. The response's
                        // userDetails must be copied into the fields before switchSession(),
                        // because switchSession() and setDefaultProfile() read userId, profileId
                        // and the profile fields. Without userDetails there is no switch.
                        if (ParseUtil.parseInt(instituteID) != 0) {

                            if (it.data.data.userDetails != null) {
                                userId = it.data.data.userDetails.userId
                                profileId = it.data.data.userDetails.profileId
                                name = it.data.data.userDetails.name
                                dp = it.data.data.userDetails.dp
                                gender = it.data.data.userDetails.gender
                                phone = it.data.data.userDetails.phone
                                dateOfBirth = it.data.data.userDetails.date_of_birth
                                switchSession()
                            } else {
                                showToast(R.string.internal_server_error)
                            }

                        } else {
                            // Non-institute users skip the session switch: the bean is marked as
                            // purchased, the flag is saved and the app redirects at once.
                            var userBean = PrefUtils().getUserData()
                            userBean.isPurchased = true
                            PrefUtils().save("isPurchased", true)
                            PrefUtils().save("offline_date_subject_" + userID + "_0", "")
                            Utility.redirectIntent(this, userBean)
                        }
                    } else
                        showToast(it.data.message)
                }

                is State.Error -> showToast(Utility.fromHtml(it.message).toString().trim { ch -> ch <= ' ' })
            }

        }
    }

    /**
     * Second step of the institute path. It runs only after switchSession succeeds and depends on
     * userId, profileId and the profile fields set in onClickAddToMyCourse.
     */
    private fun setDefaultProfile() {

        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = userId
        hashMap["user_type_id"] = userTypeID
        // The organization id is taken from stored preferences, not from the try-now response.
        hashMap["organization_id"] = PrefUtils().getInt("organization_id")
        hashMap["profile_id"] = profileId
        hashMap["product_id"] = Const.PRODUCT_ID_TOPSCORER

        mViewModel.setDefaultProfile(hashMap).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        var userBean = PrefUtils().getUserData()
                        if (name != null) {
                            // The name is split on single spaces. For "First Middle Last",
                            // firstName becomes "First" and lastName becomes "Middle", and any
                            // later parts are dropped; a one-word name leaves lastName unchanged.
                            userBean.firstName = name!!.split(" ")[0]
                            if (name!!.split(" ").size > 1) {
                                userBean.lastName =
                                    if (name!!.split(" ")[1] != null) "" + name!!.split(" ")[1] else ""
                            }
                        }
                        if (phone != null) {
                            userBean.phone = phone
                        }

                        // A null or empty dp keeps the picture already stored in the bean.
                        if (!TextUtils.isEmpty(dp)) {
                            userBean.dp = dp

                        }
                        userBean.dateOfBirth = UserData.DateOfBirth()
                        try {
                            userBean.dateOfBirth = UserData.DateOfBirth()


                            // A stored birth date d becomes "d 00:00:00.000000"; a null or empty
                            // value is written as an empty string.
                            if (dateOfBirth != null && !TextUtils.isEmpty(dateOfBirth)) {
                                userBean.dateOfBirth!!.date = "$dateOfBirth 00:00:00.000000"
                            } else {
                                userBean.dateOfBirth!!.date = ""
                            }



                            // An empty or null gender is stored as "" rather than left as null.
                            if (!TextUtils.isEmpty(gender)) {
                                userBean.gender = gender
                            } else {
                                userBean.gender = ""
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The bean is rewritten as a non-institute user with the switched ids, so
                        // later reads see instituteId "0".
                        userBean.id = userId
                        userBean.profileId = profileId
                        userBean.instituteId = "0"
                        userBean.instituteName = ""
                        userBean.isPurchased = true
                        PrefUtils().save("profile_id", profileId)
                        PrefUtils().save("Userid", userId)
                        // The b2b2c flag is saved only when the institute id still parses to a
                        // non-zero value at this point.
                        if (ParseUtil.parseInt(instituteID) != 0)
                            PrefUtils().save("isb2b2cProfile", true)
                        PrefUtils().save("isPurchased", true)
                        PrefUtils().save("offline_date_subject_" + userID + "_0", "")
                        // Hands the rebuilt bean to the redirect helper, which ends the try-now
                        // flow.
                        Utility.redirectIntent(this, userBean)

                    }

                }
            }

        }

    }

    fun startCheckOutActivity() {
        // Passes the loaded bundle and the category id to CheckoutActivity under the keys
        // "COURSE_DATA" and "category_id".
        val intent = Intent(this, CheckoutActivity::class.java)
        intent.putExtra("COURSE_DATA", data)
        intent.putExtra("category_id", categoryId)
        startActivity(intent)
    }

    /**
     * Fills every view from the bundle and also rebuilds the course list; the retry handler calls
     * it again.
     */
    fun updateUI(data: CourseBundle) {

        findViewById<AppCompatTextView>(R.id.txtBoardLevel_bundle).text = mBoardLevel
        data.expiryDate.let {
            // The validity line is set only for a non-empty expiry date; otherwise the view keeps
            // its layout text.
            if (it != null && it.isNotEmpty())
                findViewById<AppCompatTextView>(R.id.txtValidTime_bundle).text =
                    resources.getString(R.string.valid_upto) + AppUtils.parseDate(data.expiryDate)
        }
        var offlineExist = false
        var penDriveExist = false
        // Needs at least one order product, because index 0 is read at once. It starts from the
        // first product and is replaced by the last product with id 4. For ids [1, 4, 6], the
        // price comes from the id-4 entry and offlineExist becomes true.
        var id5SellPrice = data.orderProduct[0]
        data.orderProduct.size.let {
            for (i in 0 until it) {
                if (data.orderProduct[i].id == 4) {
                    id5SellPrice = data.orderProduct[i]
                }

                if (data.orderProduct[i].id == 5) {
                    penDriveExist = true
                }

                if (data.orderProduct[i].id == 6) {
                    offlineExist = true
                }
            }
        }

        // The strike-through original price is driven by the MRP and sell price of the product
        // chosen above.
        AppUtils.hidesamepricestrikedTextview(
            findViewById<TextView>(R.id.actual_price_bundle),
            id5SellPrice.mRP,
            id5SellPrice.sellPrice
        )


        // The limited-offer label is shown only when the MRP and the sell price differ.
        if (id5SellPrice.mRP == id5SellPrice.sellPrice) {
            findViewById<AppCompatTextView>(R.id.txtLimitedOffer_bundle).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.txtLimitedOffer_bundle).visibility = View.VISIBLE
        }

        // The final price is shown as the rupee symbol, a space and the raw sell price.
        findViewById<TextView>(R.id.final_price_bundle).text = getString(R.string.rupee) + " " + id5SellPrice.sellPrice
        findViewById<TextView>(R.id.sub_name_bundle).text = data.course_bundle_display_name

        // Products with id 5 and id 6 decide the label: both give SD Card/Pen Drive, id 5 alone
        // gives Pen Drive, id 6 alone gives SD Card, and neither hides the view.
        when {
            penDriveExist && offlineExist -> {
                findViewById<TextView>(R.id.sdcard_usb_available).text =
                    "Available in SD Card/Pen Drive"
                findViewById<TextView>(R.id.sdcard_usb_available).show()
            }
            penDriveExist -> {
                findViewById<TextView>(R.id.sdcard_usb_available).text =
                    "Available in Pen Drive"
                findViewById<TextView>(R.id.sdcard_usb_available).show()
            }
            offlineExist -> {
                findViewById<TextView>(R.id.sdcard_usb_available).text =
                    "Available in SD Card"
                findViewById<TextView>(R.id.sdcard_usb_available).show()
            }
            else -> {
                findViewById<TextView>(R.id.sdcard_usb_available).hide()
            }
        }


        /*
        * Used to show and hide the try now button
        * */
        if (data.is_free == 0) {
            // An is_free value of 0 hides try-now; any other value shows it.
            findViewById<TextView>(R.id.trynow).hide()
        } else {
            findViewById<TextView>(R.id.trynow).show()
        }


        /*
        * Sets the description, or hides it when empty
        * */
        if (data.description != null && data.description.isNotEmpty()) {
            // The label and the text are shown or hidden together, and empty text is also cleared.
            findViewById<TextView>(R.id.txtDescLabel).show()
            findViewById<TextView>(R.id.detail).show()
            findViewById<TextView>(R.id.detail).text = data.description
        } else {
            findViewById<TextView>(R.id.detail).text = ""
            findViewById<TextView>(R.id.txtDescLabel).hide()
            findViewById<TextView>(R.id.detail).hide()
        }
       /*
     Display the custom msgs
* */
        if (data.customFields != null && data.customFields.isNotEmpty()) {
            // Custom fields are parsed as a JSON object; org.json throws JSONException on text
            // that is not a valid object. When the fields are null or empty, both message views
            // keep their layout visibility.
            val jsonObject = JSONObject(data.customFields)


            // Each message view is shown only if its key exists in the object and is hidden
            // otherwise.
            if (jsonObject.has("message_one")) {
                findViewById<AppCompatTextView>(R.id.txtcustomfield1).show()
                findViewById<AppCompatTextView>(R.id.txtcustomfield1).text =
                    jsonObject.getString("message_one")
            } else {
                findViewById<AppCompatTextView>(R.id.txtcustomfield1).hide()
            }


            if (jsonObject.has("message_two")) {
                findViewById<AppCompatTextView>(R.id.txtcustomfield2).show()
                findViewById<AppCompatTextView>(R.id.txtcustomfield2).text =
                    jsonObject.getString("message_two")
            } else {
                findViewById<AppCompatTextView>(R.id.txtcustomfield2).hide()
            }
        }

        // A new adapter is created on every call, so a retry replaces the list instead of adding
        // to it.
        val adapter = CourseItemComboAdapter(subdata)
        // A one-column grid, which lays the courses out as a single vertical list.
        findViewById<RecyclerView>(R.id.listSubjectCombo).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.listSubjectCombo).adapter = adapter
    }

    // start try now bottom sheet dialog fragment
    private fun tryNowCourse(data: CourseBundle) {

        // A new sheet is created on every tap. It gets the bundle's try-now text and this activity
        // as its listener, and the reference is kept in bottomFilterDialog.
        bottomFilterDialog = TryNowBottomSheetDialog.newInstance()
        bottomFilterDialog!!.setTryNowText(data.tryNowText)
        bottomFilterDialog!!.setListener(this)
        bottomFilterDialog!!.show(supportFragmentManager, "Filter_Dialog_try_now")
    }
}
