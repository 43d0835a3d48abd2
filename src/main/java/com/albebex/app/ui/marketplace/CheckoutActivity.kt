/*
 * Runs the purchase screen for one course or course bundle. It reads the item and order type from
 * the launching intent, shows the item's sell price and lets the user apply one coupon. It then
 * creates an order on the server and, when money is due, hands off to Razorpay Checkout. Coupon
 * state lives in discount_amount, coupan_sellprice, expriyNew and the enabled flag of
 * edtPromocode, which is off while a coupon is applied. Proceed leads to callCreateOrderAPI, then
 * either startPayment, a Razorpay callback and verifyOrder, or a direct finish through
 * switchSession and setDefaultProfile or a saved purchase flag.
 */
package com.albebex.app.ui.marketplace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityCheckoutBinding
import com.albebex.app.model.CoupanInfo
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.showToast
import com.albebex.app.utils.load
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.setOnSafeClickListener

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class CheckoutActivity : BaseActivity<CheckoutViewModel, ActivityCheckoutBinding>(
    CheckoutViewModel::class.java, R.layout.activity_checkout
),
    PaymentResultWithDataListener {

    /**
     * expriy is the item's expiry taken in onCreate. expriyNew is the expiry sent with the order;
     * a coupon's custom validity date replaces it, and clearPromocode resets it to expriy.
     */
    private var expriy = ""
    private var expriyNew = ""
    /**
     * Taken from the "orderType" extra, 0 when missing. It picks the orderProduct price entry and
     * is matched against the coupon's order types. Types 5 and 6 pass through the address screen
     * first, and only type 4 allows coupon type "c".
     */
    private var orderType: Int = 0
    /**
     * onCreate sets exactly one of coursedata or coursebundledata, depending on the
     * "course_bundle" extra; reading the other throws UninitializedPropertyAccessException.
     */
    private lateinit var coursedata: CourseAndBundleData.Data.Course
    lateinit var coursebundledata: CourseAndBundleData.Data.CourseBundle
    /**
     * Sell price in rupees of the orderProduct entry whose id equals orderType; stays 0 when no
     * entry matches.
     */
    var amount = 0f
    /**
     * Payable rupees after rounding, set by startPayment and callCreateOrderAPI and later used as
     * the logged purchase value.
     */
    private var cAmount = 0f
    /**
     * Price after the coupon, amount minus discount_amount; charged only while edtPromocode is
     * disabled.
     */
    private var coupan_sellprice = 0f
    /**
     * 0 when no coupon applies. It is sent as "discount" with both the create and verify calls,
     * and the coupon code is sent only while it is above 0.
     */
    private var discount_amount = 0f
    var usertypeID: String = ""
    var browser: String = ""
    var ipAddress: String = ""
    var payment_method: String = ""
    var order_type: String = ""
    var order_from: String = ""
    var course: String = ""
    private var categoryId = 0
    private var orderId: String = ""
    private var mBoardLevel = ""
    /**
     * Filled from the create-order or verify response, then used by setDefaultProfile or passed on
     * to PaymentSuccessActivity.
     */
    private var dp: String? = null
    private var name: String? = null
    private var gender: String? = null
    private var phone: String? = null
    private var dateOfBirth: String? = null
    /**
     * Ids from the order response; "Userid" in preferences is overwritten with userId only after
     * switchSession succeeds.
     */
    private var userId: Int = 0
    private var profileId: Int = 0

    /**
     * Accepts the coupon only if the user still has uses left, the order type is listed and the
     * current item's id appears in the coupon's bundle or course ids. Any failed check ends in a
     * toast and leaves discount_amount unchanged.
     */
    private fun applycoupanlogic(info: CoupanInfo) {

        // With usesCustomer "1" and usedByCurrentUser 1, the check fails and the maximum-usage
        // toast shows.
        if (info.data.usedByCurrentUser < Utility.parseInt(info.data.usesCustomer)) {

            // A coupon orderType of "1,4" with orderType 4 matches on the second entry.
            val applicaple_for: Array<String> =
                info.data.orderType.split(",").toTypedArray()
            var isApplicable = false
            for (victim in applicaple_for) {
                if (victim == orderType.toString()) {
                    isApplicable = true
                    break
                }
            }
            if (isApplicable) {
                // Bundle or course is decided by whether onCreate set coursebundledata, not by
                // re-reading the intent.
                if (this::coursebundledata.isInitialized) {
                    if (info.data.bundleId.contains(coursebundledata.courseBundleId)) {
                        // The return skips the not-applicable toast below.
                        calcdiscount(info.data, amount.toString())
                        return
                    }
                } else {
                    if (info.data.courseId.contains(coursedata.courseId)) {
                        calcdiscount(info.data, amount.toString())
                        return
                    }
                }
            }
            showToast(this, R.string.coupon_code_not_applicable)
        } else {
            showToast(this, R.string.maximum_usage_msg)
        }
    }

    /**
     * Works out discount_amount by coupon type: "p" is a percent, "f" a flat amount, and "c", only
     * for order type 4, a target price. The result is capped at maxDiscount. Only a positive
     * amount locks the coupon field and updates the shown totals.
     */
    private fun calcdiscount(data: CoupanInfo.Data, strtotal: String) {
        var total = ParseUtil.parseFloat(strtotal)
        val discount: Float = ParseUtil.parseFloat(data.discount)
        // Reset so a failing coupon never reuses the value of an earlier one.
        discount_amount = 0f

        // data.total is the minimum order; below it only a toast shows and the discount stays 0.
        if (total >= Utility.parseFloat(data.total)) {
            if (data.type.lowercase(Locale.getDefault()) == "p") {
                // Total 1000 with discount "10" gives 100.
                discount_amount = total * discount / 100
            } else if (data.type.lowercase(Locale.getDefault()) == "f") {
                // A flat discount never exceeds the total: 1500 off a total of 1000 gives 1000.
                discount_amount = if (total <= discount) total else discount
            } else if (data.type.lowercase(Locale.getDefault()) == "c" && orderType == 4) {
                // Here discount is the price the user ends up paying. Total 1000 with discount 300
                // gives discount_amount 700. With maxDiscount 500, total becomes 1000 − (700 − 500
                // + 300) = 500, and discount_amount becomes 500.
                if (total > discount) {
                    discount_amount = total - discount
                    if (discount_amount > data.maxDiscount) {
                        total -= discount_amount - data.maxDiscount + discount
                        discount_amount = total
                    }
                }
            } else {
                showToast(this, R.string.coupon_not_valid)
            }
        } else {
            showToast(this, "Total must be more than " + Utility.parseFloat(data.total) + " \u20B9.")
        }

        // The cap applies to every type: 10% of 8000 is 800, cut to 500 when maxDiscount is 500.
        if (discount_amount > data.maxDiscount) {
            discount_amount = data.maxDiscount.toFloat()
        }

        // At 0 (wrong type, below minimum or a zero result) the screen stays as it was, apart from
        // any toast.
        if (discount_amount > 0) {
            showToast(this, R.string.promo_code_success)
            vb.txtPromocode.text = "" + "\u20B9 " + Utility.formatDecimalPoint(discount_amount.toString())
            vb.couponApply.setImageResource(R.drawable.close)
            // A disabled field is the flag startPayment and callCreateOrderAPI read to charge
            // coupan_sellprice. The couponApply click reads it too, to clear the coupon.
            vb.edtPromocode.isEnabled = false
            calcfinalAmountafterCoupan(discount_amount)
            if (!vb.edtPromocode.text.equals("")) {
                vb.txtPromocodeText.visibility = View.VISIBLE
            }
            // A coupon's custom validity date replaces the item expiry sent with the order.
            expriyNew = if (data.customValidityDate != null) data.customValidityDate.date else expriy
        }
    }


    /**
     * Shows the undiscounted amount in the cart total, total and final fields.
     */
    private fun calcfinalAmount() {
        vb.txtCarttotal.text = "" + "\u20B9 " + Utility.formatDecimalPoint(amount.toString())
        vb.txtTotalamount.text = "" + "\u20B9 " + Utility.formatDecimalPoint(amount.toString())
        vb.txtFinalamount.text = vb.txtTotalamount.text
    }

    private fun calcfinalAmountafterCoupan(coupan_amount: Float) {
        // Amount 999 with a 100 coupon gives 899: the cart total shows 999, and the total and
        // final fields show 899.
        coupan_sellprice = amount - coupan_amount
        vb.txtCarttotal.text = "" + "\u20B9 " + Utility.formatDecimalPoint(amount.toString())
        vb.txtTotalamount.text = "" + "\u20B9 " + Utility.formatDecimalPoint(coupan_sellprice.toString())
        vb.txtFinalamount.text = vb.txtTotalamount.text
    }

    private fun clearPromocode() {
        // Undoes a coupon: restores the item expiry, zeroes the discount, re-enables and empties
        // the field, and shows the undiscounted totals again.
        expriyNew = expriy
        discount_amount = 0f
        vb.txtPromocode.text = (0.0).toString()
        vb.couponApply
            .setImageResource(R.drawable.ic_checkbox_tick)
        vb.edtPromocode.isEnabled = true
        vb.edtPromocode.text.clear()
        calcfinalAmount()
        if (!vb.edtPromocode.text.equals(""))
            vb.txtPromocodeText.visibility = View.VISIBLE
        cAmount = amount
    }

    /**
     * Sends the code with the current user id. Only a success whose status is true reaches
     * applycoupanlogic; otherwise the server message is shown.
     */
    private fun getCoupanData(coupancode: String) {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["code"] = coupancode
        map["userId"] = getUserID().toString()
        // Observing with this activity as lifecycle owner means results are delivered only while
        // the activity is active.
        mViewModel.getcouponinfo(map).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.status) {
                        applycoupanlogic(it.data)
                    } else {
                        showToast(this, it.data?.message)
                    }
                }

                is State.Error -> {

                    showToast(this, it.message)
                }
            }

        }
    }

    /**
     * Sets amount from the sellPrice of the orderProduct entry whose id equals orderType. A null
     * or empty list closes the screen with an error toast.
     */
    private fun gstCalculationBundle(coursedata: CourseAndBundleData.Data.CourseBundle) {
        if (coursedata.orderProduct == null || coursedata.orderProduct.isEmpty()) {
            showToast(this, R.string.something_went_wrong)
            finish()
            return
        }
        // The loop never breaks, so if several entries share the id, the last one sets amount;
        // with no match, amount stays 0.
        for (i in 0 until coursedata.orderProduct.size) {
            if (coursedata.orderProduct[i].id == orderType) {
                amount = ParseUtil.parseFloat(coursedata.orderProduct[i].sellPrice)
                calcfinalAmount()
            }
        }
        vb.txtFinalamount.text = vb.txtTotalamount.text
    }


    /**
     * Same price lookup as gstCalculationBundle, for a single course.
     */
    private fun gstCalculationCourse(coursedata: CourseAndBundleData.Data.Course) {
        if (coursedata.orderProduct == null || coursedata.orderProduct.isEmpty()) {
            showToast(this, R.string.something_went_wrong)
            finish()
            return
        }
        for (i in 0 until coursedata.orderProduct.size) {
            if (coursedata.orderProduct[i].id == orderType) {
                amount = ParseUtil.parseFloat(coursedata.orderProduct[i].sellPrice)
                calcfinalAmount()
            }
        }
        vb.txtFinalamount.text = "" + "\u20B9 " + vb.txtTotalamount.text
    }

    /**
     * Ignores screenName and always reports screen_student_checkout.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_checkout)
    }

    /**
     * Application Default Profile Set
     */
    private fun setDefaultProfile() {
        // Marks the profile from the order response as default, then rewrites the stored UserData
        // from the saved response fields, saves the purchase flags and redirects through
        // Utility.redirectIntent.
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["user_id"] = userId
        map["user_type_id"] = getUserTypeID()
        map["organization_id"] = PrefUtils().getInt("organization_id")
        map["profile_id"] = profileId
        map["product_id"] = Const.PRODUCT_ID_TOPSCORER

        mViewModel.setDefaultProfile(map).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        val data: UserData = PrefUtils().getUserData()

                        if (name != null) {
                            // The name is split on spaces: "A B C" gives firstName "A" and
                            // lastName "B", and later words are dropped.
                            data.firstName = name!!.split(" ")[0]
                            if (name!!.split(" ").size > 1) {
                                data.lastName =
                                    "" + (if (name!!.split(" ")[1] != null) name!!.split(" ")[1] else "")
                            }
                        }
                        if (phone != null) data.phone = phone
                        if (!TextUtils.isEmpty(dp)) {
                            data.dp = dp
                        }
                        data.dateOfBirth = UserData.DateOfBirth()
                        try {
                            data.dateOfBirth = UserData.DateOfBirth()
                            // When a date is present, " 00:00:00.000000" is appended to it;
                            // otherwise the stored date is empty.
                            if (dateOfBirth != null && !TextUtils.isEmpty(dateOfBirth)) data.dateOfBirth!!.date =
                                dateOfBirth + " 00:00:00.000000" else data.dateOfBirth!!.date = ""
                            if (!TextUtils.isEmpty(gender)) data.gender = gender else data.gender = ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        data.id = userId
                        data.profileId = profileId
                        // Institute fields are cleared for the profile being switched to.
                        data.instituteId = "0"
                        data.instituteName = ""

                        data.isPurchased = true


                        PrefUtils().save("profile_id", profileId)
                        PrefUtils().save("Userid", userId)

                        if (ParseUtil.parseInt(getInstituteID()) != 0) {
                            PrefUtils().save("isb2b2cProfile", true)
                        }
                        PrefUtils().save("isPurchased", true)
                        // The key is built from getUserID() plus "_0" and stored as an empty
                        // string.
                        val offlineDateSubjectKey =
                            "offline_date_subject_" + getUserID() + "_0"
                        PrefUtils().save(offlineDateSubjectKey, "")
                        Utility.redirectIntent(this, data)
                    }
                }
            }
        }
    }

    /**
     * Payment
     */
    private fun startPayment(key: String) {
        // The field keeps rupees; the local val below shadows it with paise. For example, 899.5
        // rupees gives 89950.
        cAmount = if (!vb.edtPromocode.isEnabled) coupan_sellprice else this.amount;
        cAmount = ParseUtil.parseFloat(Utility.formatDecimalPoint(cAmount.toString()))
        val cAmount = (this.cAmount * 100).toInt()
        val checkout = Checkout()
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("name", "ExamPrep")
            options.put("description", "")
            options.put("recurring", "0")
            options.put("currency", "INR")
            // Checkout gets the amount in paise as a string, and order_id ties it to the
            // server-created order. onPaymentSuccess then receives a matching order id and
            // signature.
            options.put("amount", cAmount.toString())
            options.put("order_id", key)
            options.put("payment_capture", "1")

            val prefill = JSONObject()
            // The stored phone is prefilled with a +91 prefix.
            prefill.put("contact", "+91" + PrefUtils().getUserData().phone)
            options.put("prefill", prefill)
            // The result returns to this activity's onPaymentSuccess or onPaymentError, since it
            // implements PaymentResultWithDataListener.
            checkout.open(this as Activity, options)
        } catch (e: Exception) {
            // Failures building the options or opening Checkout are shown in a dialog.
            Utility.displayDialog(this, e.message)
            e.printStackTrace()
        }
    }

    private fun switchSession() {
        // Force-logs in as the userId from the order response, passing the old user id and the
        // stored session. On success it saves "Userid" and continues to setDefaultProfile;
        // otherwise it shows the server error or a generic one.
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["forceLogin"] = "y"
        map["productId"] = Const.PRODUCT_ID_TOPSCORER
        map["oldUserId"] = getUserID()
        map["userId"] = userId
        map["session"] = PrefUtils().getString("session_id").toString()

        mViewModel.switchSession(map).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        if (it.data.status) {
                            PrefUtils().save("Userid", userId)
                            setDefaultProfile()
                        } else {
                            if (!TextUtils.isEmpty(it.data.error)) {
                                showToast(this, it.data.error.toString())
                            } else {
                                showToast(this, R.string.internal_server_error)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Create Order
     */
    fun callCreateOrderAPI() {
        // Same rounding as startPayment. The field keeps rupees for logPurchaseEvent, while the
        // local val holds paise.
        cAmount = if (!vb.edtPromocode.isEnabled) coupan_sellprice else this.amount;
        cAmount = ParseUtil.parseFloat(Utility.formatDecimalPoint(cAmount.toString()))
        val cAmount = (this.cAmount * 100).toInt()
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        // A stored user id of 42 gives "TSM42P" followed by the current epoch milliseconds.
        map["orderNumber"] = "TSM" + PrefUtils().getInt("Userid") + "P" + System.currentTimeMillis()
        map["amountPaid"] = cAmount.toString()
        map["currency"] = "INR"
        if (discount_amount > 0) {
            map["couponCode"] = vb.edtPromocode.text
        } else {
            map["couponCode"] = ""
        }
        map["discount"] = discount_amount
        // Moves the expiry to the end of its day: "… 00:00:00" becomes "… 23:59:59".
        map["expiryDate"] = expriyNew.replace("00:00:00", "23:59:59")
        map["userTypeId"] = PrefUtils().getInt("UserTypeId")
        map["browser"] = ""
        val address: String = Utility.get_ip_address()
        map["ipAddress"] = address
        map["paymentMethod"] = "7"
        map["orderType"] = orderType

        map["phone"] = PrefUtils().getUserData().phone.toString()

        map["categoryId"] = categoryId

        // The bundle's comma list becomes course[j] keys, skipping empty pieces but keeping their
        // index: "5,,7" gives course[0]=5 and course[2]=7.
        if (intent.hasExtra("course_bundle")) {
            map["courseBundleId"] = coursebundledata.courseBundleId
            val strings: Array<String> =
                coursebundledata.courseId.split(",").toTypedArray()
            for (j in strings.indices) {
                if (!TextUtils.isEmpty(strings[j]))
                    map["course[" + j + "]"] = strings[j]
            }
        } else
            map["course[0]"] = coursedata.courseId

        // is_b2c is "0" when the institute id parses to a non-zero number.
        map["is_b2c"] = if (ParseUtil.parseInt(getInstituteID()) != 0) "0" else "1"

        mViewModel.createOrder(map).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.data != null) {
                        if (it.data.status) {
                            orderId = it.data.data.orderId.toString()
                            // Payment opens only for a positive amount with a Razorpay order id;
                            // otherwise the order counts as complete at once.
                            if (this.cAmount > 0 && it.data.data.razorpayOrderId != null) {
                                startPayment(it.data.data.razorpayOrderId)
                            } else {
                                logPurchaseEvent("INR", this.cAmount.toDouble());
                                // Institute users switch to the profile the order created; others
                                // are marked purchased and redirected directly.
                                if (ParseUtil.parseInt(getInstituteID()) != 0) {
                                    profileId = it.data.data.profileId
                                    userId = it.data.data.userId
                                    name = it.data.data.name
                                    dp = it.data.data.dp
                                    gender = it.data.data.gender
                                    phone = it.data.data.phone
                                    dateOfBirth = it.data.data.date_of_birth
                                    switchSession()
                                } else {
                                    PrefUtils().save("isPurchased", true)
                                    val offlineDateSubjectKey =
                                        "offline_date_subject_" + getUserID() + "_0"
                                    PrefUtils().save(offlineDateSubjectKey, "")
                                    val data: UserData = PrefUtils().getUserData()
                                    data.isPurchased = true
                                    Utility.redirectIntent(this, data)
                                }
                            }
                        } else {
                            showToast(this, it.data.message)
                        }
                    }
                }

                is State.Error -> {
                    showToast(this, it.message)

                }
            }
        }
    }

    /**
     * Builds the view model from the provider injected into the base activity.
     */
    override fun getViewModel() = ViewModelProvider(
        this,
        mViewModelProvider
    ).get(CheckoutViewModel::class.java)

    override fun getViewBinding(): ActivityCheckoutBinding {
        return ActivityCheckoutBinding.inflate(layoutInflater)
    }

    /**
     * Logs a "Buy" event with the price as its value and a bundle holding "value" and "currency".
     */
    fun logPurchaseEvent(currency: String?, price: Double?) {
        val b = Bundle()
        if (price != null)
            b.putDouble("value", price)
        else
            b.putFloat("value", 0F)

        b.putString("currency", currency)
        AppEventsLogger.newLogger(this)
            .logEvent("Buy", price!!, b)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 102 comes from the address screen launched by Proceed; only RESULT_OK continues
        // to order creation.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            callCreateOrderAPI()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            vb.root
        )
        setUpToolbar(getString(R.string.title_checkout))

        orderType = intent.getIntExtra("orderType", 0)

        // Preloading lets the payment screen open faster later.
        Checkout.preload(applicationContext)

        if (intent.hasExtra("course_bundle")) {
            // The cast throws if the extra is missing or of another type; the course branch
            // likewise needs the "course" extra.
            coursebundledata = intent.getSerializableExtra("course_bundle") as CourseAndBundleData.Data.CourseBundle
            vb.txtSubname.setText(coursebundledata.course_bundle_display_name)
            gstCalculationBundle(coursebundledata)
            expriy = coursebundledata.expiryDate
            expriyNew = expriy
            vb.imgBundleThumb.show()
            vb.imgSubjectThumb.hide()
        } else {
            coursedata = intent.getSerializableExtra("course") as CourseAndBundleData.Data.Course
            vb.txtSubname.setText(coursedata.course_display_name)
            gstCalculationCourse(coursedata)
            expriy = coursedata.expiryDate
            expriyNew = expriy
            vb.imgBundleThumb.hide()
            vb.imgSubjectThumb.show()
            if (!TextUtils.isEmpty(coursedata.thumb)) {
                Picasso.get().load(coursedata.thumb)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(vb.imgSubjectThumb)
            } else {
                vb.imgSubjectThumb.load(R.drawable.ic_default)
            }
        }

        if (intent.hasExtra("category_id")) {
            categoryId = intent.getIntExtra("category_id", 0)
        }
        if (intent.hasExtra("BoardLevel")) {
            mBoardLevel = intent.getStringExtra("BoardLevel").toString()
        }

        // AllCaps upper-cases coupon input as it is typed.
        vb.edtPromocode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        vb.txtCategory.text = mBoardLevel

        vb.txtFinalamount.text = vb.txtTotalamount.text


        vb.txtProceed.setOnSafeClickListener {
            // Clears saved payment data before each attempt.
            Checkout.clearUserData(this)
            if (isNetworkConnected()) {
                // Order types 5 and 6 need an address first; the flow resumes in onActivityResult.
                if (orderType == 6 || orderType == 5) {
                    val intent = Intent(this, AddAddressActivity::class.java)
                    startActivityForResult(intent, 102)
                } else
                    callCreateOrderAPI()
            } else {
                showToast(this, R.string.no_internet_connection)
            }
        }
        vb.couponApply.setOnSafeClickListener {
            // A tap while a coupon is applied clears it. clearPromocode empties the field, so the
            // check below then shows enter_coupon_code, and one tap removes the coupon without
            // requesting a new one.
            if (!vb.edtPromocode.isEnabled) {
                clearPromocode()
            }
            if (vb.edtPromocode.text.isNotEmpty()) {
                getCoupanData(vb.edtPromocode.text.toString())
            } else {
                showToast(this, R.string.enter_coupon_code)
            }
        }
    }

    /**
     * errormsg is parsed as JSON. An "error" object shows its "description"; otherwise, or if the
     * text is not JSON, the raw message is shown.
     */
    override fun onPaymentError(errorcode: Int, errormsg: String?, paydata: PaymentData?) {
        Checkout.clearUserData(this)
        L.d("PaymentActivity", "PaymentError : $errorcode , $errormsg")
        val data = Gson().toJson(paydata)
        println("razorpay paymentData Error = $data")
        try {
            val errorjson = JSONObject(errormsg)
            if (errorjson.has("error")) {
                val message = errorjson.getJSONObject("error").getString("description")
                L.d("Error Message : ", message)
                Utility.displayDialog(this, message)
            } else {
                L.d("Error Message : ", "one")
                Utility.displayDialog(this, errormsg)
            }
        } catch (e: Exception) {
            Utility.displayDialog(this, errormsg)
        }
    }

    override fun onPaymentSuccess(razorpayPaymentID: String?, paydata: PaymentData?) {
        L.d("PaymentActivity", "PaymentSuccess : $razorpayPaymentID , Data : $paydata")
        Checkout.clearUserData(this)
        try {
            L.d("razorpay paymentData = ", "--" + Gson().toJson(paydata))
            // Sends the Razorpay payment id, order id and signature with the server order id for
            // verification. A null value or any exception is caught and logged, and the user sees
            // nothing.
            val razorpayPId = paydata!!.paymentId
            val razorpayOrderId = paydata!!.orderId
            val razorpaySignature = paydata!!.signature
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["userId"] = PrefUtils().getInt("Userid")
            map["razorpayOrderId"] = razorpayOrderId!!
            map["razorpayPaymentId"] = razorpayPId!!
            map["razorpaySignature"] = razorpaySignature!!
            map["orderId"] = orderId
            map["paymentResponse"] = Gson().toJson(paydata)!!
            // As at order creation, the coupon code goes only while a discount applies.
            map["couponCode"] = if (discount_amount > 0) vb.edtPromocode.text else ""
            map["discount"] = discount_amount
            map["categoryId"] = categoryId

            // Verification sends courseBundleId or a single courseId[0], unlike the course[j] list
            // used when creating the order.
            if (intent.hasExtra("course_bundle")) {
                map["courseBundleId"] = coursebundledata.courseBundleId
            } else
                map["courseId[0]"] = coursedata.courseId

            map["is_b2c"] = if (ParseUtil.parseInt(getInstituteID()) != 0) "0" else "1"

            mViewModel.verifyOrder(map).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        if (it.data != null && it.data != null) {
                            if (it.data.status) {
                                // cAmount still holds the rupees set in callCreateOrderAPI.
                                logPurchaseEvent("INR", cAmount.toDouble());
                                profileId = it.data.data.profileId
                                userId = it.data.data.userId
                                name = it.data.data.name
                                dp = it.data.data.dp
                                gender = it.data.data.gender
                                phone = it.data.data.phone
                                dateOfBirth = it.data.data.date_of_birth

                                // Passes the profile fields and the displayed course name and
                                // final amount text, including the rupee sign, to
                                // PaymentSuccessActivity.
                                startActivity(
                                    Intent(this, PaymentSuccessActivity::class.java)
                                        .putExtra("profileId", profileId)
                                        .putExtra("userId", userId)
                                        .putExtra("orderId", orderId)
                                        .putExtra("name", name)
                                        .putExtra("dp", dp)
                                        .putExtra("gender", gender)
                                        .putExtra("phone", phone)
                                        .putExtra("dateOfBirth", dateOfBirth)
                                        .putExtra("courseName", vb.txtSubname.text.toString())
                                        .putExtra("amount", vb.txtFinalamount.text.toString())
                                )

                            } else {
                                showToast(this, ("" + it.data.message))
                            }
                        }
                    }

                    is State.Error -> {
                        showToast(this, it.message)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            println("razorpay error = " + e.message)
        }
    }
}
