package com.albebex.app;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.databinding.ActiivtyClassPerformanceStudentlistBindingImpl;
import com.albebex.app.databinding.ActivityActBindingImpl;
import com.albebex.app.databinding.ActivityAddGroupBindingImpl;
import com.albebex.app.databinding.ActivityAddressBindingImpl;
import com.albebex.app.databinding.ActivityAnswerKeyBindingImpl;
import com.albebex.app.databinding.ActivityArAnswerkeyBindingImpl;
import com.albebex.app.databinding.ActivityArDashboardBindingImpl;
import com.albebex.app.databinding.ActivityArtestResultBindingImpl;
import com.albebex.app.databinding.ActivityAssessmentResultBindingImpl;
import com.albebex.app.databinding.ActivityAssignChapterListBindingImpl;
import com.albebex.app.databinding.ActivityAssignHomeworkStudentListBindingImpl;
import com.albebex.app.databinding.ActivityAudiorecordLayoutBindingImpl;
import com.albebex.app.databinding.ActivityChangePasswordBindingImpl;
import com.albebex.app.databinding.ActivityChangeQuestionPaperBindingImpl;
import com.albebex.app.databinding.ActivityChapterDetailBindingImpl;
import com.albebex.app.databinding.ActivityChapterWiseQuestionDetailBindingImpl;
import com.albebex.app.databinding.ActivityCheckoutBindingImpl;
import com.albebex.app.databinding.ActivityContentTypeBindingImpl;
import com.albebex.app.databinding.ActivityCourselistBindingImpl;
import com.albebex.app.databinding.ActivityCreateQuestionBindingImpl;
import com.albebex.app.databinding.ActivityDetailedAnalysisBindingImpl;
import com.albebex.app.databinding.ActivityDptChapterTopicBindingImpl;
import com.albebex.app.databinding.ActivityEmailNotificationSubjectsBindingImpl;
import com.albebex.app.databinding.ActivityEvaluationBindingImpl;
import com.albebex.app.databinding.ActivityFinalReviewBindingImpl;
import com.albebex.app.databinding.ActivityFrequentlyWatchVideoBindingImpl;
import com.albebex.app.databinding.ActivityFullscreenVideoBindingImpl;
import com.albebex.app.databinding.ActivityGroupDetailBindingImpl;
import com.albebex.app.databinding.ActivityGroupListBindingImpl;
import com.albebex.app.databinding.ActivityHelpSupportBindingImpl;
import com.albebex.app.databinding.ActivityHierarchymenuBindingImpl;
import com.albebex.app.databinding.ActivityHomeworkPreviewBindingImpl;
import com.albebex.app.databinding.ActivityHomeworkPreviewDetailBindingImpl;
import com.albebex.app.databinding.ActivityImageCropBindingImpl;
import com.albebex.app.databinding.ActivityInfoScreenBindingImpl;
import com.albebex.app.databinding.ActivityIntroductionBindingImpl;
import com.albebex.app.databinding.ActivityJoinInstituteBindingImpl;
import com.albebex.app.databinding.ActivityLibraryAllContentBindingImpl;
import com.albebex.app.databinding.ActivityLibraryVideoPlayBindingImpl;
import com.albebex.app.databinding.ActivityLoginBindingImpl;
import com.albebex.app.databinding.ActivityMarketplaceBindingImpl;
import com.albebex.app.databinding.ActivityMarketplaceCoursebundleDetailBindingImpl;
import com.albebex.app.databinding.ActivityMarketplaceCoursedetailsBindingImpl;
import com.albebex.app.databinding.ActivityMhtCetDetailedResultBindingImpl;
import com.albebex.app.databinding.ActivityModelAnswerPaperViewBindingImpl;
import com.albebex.app.databinding.ActivityMultipleImageCropBindingImpl;
import com.albebex.app.databinding.ActivityMyOrdersBindingImpl;
import com.albebex.app.databinding.ActivityMyProfileBindingImpl;
import com.albebex.app.databinding.ActivityNotificationBindingImpl;
import com.albebex.app.databinding.ActivityOfflineHeaderOptionBindingImpl;

/**
 * Turns a layout's internal id into its generated binding class. Every case below ties three
 * things together: an internal id, the exact root-view tag string and a binding constructor. All
 * three must name the same layout, or inflation either throws or builds the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout id and the root view's tag to the generated binding for that layout.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch handles ids 1 to 50 with no gaps. Any other id falls out of the switch to the
    // null return instead of throwing, so the caller must treat null as "id not handled here", not
    // as an error.
    switch(internalId) {
      // Each case block ends in a return or a throw, so no case can fall through into the next
      // even though none has a break.
      case  1: {
        // The literal is on the left of equals, so a null tag is a plain mismatch rather than a
        // NullPointerException. A root view without a tag reaches the throw below and reports
        // "Received: null". The match is exact and case-sensitive, including the "layout/" prefix,
        // the "_0" suffix and the spelling "actiivty", which must appear the same way in the
        // layout's tag.
        if ("layout/actiivty_class_performance_studentlist_0".equals(tag)) {
          return new ActiivtyClassPerformanceStudentlistBindingImpl(component, view);
        }
        // A known id with a wrong tag is a hard error, not a "not found": it throws instead of
        // returning null, so the mismatch shows up at the point of binding. The message includes
        // the received tag to show which layout actually arrived under this id.
        throw new IllegalArgumentException("The tag for actiivty_class_performance_studentlist is invalid. Received: " + tag);
      }
      case  2: {
        // For example, id 2 accepts only the tag "layout/activity_act_0" and yields an
        // ActivityActBindingImpl over the given view and component. Any other tag under id 2
        // throws.
        if ("layout/activity_act_0".equals(tag)) {
          return new ActivityActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_act is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_group_0".equals(tag)) {
          return new ActivityAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_group is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_answer_key_0".equals(tag)) {
          return new ActivityAnswerKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_key is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_ar_answerkey_0".equals(tag)) {
          return new ActivityArAnswerkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar_answerkey is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_ar_dashboard_0".equals(tag)) {
          return new ActivityArDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar_dashboard is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_artest_result_0".equals(tag)) {
          return new ActivityArtestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_artest_result is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_assessment_result_0".equals(tag)) {
          return new ActivityAssessmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assessment_result is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_assign_chapter_list_0".equals(tag)) {
          return new ActivityAssignChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_chapter_list is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_assign_homework_student_list_0".equals(tag)) {
          return new ActivityAssignHomeworkStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_homework_student_list is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_audiorecord_layout_0".equals(tag)) {
          return new ActivityAudiorecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audiorecord_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_change_question_paper_0".equals(tag)) {
          return new ActivityChangeQuestionPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_question_paper is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_chapter_detail_0".equals(tag)) {
          return new ActivityChapterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_chapter_wise_question_detail_0".equals(tag)) {
          return new ActivityChapterWiseQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_wise_question_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_content_type_0".equals(tag)) {
          return new ActivityContentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_type is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_courselist_0".equals(tag)) {
          return new ActivityCourselistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courselist is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_create_question_0".equals(tag)) {
          return new ActivityCreateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_question is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_detailed_analysis_0".equals(tag)) {
          return new ActivityDetailedAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detailed_analysis is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_dpt_chapter_topic_0".equals(tag)) {
          return new ActivityDptChapterTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dpt_chapter_topic is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_email_notification_subjects_0".equals(tag)) {
          return new ActivityEmailNotificationSubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_notification_subjects is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_evaluation_0".equals(tag)) {
          return new ActivityEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_final_review_0".equals(tag)) {
          return new ActivityFinalReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_final_review is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_frequently_watch_video_0".equals(tag)) {
          return new ActivityFrequentlyWatchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequently_watch_video is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_fullscreen_video_0".equals(tag)) {
          return new ActivityFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_video is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_help_support_0".equals(tag)) {
          return new ActivityHelpSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_hierarchymenu_0".equals(tag)) {
          return new ActivityHierarchymenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hierarchymenu is invalid. Received: " + tag);
      }
      case  32: {
        // The tag for id 33 starts with the same words as this one,
        // "layout/activity_homework_preview". Only exact equality keeps the two apart. A prefix or
        // contains test here would also accept the detail layout and build the wrong binding for
        // it.
        if ("layout/activity_homework_preview_0".equals(tag)) {
          return new ActivityHomeworkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_preview is invalid. Received: " + tag);
      }
      case  33: {
        // This tag differs from id 32's only by "_detail" before the suffix. The exact comparison
        // is what routes the detail layout to its own binding class.
        if ("layout/activity_homework_preview_detail_0".equals(tag)) {
          return new ActivityHomeworkPreviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_preview_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_image_crop_0".equals(tag)) {
          return new ActivityImageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_info_screen_0".equals(tag)) {
          return new ActivityInfoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_screen is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_introduction_0".equals(tag)) {
          return new ActivityIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_join_institute_0".equals(tag)) {
          return new ActivityJoinInstituteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_institute is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_library_all_content_0".equals(tag)) {
          return new ActivityLibraryAllContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library_all_content is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_library_video_play_0".equals(tag)) {
          return new ActivityLibraryVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library_video_play is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_marketplace_0".equals(tag)) {
          return new ActivityMarketplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketplace is invalid. Received: " + tag);
      }
      case  42: {
        // Ids 42 and 43 have close tags, coursebundle_detail and coursedetails, and close class
        // names. A change to one case must keep its tag and constructor paired, not swapped with
        // the other.
        if ("layout/activity_marketplace_coursebundle_detail_0".equals(tag)) {
          return new ActivityMarketplaceCoursebundleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketplace_coursebundle_detail is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_marketplace_coursedetails_0".equals(tag)) {
          return new ActivityMarketplaceCoursedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketplace_coursedetails is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_mht_cet_detailed_result_0".equals(tag)) {
          return new ActivityMhtCetDetailedResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mht_cet_detailed_result is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_model_answer_paper_view_0".equals(tag)) {
          return new ActivityModelAnswerPaperViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_model_answer_paper_view is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_multiple_image_crop_0".equals(tag)) {
          return new ActivityMultipleImageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_image_crop is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_my_orders_0".equals(tag)) {
          return new ActivityMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  50: {
        // Id 50 is the highest id in this switch. A larger id returns null below rather than
        // reaching any case.
        if ("layout/activity_offline_header_option_0".equals(tag)) {
          return new ActivityOfflineHeaderOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_header_option is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. Every id from 1 to 50 has already returned
    // a binding or thrown above, so null here never means "tag mismatch".
    return null;
  }

}
