package com.albebex.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.albebex.app.databinding.FragmentMyCoursesBindingImpl;
import com.albebex.app.databinding.FragmentMyPerformanceBindingImpl;
import com.albebex.app.databinding.FragmentOtpviewBindingImpl;
import com.albebex.app.databinding.FragmentOverallUsageBindingImpl;
import com.albebex.app.databinding.FragmentParentDashboardBindingImpl;
import com.albebex.app.databinding.FragmentParentMenuBindingImpl;
import com.albebex.app.databinding.FragmentPendingWorkAllBindingImpl;
import com.albebex.app.databinding.FragmentPendingWorkBindingImpl;
import com.albebex.app.databinding.FragmentPendingWorkPreviewBindingImpl;
import com.albebex.app.databinding.FragmentRecommendationBindingImpl;
import com.albebex.app.databinding.FragmentRecommendationTabBindingImpl;
import com.albebex.app.databinding.FragmentReviewWorkPreviewBindingImpl;
import com.albebex.app.databinding.FragmentSearchInLibraryBindingImpl;
import com.albebex.app.databinding.FragmentSearchInStudentBindingImpl;
import com.albebex.app.databinding.FragmentSignupActivationStepThreeBindingImpl;
import com.albebex.app.databinding.FragmentSignupActivationStepTwoBindingImpl;
import com.albebex.app.databinding.FragmentSignupActivitationStepOneBindingImpl;
import com.albebex.app.databinding.FragmentSignupBindingImpl;
import com.albebex.app.databinding.FragmentStudentAssessmentDetailBindingImpl;
import com.albebex.app.databinding.FragmentStudentAssessmentResultBindingImpl;
import com.albebex.app.databinding.FragmentStudentAssessmentTimelineBindingImpl;
import com.albebex.app.databinding.FragmentStudentDashboardBindingImpl;
import com.albebex.app.databinding.FragmentStudentHomeWorkBindingImpl;
import com.albebex.app.databinding.FragmentStudentHomeWorkTabBindingImpl;
import com.albebex.app.databinding.FragmentStudentMenuBindingImpl;
import com.albebex.app.databinding.FragmentStudentProfileOverviewBindingImpl;
import com.albebex.app.databinding.FragmentStudentProfileSubjectPerformanceBindingImpl;
import com.albebex.app.databinding.FragmentStudentQuestionAnalysisBindingImpl;
import com.albebex.app.databinding.FragmentStudentSearchBindingImpl;
import com.albebex.app.databinding.FragmentSubjectAnalysisBindingImpl;
import com.albebex.app.databinding.FragmentTeacherDashboardBindingImpl;
import com.albebex.app.databinding.FragmentTeacherHomeWorkBindingImpl;
import com.albebex.app.databinding.FragmentTeacherHomeWorkTabBindingImpl;
import com.albebex.app.databinding.FragmentTeacherReviewWorkBindingImpl;
import com.albebex.app.databinding.FragmentTeacherReviewWorkTabBindingImpl;
import com.albebex.app.databinding.FragmentTestContentBindingImpl;
import com.albebex.app.databinding.FragmentWeekLogBindingImpl;
import com.albebex.app.databinding.HomeworkPreviewItemBindingImpl;
import com.albebex.app.databinding.ItemAllFrequentlyWatchVideoBindingImpl;
import com.albebex.app.databinding.ItemAnswerKeyTopListBindingImpl;
import com.albebex.app.databinding.ItemArtestLeftBarBindingImpl;
import com.albebex.app.databinding.ItemCardBindingImpl;
import com.albebex.app.databinding.ItemCourseBindingImpl;
import com.albebex.app.databinding.ItemCourseBundleBindingImpl;
import com.albebex.app.databinding.ItemCourseTitleBindingImpl;
import com.albebex.app.databinding.ItemFinalReviewAnalyticsBindingImpl;
import com.albebex.app.databinding.ItemFrequentlyWatchVideoBindingImpl;
import com.albebex.app.databinding.ItemLibraryAllContentBindingImpl;
import com.albebex.app.databinding.ItemLibraryViewPagerBindingImpl;
import com.albebex.app.databinding.ItemLibraryViewPagerChaptersBindingImpl;

/**
 * Picks the generated binding class for a layout id and an inflated view. Each case ties one
 * integer id to exactly one tag string and one binding class, and the three must stay in step. If
 * the id and tag disagree, the call throws IllegalArgumentException. If the tag matches but the
 * class is wrong, the view gets a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 151 to 200 to their binding implementations, checking the view's tag first.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int layoutId, Object tag) {
        // Every case either returns a new binding or throws, so no case falls through into the
        // next one. Only ids without a case get past the switch.
        switch (layoutId) {
            // Each call that passes the tag check constructs a fresh binding object. Nothing here
            // caches or reuses an earlier instance for the same view.
            case 151: {
                // The literal is on the left of equals, so a view with a null tag compares false
                // and reaches the throw below instead of raising a NullPointerException. Only the
                // exact "_0" form of the tag is accepted. A tag with any other suffix for the same
                // layout also throws.
                if ("layout/fragment_my_courses_0".equals(tag)) {
                    return new FragmentMyCoursesBindingImpl(component, view);
                }
                // The message names the expected layout and appends the received tag by string
                // concatenation, so a null tag shows up as "Received: null". This is the path
                // taken when the view's tag belongs to a different layout than the id it was
                // looked up under, for example id 151 with a view tagged
                // "layout/fragment_otpview_0".
                throw new IllegalArgumentException("The tag for fragment_my_courses is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/fragment_my_performance_0".equals(tag)) {
                    return new FragmentMyPerformanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_performance is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/fragment_otpview_0".equals(tag)) {
                    return new FragmentOtpviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otpview is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/fragment_overall_usage_0".equals(tag)) {
                    return new FragmentOverallUsageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_overall_usage is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/fragment_parent_dashboard_0".equals(tag)) {
                    return new FragmentParentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_parent_dashboard is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/fragment_parent_menu_0".equals(tag)) {
                    return new FragmentParentMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_parent_menu is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/fragment_pending_work_0".equals(tag)) {
                    return new FragmentPendingWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pending_work is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/fragment_pending_work_all_0".equals(tag)) {
                    return new FragmentPendingWorkAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pending_work_all is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/fragment_pending_work_preview_0".equals(tag)) {
                    // fragment_pending_work (157), fragment_pending_work_all (158) and
                    // fragment_pending_work_preview (159) share a prefix, so telling them apart
                    // relies on the full tag string. A view inflated from one of these layouts and
                    // looked up under a neighbouring id throws rather than being bound as its
                    // sibling.
                    return new FragmentPendingWorkPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pending_work_preview is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/fragment_recommendation_0".equals(tag)) {
                    return new FragmentRecommendationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommendation is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/fragment_recommendation_tab_0".equals(tag)) {
                    return new FragmentRecommendationTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommendation_tab is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/fragment_review_work_preview_0".equals(tag)) {
                    return new FragmentReviewWorkPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_work_preview is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/fragment_search_in_library_0".equals(tag)) {
                    return new FragmentSearchInLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_in_library is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/fragment_search_in_student_0".equals(tag)) {
                    return new FragmentSearchInStudentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_in_student is invalid. Received: " + tag);
            }
            // The case numbers follow the sorted order of the layout names. fragment_signup (165)
            // comes first. fragment_signup_activation_step_three (166) sorts ahead of step_two
            // (167) because "three" < "two". fragment_signup_activitation_step_one (168) comes
            // last because "activit" sorts after "activat".
            case 165: {
                if ("layout/fragment_signup_0".equals(tag)) {
                    return new FragmentSignupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/fragment_signup_activation_step_three_0".equals(tag)) {
                    return new FragmentSignupActivationStepThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup_activation_step_three is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/fragment_signup_activation_step_two_0".equals(tag)) {
                    return new FragmentSignupActivationStepTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup_activation_step_two is invalid. Received: " + tag);
            }
            // The tag string and the binding class both carry the "activitation" spelling, and the
            // tag has to match character for character. Renaming the layout, the string or the
            // class on one side alone makes id 168 throw for every view.
            case 168: {
                if ("layout/fragment_signup_activitation_step_one_0".equals(tag)) {
                    return new FragmentSignupActivitationStepOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup_activitation_step_one is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/fragment_student_assessment_detail_0".equals(tag)) {
                    return new FragmentStudentAssessmentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_assessment_detail is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/fragment_student_assessment_result_0".equals(tag)) {
                    return new FragmentStudentAssessmentResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_assessment_result is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/fragment_student_assessment_timeline_0".equals(tag)) {
                    return new FragmentStudentAssessmentTimelineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_assessment_timeline is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/fragment_student_dashboard_0".equals(tag)) {
                    return new FragmentStudentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_dashboard is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/fragment_student_home_work_0".equals(tag)) {
                    return new FragmentStudentHomeWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_home_work is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/fragment_student_home_work_tab_0".equals(tag)) {
                    return new FragmentStudentHomeWorkTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_home_work_tab is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/fragment_student_menu_0".equals(tag)) {
                    return new FragmentStudentMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_menu is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/fragment_student_profile_overview_0".equals(tag)) {
                    return new FragmentStudentProfileOverviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_profile_overview is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/fragment_student_profile_subject_performance_0".equals(tag)) {
                    return new FragmentStudentProfileSubjectPerformanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_profile_subject_performance is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/fragment_student_question_analysis_0".equals(tag)) {
                    return new FragmentStudentQuestionAnalysisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_question_analysis is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/fragment_student_search_0".equals(tag)) {
                    return new FragmentStudentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_search is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/fragment_subject_analysis_0".equals(tag)) {
                    return new FragmentSubjectAnalysisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subject_analysis is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/fragment_teacher_dashboard_0".equals(tag)) {
                    return new FragmentTeacherDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teacher_dashboard is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/fragment_teacher_home_work_0".equals(tag)) {
                    return new FragmentTeacherHomeWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teacher_home_work is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/fragment_teacher_home_work_tab_0".equals(tag)) {
                    return new FragmentTeacherHomeWorkTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teacher_home_work_tab is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/fragment_teacher_review_work_0".equals(tag)) {
                    return new FragmentTeacherReviewWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teacher_review_work is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/fragment_teacher_review_work_tab_0".equals(tag)) {
                    return new FragmentTeacherReviewWorkTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teacher_review_work_tab is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/fragment_test_content_0".equals(tag)) {
                    return new FragmentTestContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test_content is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/fragment_week_log_0".equals(tag)) {
                    return new FragmentWeekLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_week_log is invalid. Received: " + tag);
            }
            // homework_preview_item has neither a fragment_ nor an item_ prefix, yet it still sits
            // in sorted position at 188. It falls between fragment_week_log (187) and the item_
            // layouts that start at 189.
            case 188: {
                if ("layout/homework_preview_item_0".equals(tag)) {
                    return new HomeworkPreviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for homework_preview_item is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/item_all_frequently_watch_video_0".equals(tag)) {
                    return new ItemAllFrequentlyWatchVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_frequently_watch_video is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/item_answer_key_top_list_0".equals(tag)) {
                    return new ItemAnswerKeyTopListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_key_top_list is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/item_artest_left_bar_0".equals(tag)) {
                    return new ItemArtestLeftBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_artest_left_bar is invalid. Received: " + tag);
            }
            case 192: {
                // The tag check is an exact, case-sensitive string comparison.
                // "layout/item_card_0" is accepted, but "layout/Item_card_0" or a tag with
                // trailing whitespace is rejected and throws.
                if ("layout/item_card_0".equals(tag)) {
                    return new ItemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/item_course_0".equals(tag)) {
                    return new ItemCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/item_course_bundle_0".equals(tag)) {
                    return new ItemCourseBundleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_course_bundle is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/item_course_title_0".equals(tag)) {
                    return new ItemCourseTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_course_title is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/item_final_review_analytics_0".equals(tag)) {
                    return new ItemFinalReviewAnalyticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_final_review_analytics is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/item_frequently_watch_video_0".equals(tag)) {
                    return new ItemFrequentlyWatchVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_frequently_watch_video is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/item_library_all_content_0".equals(tag)) {
                    return new ItemLibraryAllContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_library_all_content is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/item_library_view_pager_0".equals(tag)) {
                    return new ItemLibraryViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_library_view_pager is invalid. Received: " + tag);
            }
            // 200 is the highest id this method handles. Id 201 or above returns null, like any
            // other id not listed here.
            case 200: {
                if ("layout/item_library_view_pager_chapters_0".equals(tag)) {
                    return new ItemLibraryViewPagerChaptersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_library_view_pager_chapters is invalid. Received: " + tag);
            }
        }
        // Any layoutId outside 151 to 200 ends up here, so null means this method has no mapping
        // for the id. A known id with a mismatched tag throws instead. Returning null rather than
        // throwing keeps those two outcomes apart: an id from elsewhere is not treated as a broken
        // view.
        return null;
    }

}
