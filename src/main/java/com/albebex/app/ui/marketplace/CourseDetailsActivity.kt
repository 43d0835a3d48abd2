/*
 * Shows one marketplace course passed in the launching intent and lets the user buy it or claim
 * its free trial. onCreate reads the course, board level and category id from the intent, then
 * either fills the screen through updateUI or shows an empty-state layout, and wires the buy and
 * try-now buttons. The try-now path is a chain of callbacks: the bottom sheet calls
 * onClickAddToMyCourse, which requests the trial. For institute users it keeps the returned user
 * details in fields, then runs switchSession and, after that succeeds, setDefaultProfile, which
 * reads those fields to rewrite the saved user before redirecting. Other users are redirected as
 * soon as the trial request succeeds.
 */
package com.albebex.app.ui.marketplace

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityMarketplaceCoursedetailsBinding
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import org.json.JSONObject

/**
 * Implements the bottom sheet's listener so that confirming the try-now sheet calls
 * onClickAddToMyCourse on this activity.
 */
class CourseDetailsActivity : BaseActivity<MarketplaceActivityViewModel,
        ActivityMarketplaceCoursedetailsBinding>(MarketplaceActivityViewModel::class.java,
    R.layout.activity_marketplace_coursedetails), TryNowBottomSheetDialog.TryNowAddToMyCourseListener {

    /**
     * Read from the "board_level" extra with toString(), so a missing extra leaves the text "null"
     * here; it is shown in txtBoardLevel and passed on to checkout and the subscription dialog.
     */
    private var mBoardLevel : String = ""
    /**
     * Defaults to 0 when the "category_id" extra is absent; it is sent with the try-now request
     * and passed to checkout and the subscription dialog.
     */
    private var categoryId: Int = 0
    /**
     * Assigned only in tryNowCourse, so reading it before the first try-now click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomFilterDialog: TryNowBottomSheetDialog
    /**
     * These profile fields and the two ids below are filled from the try-now response's
     * userDetails and are held until setDefaultProfile copies them into the saved user.
     */
    private var dateOfBirth: String? = null
    private var gender: String? = null
    private var dp: String? = null
    private var phone: String? = null
    private var name: String? = null
    /**
     * The course being shown; it is null when the intent has no "data" extra, which selects the
     * empty-state layout in onCreate.
     */
    var data: CourseAndBundleData.Data.Course? = null
    /**
     * Stays 0 until a try-now for an institute user returns userDetails; switchSession sends it as
     * the new user and setDefaultProfile as user_id.
     */
    private var userId: Int = 0
    private var profileId: Int = 0

    /**
     * Supplies the binding whose root onCreate sets as the content view.
     */
    override fun getViewBinding(): ActivityMarketplaceCoursedetailsBinding {
        return ActivityMarketplaceCoursedetailsBinding.inflate(layoutInflater)
    }

    /**
     * The ViewModel comes from mViewModelProvider scoped to this activity, so every request below
     * goes through the same instance.
     */
    override fun getViewModel(): MarketplaceActivityViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(
            MarketplaceActivityViewModel::
            class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the findViewById calls below, or they would find no
        // views.
        setContentView(vb.root)

        // The safe-typed cast yields null when the extra is missing, but an extra of another type
        // would throw ClassCastException.
        data = intent.getSerializableExtra("data") as CourseAndBundleData.Data.Course?
        mBoardLevel = intent.getStringExtra("board_level").toString()
        categoryId = intent.getIntExtra("category_id", 0)

        // With a course, the toolbar title and all details are filled; without one, the main list
        // is hidden and the empty-state layout is shown instead.
        if (data != null) {
            setUpToolbar(data!!.course_display_name)
            updateUI(data!!)
        } else {
            val lnrMain = findViewById<LinearLayout>(R.id.lnrMain)
            hide(lnrMain)
            val noDataLayout = findViewById<View>(R.id.noDataLayout)
            show(noDataLayout)
            showNoDataClickableText()
        }

        // Try now is visible only when a course exists and its is_free value is nonzero; for
        // example, is_free 0 hides the button.
        if (data == null || data!!.is_free==0) {
            val trynow = findViewById<TextView>(R.id.trynow)
            hide(trynow)
        } else {
            val trynow = findViewById<TextView>(R.id.trynow)
            show(trynow)
        }

        val btnBuyNow = findViewById<TextView>(R.id.btnBuyNow)
        btnBuyNow.setOnSafeClickListener {
            if (isNetworkConnected()) {
                // More than one order product opens the subscription dialog so the user can pick
                // one; a null list or a list of 0 or 1 goes straight to checkout.
                if (data?.orderProduct != null && data?.orderProduct!!.size > 1) {
                    AppUtils.showSubDialog(mBoardLevel,this@CourseDetailsActivity, data!!,categoryId)
                } else {
                    // Passes the same order type value 4 that updateUI uses to look up the
                    // displayed prices.
                    AppUtils.moveToCheckout(mBoardLevel,this@CourseDetailsActivity, 4,
                        data!!,categoryId)
                }
            } else {
                showToast(this, R.string.no_internet_connection)
            }
        }

        val trynow = findViewById<TextView>(R.id.trynow)
        // Opens the try-now bottom sheet; the actual trial request waits until the sheet calls
        // onClickAddToMyCourse.
        trynow.setOnSafeClickListener {
            if (isNetworkConnected()) {
                tryNowCourse(data!!)
            } else {
                showToast(this, R.string.no_internet_connection)
            }
        }
    }

    /**
     * Builds the empty-state text with a "Home." link; the listener's true case refills the screen
     * when a course exists, its false case closes the activity, and both need a network connection
     * or only a toast appears.
     */
    private fun showNoDataClickableText() {
        val error = resources.getString(R.string.txtNoDataLayout)
        val text = resources.getString(R.string.txtNoDataLayoutDes)
        val noDataLayout = findViewById<View>(R.id.noDataLayout)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            error,
            text,
            "Home.","",
            noDataLayout, object : BaseActivity.NoDataClickListener {
                override fun onClick(isClicked: Boolean) {
                    if (isNetworkConnected()) {
                        if (isClicked) {
                            if (data != null) {
                                setUpToolbar(data!!.course_display_name)
                                updateUI(data!!)
                            }
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@CourseDetailsActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Builds the trial request; is_b2c is "0" when the institute id parses to nonzero and "1"
     * otherwise, so an institute id of "12" sends "0" and "0" sends "1".
     */
    override fun onClickAddToMyCourse() {
        val params = HashMap<String, Any>()
        params["course_id"] = data?.courseId.toString()
        params["order_from"] = true.toString()
        params["user"] = getUserID().toString()
        params["category_id"] = categoryId
        params["is_b2c"] = if (ParseUtil.parseInt(getInstituteID()) != 0) "0" else "1"
        // The observer is bound to this activity's lifecycle, and every emitted state first passes
        // through handleProgress before its case is handled.
        mViewModel
            .tryNow(params)
            .observe(this) { state ->
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        state.data?.let { response ->
                            if (response.status) {
                                // Clears the cached offline subject entry under the current user
                                // id before any session switch changes that id.
                                PrefUtils().save(
                                    "offline_date_subject_" + getUserID() + "_0",
                                    ""
                                )
                                Utility.logTryNowEvent(this)
                                // Institute users are switched to the profile returned by the server first
                                if (ParseUtil.parseInt(getInstituteID()) != 0) {
                                    // These values are kept in fields because setDefaultProfile
                                    // reads them only after switchSession succeeds. If userDetails
                                    // is null, there is no switch.
                                    if (response.data.userDetails != null) {
                                        userId = response.data.userDetails!!.userId
                                        profileId = response.data.userDetails!!.profileId
                                        name = response.data.userDetails!!.name
                                        dp = response.data.userDetails!!.dp
                                        gender = response.data.userDetails!!.gender
                                        phone = response.data.userDetails!!.phone
                                        dateOfBirth = response.data.userDetails!!.date_of_birth
                                        switchSession()
                                    } else {
                                        showToast(this, R.string.internal_server_error)
                                    }
                                } else {
                                    // Users without an institute keep their account: purchase is
                                    // marked both on the loaded user object and in preferences,
                                    // and the app redirects with that object.
                                    val userData = PrefUtils().getUserData()
                                    userData.isPurchased = true
                                    PrefUtils().save("isPurchased", true)
                                    PrefUtils().save(
                                        "offline_date_subject_" + getUserID() + "_0",
                                        ""
                                    )
                                    Utility.redirectIntent(this@CourseDetailsActivity,userData)
                                }
                            } else {
                                // A response with status false shows the server's message and
                                // leaves the session unchanged.
                                showToast(this,response.message)
                            }
                        }
                    }
                    is State.Error -> {
                        // The error text is parsed as HTML so tags are dropped from the toast,
                        // then surrounding whitespace is trimmed.
                        showToast(this,Html.fromHtml(state.message).toString().trim())
                    }
                    else -> {}
                }
            }
    }

    /**
     * Runs only after switchSession succeeds and relies on the fields that onClickAddToMyCourse
     * stored from the server's userDetails.
     */
    private fun setDefaultProfile() {
        val params = HashMap<String, Any>()
        params["user_id"] = userId
        params["user_type_id"] = getUserTypeID()
        params["organization_id"] = PrefUtils().getInt("organization_id")
        params["profile_id"] = profileId
        params["product_id"] = Const.PRODUCT_ID_TOPSCORER
        mViewModel
            .setDefaultProfile(params)
            .observe(this) { state ->
                handleProgress(state)
                // Only a success carrying data rewrites the user; loading and error states only
                // drive handleProgress.
                if (state is State.Success) {
                    if (state.data != null) {
                        val userData: UserData = PrefUtils().getUserData()
                        // The name is split on single spaces: the first token becomes firstName
                        // and the second lastName, so "A B C" gives "A" and "B" and drops "C",
                        // while a one-word name leaves lastName as it was.
                        if (name != null) {
                            userData.firstName = name!!.split(" ").get(0)
                            if (name!!.split(" ").size > 1) {
                                userData.lastName =
                                    if (name!!.split(" ").get(1) != null)
                                        "" + name!!.split(" ").get(1)
                                    else
                                        ""
                            }
                        }
                        // Phone is replaced only when non-null and the picture only when
                        // non-empty, so missing values keep what was already saved.
                        if (phone != null) {
                            userData.phone = phone
                        }
                        if (!dp.isNullOrEmpty()) {
                            userData.dp = dp
                        }
                        userData.dateOfBirth = UserData.DateOfBirth()
                        try {
                            userData.dateOfBirth = UserData.DateOfBirth()
                            // A non-empty date d is stored as "d 00:00:00.000000"; a null or empty
                            // date stores "", and a null or empty gender also becomes "".
                            userData.dateOfBirth?.date = if (dateOfBirth != null && !dateOfBirth?.isEmpty()!!) "$dateOfBirth 00:00:00.000000" else ""
                            userData.gender =
                                if (!gender.isNullOrEmpty()) gender else ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The saved user becomes the switched account with no institute attached
                        // and marked as purchased.
                        userData.id = userId
                        userData.profileId = profileId
                        userData.instituteId = "0"
                        userData.instituteName = ""
                        userData.isPurchased = true
                        // The new profile and user ids are persisted so later reads of preferences
                        // see the switched account.
                        PrefUtils().save("profile_id", profileId)
                        PrefUtils().save("Userid", userId)
                        // The b2b2c profile flag is set only when the institute id still parses to
                        // nonzero at this point.
                        if (ParseUtil.parseInt(getInstituteID()) != 0) {
                            PrefUtils().save("isb2b2cProfile", true)
                        }
                        PrefUtils().save("isPurchased", true)
                        PrefUtils().save(
                            "offline_date_subject_" + getUserID() + "_0", ""
                        )

                        // Redirects with the rewritten user object rather than reloading it from
                        // preferences.
                        Utility.redirectIntent(this,userData)
                    }
                }
            }
    }

    /**
     * Asks the server to move the session from the current user to the stored userId, forcing the
     * login and sending the saved session id.
     */
    private fun switchSession() {
        val params = HashMap<String, Any>()
        params["forceLogin"] = "y"
        params["productId"] =
            Const.PRODUCT_ID_TOPSCORER
        params["oldUserId"] = getUserID()
        params["userId"] = userId
        params["session"] =
            PrefUtils().getString("session_id").toString()

        mViewModel
            .switchSession(params)
            .observe(this) { state ->
                handleProgress(state)
                // Only a success is handled; any other state just updates the progress display.
                if (state is State.Success) {
                    state.data?.let { response ->
                        if (response.status) {
                            // The new user id is saved before setDefaultProfile runs, so the
                            // profile step follows a completed switch.
                            PrefUtils().save("Userid", userId)
                            setDefaultProfile()
                        } else if (!TextUtils.isEmpty(response.error)) {
                            showToast(this@CourseDetailsActivity,response.error.toString())
                        } else {
                            showToast( this@CourseDetailsActivity, R.string.internal_server_error,
                            )
                        }
                    }
                }
            }
    }

    /**
     * Creates a new sheet on each click, shows the course's own try-now text in it, and registers
     * this activity as its listener before showing it.
     */
    private fun tryNowCourse(data: CourseAndBundleData.Data.Course) {
        val bottomFilterDialog = TryNowBottomSheetDialog.newInstance()
        this.bottomFilterDialog = bottomFilterDialog
        bottomFilterDialog.setTryNowText(data.tryNowText)
        this.bottomFilterDialog.setListener(this)
        this.bottomFilterDialog.show(supportFragmentManager, "Filter_Dialog_try_now")
    }

    override fun setCurrentScreen(screenName: String) {

    }

    @SuppressLint("SetTextI18n")
    fun updateUI(data: CourseAndBundleData.Data.Course) {
        try {
            val imgCourseThumb = findViewById<AppCompatImageView>(R.id.imgCourseThumb)
            // A non-empty thumbnail URL is loaded with the default image as placeholder and on
            // error; otherwise the default image is set directly.
            if (!data.thumb.isNullOrEmpty()) {
                Picasso.get().load(data.thumb)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(imgCourseThumb)
            } else {
                load(imgCourseThumb,R.drawable.ic_default)
            }

            val txtCourseName = findViewById<AppCompatTextView>(R.id.txtCourseName)
            txtCourseName.text = data.course_display_name

            val final_price = findViewById<TextView>(R.id.final_price)
            // The shown final price is the yearly sell price after the rupee sign.
            final_price.text = getString(R.string.rupee) + " " + data.sellPriceYearly
            val products: List<CourseAndBundleData.Data.Course.OrderProduct>? = data.orderProduct
            // The struck-through price and offer label use the order type 4 prices: an MRP of 500
            // with a sell price of 399 shows the offer label, and 500 with 500 hides it; with no
            // products both keep their layout defaults.
            if (products != null && products.isNotEmpty()) {
                val orderBreaks = AppUtils.getPriceFromOrderType(products, 4)
                AppUtils.hidesamepricestrikedTextview(findViewById<TextView>(R.id.actual_price),orderBreaks.mRP,
                    orderBreaks.sellPrice)
                if (orderBreaks.mRP == orderBreaks.sellPrice) {
                    val txtLimitedOffer = findViewById<AppCompatTextView>(R.id.txtLimitedOffer)
                    txtLimitedOffer.visibility = View.GONE
                } else {
                    val txtLimitedOffer = findViewById<AppCompatTextView>(R.id.txtLimitedOffer)
                    txtLimitedOffer.visibility = View.VISIBLE
                }
            }

            // Board level, validity, description, asset counts and custom messages are all filled
            // only when an expiry date is present; otherwise those views keep their layout
            // defaults.
            if (!data.expiryDate.isNullOrEmpty()) {
                val txtBoardLevel = findViewById<AppCompatTextView>(R.id.txtBoardLevel)
                txtBoardLevel.text = mBoardLevel

                if (!data.expiryDate.isNullOrEmpty()) {
                    val txtValidTime = findViewById<AppCompatTextView>(R.id.txtValidTime)
                    txtValidTime.text =
                        resources.getString(R.string.valid_upto) + AppUtils.parseDate(data.expiryDate)
                }

                // An empty description hides its label and clears the text so no earlier content
                // stays visible after a refill.
                if (!data.description.isNullOrEmpty()) {
                    val txtDescLabel = findViewById<AppCompatTextView>(R.id.txtDescLabel)
                    txtDescLabel.visibility = View.VISIBLE
                    val txtDesc = findViewById<AppCompatTextView>(R.id.txtDesc)
                    txtDesc.text = data.description
                } else {
                    val txtDescLabel = findViewById<AppCompatTextView>(R.id.txtDescLabel)
                    txtDescLabel.visibility = View.GONE
                    val txtDesc = findViewById<AppCompatTextView>(R.id.txtDesc)
                    txtDesc.text = ""
                }

                // The asset counts arrive as a JSON object; each row appears only for a positive
                // count, so {"video":12,"test":0} shows a video count of "12" and hides the test
                // row, and a non-numeric count throws into the catch below.
                if (!data.totalAsserts.isNullOrEmpty()) {
                    val lnrRow1 = findViewById<LinearLayout>(R.id.lnrRow1)
                    lnrRow1.visibility = View.VISIBLE
                    val obj = JSONObject(data.totalAsserts.toString())
                    if (obj.has("video") && obj.getInt("video") > 0) {
                        val rlVideo = findViewById<RelativeLayout>(R.id.rlVideo)
                        show(rlVideo)
                        val txtVideoCnt = findViewById<AppCompatTextView>(R.id.txtVideoCnt)
                        txtVideoCnt.text = obj.getString("video")
                    } else {
                        val rlVideo = findViewById<RelativeLayout>(R.id.rlVideo)
                        hide(rlVideo)
                    }

                    if (obj.has("test") && obj.getInt("test") > 0) {
                        val rlTest = findViewById<RelativeLayout>(R.id.rlTest)
                        show(rlTest)
                        val txtTestCnt = findViewById<AppCompatTextView>(R.id.txtTestCnt)
                        txtTestCnt.text = obj.getString("test")
                    } else {
                        val rlTest = findViewById<RelativeLayout>(R.id.rlTest)
                        hide(rlTest)
                    }

                    // The notes row falls back to a second key when "notes" is missing or not
                    // positive, and then uses that key text itself as the row label.
                    if (obj.has("notes") && obj.getInt("notes") > 0) {
                        val rlNotes = findViewById<RelativeLayout>(R.id.rlNotes)
                        show(rlNotes)
                        val txtNotesCnt = findViewById<AppCompatTextView>(R.id.txtNotesCnt)
                        txtNotesCnt.text = obj.getString("notes")
                    } else if (obj.has("Navneet eDigest") && obj.getInt("Navneet eDigest") > 0) {
                        val rlNotes = findViewById<RelativeLayout>(R.id.rlNotes)
                        show(rlNotes)
                        val txtNotesCnt = findViewById<AppCompatTextView>(R.id.txtNotesCnt)
                        txtNotesCnt.text = obj.getString("Navneet eDigest")
                        val txtNotes = findViewById<AppCompatTextView>(R.id.txtNotes)
                        txtNotes.text = "Navneet eDigest"
                    } else {
                        val rlNotes = findViewById<RelativeLayout>(R.id.rlNotes)
                        hide(rlNotes)
                    }

                    if (obj.has("activity") && obj.getInt("activity") > 0) {
                        val rlActivity = findViewById<RelativeLayout>(R.id.rlActivity)
                        show(rlActivity)
                        val txtActivityCnt = findViewById<AppCompatTextView>(R.id.txtActivityCnt)
                        txtActivityCnt.text = obj.getString("activity")
                    } else {
                        val rlActivity = findViewById<RelativeLayout>(R.id.rlActivity)
                        hide(rlActivity)
                    }
                }

                // Each custom message is shown whenever its key exists, even if its value is an
                // empty string, and hidden when the key is absent.
                if (!data.customFields.isNullOrEmpty()) {
                    val customFields = JSONObject(data.customFields.toString())
                    if (customFields.has("message_one")) {
                        val txtcustomfield1 = findViewById<AppCompatTextView>(R.id.txtcustomfield1)
                        show(txtcustomfield1)
                        txtcustomfield1.text = customFields.getString("message_one")
                    } else {
                        val txtcustomfield1 = findViewById<AppCompatTextView>(R.id.txtcustomfield1)
                        hide(txtcustomfield1)
                    }
                    if (customFields.has("message_two")) {
                        val txtcustomfield2 = findViewById<AppCompatTextView>(R.id.txtcustomfield2)
                        show(txtcustomfield2)
                        txtcustomfield2.text = customFields.getString("message_two")
                    } else {
                        val txtcustomfield2 = findViewById<AppCompatTextView>(R.id.txtcustomfield2)
                        hide(txtcustomfield2)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, leaving any views already filled in place.
            e.printStackTrace()
        }
    }
}
