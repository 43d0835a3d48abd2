/*
 * Shows a two-column grid built from a mixed list of bundles, courses and title strings passed in
 * through arguments, and opens detail screens for bundle and course taps. Items are filtered once
 * in onViewCreated, and the filtered list feeds both the span lookup and the adapter. A try-now
 * request can go down two paths. When the institute ID parses to zero, the user is marked as
 * purchased and redirected. Otherwise the returned user details are stored in the private fields,
 * then switchSession and setDefaultProfile run in that order, each started from the previous one's
 * success.
 */
package com.albebex.app.ui.marketplace

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentCourselistBinding
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.model.TryNowResponse
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.L
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import java.util.HashMap

/**
 * The base class receives the view-model class and layout, while getViewModel and getViewBinding
 * supply the instances.
 */
class CourseListFragment :
    BaseFragment<CourseListActivityViewModel, FragmentCourselistBinding>(CourseListActivityViewModel::class.java,
    R.layout.fragment_courselist) {
    /**
     * Full course list, read only when resolving a bundle's member courses by ID in
     * OnBundleItemClick.
     */
    private var courselistArr = ArrayList<CourseAndBundleData.Data.Course>()
    /**
     * Display-ordered mixed list; the span lookup treats String entries as section titles.
     */
    private var carr = ArrayList<Any>()
    private var mBoardLevel : String = ""
    private var categoryId : Int = 0

    companion object {
        /**
         * Arguments written here must use the same keys that onViewCreated reads back.
         */
        fun getinstance(
            arrayList: ArrayList<Any>,
            courselistArr: List<CourseAndBundleData.Data.Course>,
            level : String,
            categoryId :Int
        ): CourseListFragment {
            val fragment = CourseListFragment()
            val bundle = Bundle()
            bundle.putSerializable("cArr", arrayList)
            // The incoming List is copied into an ArrayList, which is Serializable, so
            // putSerializable accepts it.
            bundle.putSerializable("courselistArr", ArrayList<CourseAndBundleData.Data.Course>(courselistArr))
            bundle.putString("board_level",level)
            bundle.putInt("category_id",categoryId)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun getViewModel(): CourseListActivityViewModel =
        mViewModelProvider.create(CourseListActivityViewModel::class.java)

    override fun getViewBinding(): FragmentCourselistBinding =
        FragmentCourselistBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be created through getinstance, because a missing argument makes these
        // non-null casts throw.
        carr = arguments?.get("cArr") as ArrayList<Any>
        courselistArr = arguments?.get("courselistArr") as ArrayList<CourseAndBundleData.Data.Course>
        mBoardLevel = arguments?.get("board_level").toString()
        categoryId = arguments?.get("category_id") as Int

        // remove not display items
        val unDisplayItems = ArrayList<Any>()
        // Bundles and courses are kept only when isDisplay equals "1", and every other entry, such
        // as title strings, is always kept. For example, [String "Maths", Bundle isDisplay "0",
        // Course isDisplay "1"] becomes ["Maths", Course].
        for (i in carr.indices) {
            if (carr[i] is CourseAndBundleData.Data.CourseBundle) {
                if ((carr[i] as CourseAndBundleData.Data.CourseBundle).isDisplay!="1")
                    continue
            } else if (carr[i] is CourseAndBundleData.Data.Course) {
                if ((carr[i] as CourseAndBundleData.Data.Course).isDisplay!="1")
                    continue
            }
            unDisplayItems.add(carr[i])
        }

        // The span lookup indexes the same filtered list that is handed to the adapter, so
        // positions line up.
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // These branches only log the item type and have no effect on the span.
                if (unDisplayItems[position] is CourseAndBundleData.Data.CourseBundle) {
                    L.i("System out","Position : $position , Course Bundle")
                } else if (unDisplayItems[position] is String) {
                    L.i("System out","Position : $position , Title")
                } else {
                    L.i("System out","Position : $position , Course")
                }

                //bundle and title span 2 other spans 1
                return if (unDisplayItems[position] is CourseAndBundleData.Data.CourseBundle || unDisplayItems[position] is String)
                    2
                else
                    1
            }

        }
        requireView().findViewById<RecyclerView>(R.id.courselistview).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.courselistview).adapter = CourseListItemAdapter(this,unDisplayItems,mBoardLevel,categoryId)
    }

    /**
     * The bundle's courseId is a comma-separated ID string, and each part is compared with the
     * course ID rendered as text. Results follow courselistArr order, so with "3,7" and courses
     * [7, 3, 5] the result is [7, 3]. An ID repeated in the string adds that course twice.
     */
    fun OnBundleItemClick(data: CourseAndBundleData.Data.CourseBundle) {
        val courseIds = data.courseId?.split(",")?.toTypedArray()
        val tmpCourseList = java.util.ArrayList<Any>()
        for (i in courselistArr.indices) {
            for (courseId in courseIds!!) {
                if (courseId == courselistArr[i].courseId.toString()) {
                    tmpCourseList.add(courselistArr[i])
                }
            }
        }
        startActivity(Intent(context, CourseBundleDetailActivity::class.java)
            .putExtra("data", data)
            .putExtra("subdata", tmpCourseList)
            .putExtra("board_level",mBoardLevel)
            .putExtra("category_id",categoryId)
        )
    }

    /**
     * Passes the tapped course along with the board level and category this fragment was created
     * with.
     */
    fun OnCourseItemClick(data: CourseAndBundleData.Data.Course) {
        val intent = Intent(context, CourseDetailsActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("board_level", mBoardLevel)
        intent.putExtra("category_id", categoryId)
        startActivity(intent)
    }
    /**
     * Holds the most recently shown try-now sheet; each call to tryNowCourse replaces it.
     */
    private var bottomFilterDialog : TryNowBottomSheetDialog? = null

    /**
     * Confirming inside the sheet calls tryNow with the same bundle.
     */
    fun tryNowCourse(data: CourseAndBundleData.Data.CourseBundle){

        bottomFilterDialog = TryNowBottomSheetDialog.newInstance()
        bottomFilterDialog!!.setTryNowText(data.tryNowText)
        bottomFilterDialog!!.setListener(object :TryNowBottomSheetDialog.TryNowAddToMyCourseListener {
            override fun onClickAddToMyCourse() {
                tryNow(data)
            }
        })
        bottomFilterDialog!!.show(childFragmentManager, "Filter_Dialog_try_now")

    }
    /**
     * is_b2c is "0" when the institute ID parses to a non-zero value and "1" otherwise, so an ID
     * of "12" sends "0". category_id goes as an Int, while the other values are strings.
     */
    fun tryNow(data: CourseAndBundleData.Data.CourseBundle){
        val params = HashMap<String, Any>()
        params["course_bundle_id"] = data.courseBundleId.toString()
        params["order_from"] = true.toString()
        params["user"] = getUserID().toString()
        params["category_id"] = categoryId
        params["is_b2c"] = if (ParseUtil.parseInt(getInstituteID()) != 0) "0" else "1"
        // The observer is tied to this fragment's lifecycle, and handleProgress sees every state
        // before it is inspected.
        mViewModel.tryNow(params).observe(this,
            Observer<State<TryNowResponse>> { state ->
                handleProgress(state)
                if (state is State.Success) {
                    val response: TryNowResponse = state.data ?: return@Observer
                    if (response.status) {
                        // The key is built from the current user ID with a fixed "_0" suffix, and
                        // the value is set to empty.
                        PrefUtils().save("offline_date_subject_" + getUserID() + "_0", "")
                        Utility.logTryNowEvent(context)
                        // A non-zero institute ID takes the session-switch path; zero marks the
                        // stored user as purchased locally.
                        if (ParseUtil.parseInt(getInstituteID()) != 0) {
                            if (response.data.userDetails != null) {
                                // These fields must be set before switchSession, because
                                // switchSession and setDefaultProfile read them rather than taking
                                // parameters.
                                val _userid = response.data.userDetails!!.userId
                                userId =_userid
                                profileId = response.data.userDetails!!.profileId
                                name =response.data.userDetails!!.name
                                dp = response.data.userDetails!!.dp
                                gender = response.data.userDetails!!.gender
                                phone = response.data.userDetails!!.phone
                                dateOfBirth = response.data.userDetails!!.date_of_birth

                                //call switch session api
                                switchSession()
                            } else {
                                // Shown when a non-zero institute ID arrives without userDetails,
                                // which leaves the fields unchanged.
                                showToast(R.string.internal_server_error)
                            }
                        } else {
                            // The purchased flag is set both on the object passed to the redirect
                            // and as a separate preference.
                            val userData = PrefUtils().getUserData()
                            userData.isPurchased = true
                            PrefUtils().save("isPurchased", true)
                            PrefUtils().save("offline_date_subject_" + getUserID() + "_0", "")
                            Utility.redirectIntent(activity, userData)
                        }
                    } else {
                        showToast(response.message)
                    }
                } else if (state is State.Error) {
                    // Html.fromHtml strips markup from the server message, and trim drops leading
                    // and trailing characters at or below a space.
                    showToast(Html.fromHtml(state.message).toString().trim { it <= ' ' })
                }
            })
    }
    /**
     * These are written only in tryNow's userDetails branch and read later in the switchSession
     * and setDefaultProfile chain.
     */
    private var name: String? = null
    private var dp:String?=null
    private var profileId = 0
    private var userId = 0
    private var gender: String? = null

    private var phone: String? = null
    private var dateOfBirth: String? = null

    /**
     * oldUserId is the currently stored user, and userId is the one returned by tryNow.
     */
    private fun switchSession() {
        val params: HashMap<String, Any> = HashMap()
        params["forceLogin"] = "y"
        params["productId"] = Const.PRODUCT_ID_TOPSCORER
        params["oldUserId"] = getUserID()
        params["userId"] = userId
        params["session"] = PrefUtils().getString("session_id").toString()
        mViewModel.switchSession(params).observe(this,
            Observer<State<SwitchSessionData>> { state ->
                handleProgress(state)
                if (state is State.Success) {
                    val response: SwitchSessionData = state.data ?: return@Observer
                    if (response.status) {
                        // The new user ID is saved before setDefaultProfile starts, so any
                        // getUserID call made afterward runs after this save.
                        PrefUtils().save("Userid", userId)
                        setDefaultProfile()
                    } else {
                        // Falls back to the generic server error text when the error is null or
                        // empty.
                        if (!TextUtils.isEmpty(response.error)) {
                            showToast(response.error.toString())
                        } else {
                            showToast(R.string.internal_server_error)
                        }
                    }
                }
            })
    }

    /**
     * Runs only after switchSession reports success.
     */
    private fun setDefaultProfile() {
        val params: HashMap<String, Any> = HashMap()
        // These values come from userDetails stored in tryNow. The switch runs only when
        // userDetails was present.
        params["user_id"] = userId
        params["user_type_id"] = getUserTypeID()
        params["organization_id"] = PrefUtils().getInt("organization_id")
        params["profile_id"] = profileId
        params["product_id"] = Const.PRODUCT_ID_TOPSCORER
        mViewModel.setDefaultProfile(params).observe(this,
            Observer<State<DefaultProfileData>> { state ->
                handleProgress(state)
                if (state is State.Success) {
                    val response: DefaultProfileData = state.data ?: return@Observer
                    // Only the first two space-separated tokens are used. For example, "Ana Maria
                    // Lopez" gives firstName "Ana" and lastName "Maria", and the third token is
                    // dropped. A single word leaves lastName as it was.
                    val user =  PrefUtils().getUserData()
                    if (name != null) {
                        user.firstName = name!!.split(" ").toTypedArray()[0]
                        if (name!!.split(" ").toTypedArray().size > 1) {
                            user.lastName =
                                "" + if (name!!.split(" ").toTypedArray()[1] == null) "" else name!!.split(" ")
                                    .toTypedArray()[1]
                        }
                    }
                    if (phone != null) user.phone = phone
                    if (!TextUtils.isEmpty(dp)) user.dp = dp
                    // The birth date always starts as a fresh object. A value like "1990-01-01"
                    // becomes "1990-01-01 00:00:00.000000", and a null or empty value gives "".
                    user.dateOfBirth = UserData.DateOfBirth()
                    try {
                        user.dateOfBirth = UserData.DateOfBirth()
                        if ((dateOfBirth != null) && (!TextUtils.isEmpty(dateOfBirth))) user.dateOfBirth!!.date=dateOfBirth + " 00:00:00.000000" else {user.dateOfBirth!!.date =""}
                        // An empty or null gender is stored as "" rather than null.
                        if (!TextUtils.isEmpty(gender)) user.gender = gender else user.gender = ""
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // The user is rewritten to the new ID and profile, with the institute cleared
                    // to "0" and an empty name, and marked purchased.
                    user.id=userId
                    user.profileId=profileId
                    user.instituteId ="0"
                    user.instituteName = ""
                    user.isPurchased = true
                    PrefUtils().save("profile_id", profileId)
                    PrefUtils().save("Userid", userId)
                    // isb2b2cProfile is saved only when the institute ID still parses as non-zero
                    // at this point.
                    if (ParseUtil.parseInt(getInstituteID()) != 0) PrefUtils().save("isb2b2cProfile",true)
                    PrefUtils().save("isPurchased", true)

                    // getUserID is called again here, after Userid was saved in switchSession.
                    PrefUtils().save("offline_date_subject_" + getUserID() + "_0", "")
                    // Redirects with the user object updated above.
                    Utility.redirectIntent(activity,user)
                }
            })
    }
}
