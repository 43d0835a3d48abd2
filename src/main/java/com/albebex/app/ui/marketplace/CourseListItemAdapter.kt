/*
 * Shows a mixed list of course bundles, single courses and plain text headings in a RecyclerView.
 * getItemViewType picks the row type from the runtime class of each element in carr,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the element back and
 * fills that layout. Taps are passed to CourseListFragment (tryNowCourse, OnBundleItemClick,
 * OnCourseItemClick) or to AppUtils (showSubDialog, moveToCheckout). All row-click listeners share
 * lastPressesTime, so one debounce window covers every row.
 */
package com.albebex.app.ui.marketplace

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.item_course.view.actual_price
import kotlinx.android.synthetic.main.item_course.view.final_price
import kotlinx.android.synthetic.main.item_course.view.sub_name
import kotlinx.android.synthetic.main.item_course.view.subthumb
import kotlinx.android.synthetic.main.item_course_bundle.view.actual_price_bundle
import kotlinx.android.synthetic.main.item_course_bundle.view.detail
import kotlinx.android.synthetic.main.item_course_bundle.view.final_price_bundle
import kotlinx.android.synthetic.main.item_course_bundle.view.sdcard_usb_available
import kotlinx.android.synthetic.main.item_course_bundle.view.sub_name_bundle
import kotlinx.android.synthetic.main.item_course_bundle.view.trynow
import kotlinx.android.synthetic.main.item_course_bundle.view.txt_buynow
import kotlinx.android.synthetic.main.item_course_title.view.coursename

/**
 * carr is kept as the same list object that is passed in, not a copy; mBoardLevel is passed on as
 * the level id for checkout, and category_id is copied into both category fields.
 */
class CourseListItemAdapter(
    courseListFragment: CourseListFragment,
    carr: ArrayList<Any>,
    mBoardLevel: String,
    category_id: Int,
) :
    RecyclerView.Adapter<CourseListItemAdapter.MyViewHolder>() {
    private var carr: ArrayList<Any>
    private var courseListFragment: CourseListFragment
    /**
     * Holds the SystemClock.elapsedRealtime value of the last accepted row tap; because every row
     * reads and writes it, a tap within 1000 ms of an accepted tap on any row is ignored.
     */
    var lastPressesTime = 0L
    private var mBoardLevel: String
    private var category_id = 0
    /**
     * Any element that is neither a CourseBundle nor a Course gets TYPE_COURSE_NAME, and
     * onBindViewHolder then casts it to String.
     */
    private val TYPE_COURSE = 2
    private val TYPE_COURSE_NAME = 3
    private val TYPE_COURSE_BUNDLE = 1

    class MyViewHolder(var v: View) :
        RecyclerView.ViewHolder(v)

    private var categoryId = 0

    init {
        this.courseListFragment = courseListFragment
        this.carr = carr
        this.mBoardLevel = mBoardLevel
        this.category_id = category_id
        categoryId = category_id
    }

    /**
     * Bundle is checked first, then Course, and anything else falls through; for example a String
     * heading at position 0 returns 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (carr[position] is CourseAndBundleData.Data.CourseBundle) {
            TYPE_COURSE_BUNDLE
        } else if (carr[position] is CourseAndBundleData.Data.Course) {
            TYPE_COURSE
        } else {
            TYPE_COURSE_NAME
        }
    }

    override fun getItemCount(): Int {
        return carr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_COURSE_BUNDLE) {
            var bundle = carr[position] as CourseAndBundleData.Data.CourseBundle
            // Only bundles with at least one order product get prices and click handlers; the else
            // branch resets the row for the others.
            if (bundle.orderProduct != null && bundle.orderProduct.isNotEmpty()) {

                // The first order product is the default, and the loop replaces it with the last
                // entry whose id is 4. For ids [5, 4, 6] the price comes from the id 4 entry and
                // both availability flags become true.
                var orderProduct: CourseAndBundleData.Data.CourseBundle.OrderProduct? =
                    bundle.orderProduct[0]

                val productSize = bundle.orderProduct?.size!!;

                // Product id 4 supplies the shown prices; id 5 marks a pen drive option, id 6 an SD card option
                var availableInSdCard = false
                var availableInPenDrive = false
                for (index in 0 until productSize) {

                    if (bundle.orderProduct[index].id == 4) {
                        orderProduct = bundle.orderProduct[index]
                    }

                    if (bundle.orderProduct[index].id == 6) {
                        availableInSdCard = true
                    }

                    if (bundle.orderProduct[index].id == 5) {
                        availableInPenDrive = true
                    }
                }

                var actualPrice = holder.v.actual_price_bundle;

                // The chosen product's MRP and sell price go to AppUtils, which sets up
                // actualPrice from the two values.
                AppUtils.hidesamepricestrikedTextview(
                    actualPrice,
                    orderProduct?.mRP!!,
                    orderProduct?.sellPrice!!
                )

                var finalPrice =
                    holder.v.final_price_bundle;

                finalPrice.text =
                    holder.v.context.getString(R.string.rupee) + " " + orderProduct?.sellPrice

                var detail =
                    holder.v.detail;

                detail.text = bundle.description

                var sub_name_bundle =
                    holder.v.sub_name_bundle;

                sub_name_bundle.text = bundle.course_bundle_display_name

                var txt_buynow = holder.v.sdcard_usb_available;

                // Both flags give the combined label, one flag gives its own label, and neither
                // hides the view. Ids [4, 6] show "Available in SD Card".
                if (availableInSdCard && availableInPenDrive) {
                    txt_buynow.text = "Available in SD Card/Pen Drive"
                    txt_buynow.show()

                } else if (availableInSdCard) {
                    txt_buynow.text = "Available in SD Card"
                    txt_buynow.show()
                } else if (availableInPenDrive) {
                    txt_buynow.text = "Available in Pen Drive"
                    txt_buynow.show()
                } else {
                    txt_buynow.hide()
                }

                var txt_bl_buynow = holder.v.txt_buynow; //BUY NOW

                // With more than one order product the tap opens AppUtils.showSubDialog. With
                // exactly one it goes straight to moveToCheckout with 4, so ids [4] check out
                // directly and ids [4, 6] open the dialog.
                txt_bl_buynow.setOnSafeClickListener {


                    if (bundle.orderProduct != null && bundle.orderProduct.size > 1) {
                        var strLevelID = mBoardLevel

                        AppUtils.showSubDialog(
                            strLevelID,
                            holder.itemView.context,
                            bundle,
                            categoryId
                        )
                    } else {
                        var strLevelID = mBoardLevel
                        AppUtils.moveToCheckout(
                            strLevelID,
                            holder.itemView.context,
                            4,
                            bundle,
                            categoryId
                        )
                    }

                }

                bundle.is_free

                // An is_free of 0 hides the try-now view, and any other value shows it.
                if (bundle.is_free == 0) {
                    var txtFreecollection =
                        holder.v.trynow;

                    txtFreecollection.hide()
                } else {
                    var txtFreecollection =
                        holder.v.trynow;

                    txtFreecollection.show()
                }


                var tryNow = holder.v.trynow;

                tryNow.setOnSafeClickListener {

                    courseListFragment.tryNowCourse(
                        bundle
                    )
                }


                // A tap on the whole row opens the bundle through the fragment, subject to the
                // shared 1000 ms debounce.
                holder.v?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) return
                        lastPressesTime = SystemClock.elapsedRealtime();

                        courseListFragment.OnBundleItemClick(
                            bundle
                        )
                    }
                })

            } else {
                // Recycled views can still hold another bundle's prices, labels and listeners, so
                // these are cleared for a bundle without order products.
                holder.v.sub_name_bundle.text = bundle.course_bundle_display_name
                holder.v.detail.text = bundle.description
                holder.v.actual_price_bundle.text = ""
                holder.v.final_price_bundle.text = ""
                holder.v.sdcard_usb_available.hide()
                holder.v.trynow.hide()
                holder.v.txt_buynow.setOnClickListener(null)
                holder.v.trynow.setOnClickListener(null)
                holder.v.setOnClickListener(null)
            }

        } else if (getItemViewType(position) == TYPE_COURSE) {

            var course = carr[position] as CourseAndBundleData.Data.Course
            var finalPrice = holder.v.final_price;//FINAL PRICE

            // The final price comes from the course's own sellPriceYearly, not from its order
            // products.
            finalPrice.text = holder.v.context.getString(R.string.rupee) + " " +
                    course.sellPriceYearly

            var orderProduct = course?.orderProduct
            if (orderProduct != null && orderProduct.isNotEmpty()) {

                // The course's order list and 4 go to AppUtils.getPriceFromOrderType, and the MRP
                // and sell price of the returned entry set up actualPrice. The bundle rows use the
                // same id 4 for their prices.
                val orderProcuctCategory = AppUtils.getPriceFromOrderType(
                    course?.orderProduct!!,
                    4
                );

                var actualPrice = holder.v.actual_price;

                AppUtils.hidesamepricestrikedTextview(
                    actualPrice,
                    orderProcuctCategory.mRP!!,
                    orderProcuctCategory.sellPrice!!
                )

            } else {
                // Clearing the text stops a recycled row from showing the struck price of an
                // earlier course.
                holder.v.actual_price.text = ""
            }

            //COURSE NAME
            var sub_name = holder.v.sub_name;//SUBJECT NAME

            sub_name.text = course.course_display_name

            var subthumb = holder.v.subthumb; //SUBJECT THUMB

            // Picasso loads the thumbnail asynchronously and shows ic_default while it loads and
            // if the load fails.
            Picasso.get().load(course.thumb)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default).into(subthumb)


            // The thumbnail background is picked from the row position, so it can change when rows
            // shift.
            AppUtils.applySubjectBG(subthumb, position)

            holder.v?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) return
                    lastPressesTime = SystemClock.elapsedRealtime();

                    courseListFragment.OnCourseItemClick(
                        course
                    )
                }
            })
        } else {


            // Heading rows must hold a String, or this cast throws ClassCastException.
            var coursename = holder.v.coursename
            coursename.text = carr[position] as String
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // The title layout is the default, and it is replaced only for bundle and course types, so
        // TYPE_COURSE_NAME and any unknown view type get the heading layout.
        var root = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_course_title, parent, false)

        if (viewType == TYPE_COURSE_BUNDLE) {
            root = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_course_bundle, parent, false)
        } else if (viewType == TYPE_COURSE) {
            root = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_course, parent, false)
        }

        return MyViewHolder(root)
    }

}
