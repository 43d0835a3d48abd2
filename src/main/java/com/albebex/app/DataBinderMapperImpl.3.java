package com.albebex.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.albebex.app.databinding.ActivityOfflinePaperBindingImpl;
import com.albebex.app.databinding.ActivityOneByOneAnnotationBindingImpl;
import com.albebex.app.databinding.ActivityOneByOneEvaluationBindingImpl;
import com.albebex.app.databinding.ActivityParentDashboardBindingImpl;
import com.albebex.app.databinding.ActivityParentProfileBindingImpl;
import com.albebex.app.databinding.ActivityParentReportBindingImpl;
import com.albebex.app.databinding.ActivityPaymentBindingImpl;
import com.albebex.app.databinding.ActivityPaymentSuccessBindingImpl;
import com.albebex.app.databinding.ActivityPreviewOfflineQuestionPaperBindingImpl;
import com.albebex.app.databinding.ActivityQpInstructionBindingImpl;
import com.albebex.app.databinding.ActivityQpUploadperAnsSheetBindingImpl;
import com.albebex.app.databinding.ActivityQuestionBankQuestionListBindingImpl;
import com.albebex.app.databinding.ActivityQuestionPaperPreviewBindingImpl;
import com.albebex.app.databinding.ActivityQuestionSelectionBindingImpl;
import com.albebex.app.databinding.ActivityQuestionSelectionListBindingImpl;
import com.albebex.app.databinding.ActivityQuestionSelectionPreviewListBindingImpl;
import com.albebex.app.databinding.ActivityQuestionWiseReEvaluationRequestBindingImpl;
import com.albebex.app.databinding.ActivityReEvaluationRequestBindingImpl;
import com.albebex.app.databinding.ActivityReEvaluationResultBindingImpl;
import com.albebex.app.databinding.ActivityScanDocumentBindingImpl;
import com.albebex.app.databinding.ActivitySearchBindingImpl;
import com.albebex.app.databinding.ActivitySearchResultBindingImpl;
import com.albebex.app.databinding.ActivitySelectDueDateBindingImpl;
import com.albebex.app.databinding.ActivitySignupBindingImpl;
import com.albebex.app.databinding.ActivitySignupWithActivationidBindingImpl;
import com.albebex.app.databinding.ActivitySocialMigrationOtpviewBindingImpl;
import com.albebex.app.databinding.ActivityStartTourBindingImpl;
import com.albebex.app.databinding.ActivityStartTourIntroductionBindingImpl;
import com.albebex.app.databinding.ActivityStudentAssessmentResultBindingImpl;
import com.albebex.app.databinding.ActivityStudentDashboardBindingImpl;
import com.albebex.app.databinding.ActivityStudentHomeworkDetailBindingImpl;
import com.albebex.app.databinding.ActivityStudentProfileBindingImpl;
import com.albebex.app.databinding.ActivityStudentSearchResultBindingImpl;
import com.albebex.app.databinding.ActivityStudentTakehomeworkBindingImpl;
import com.albebex.app.databinding.ActivityStudentTestResultBindingImpl;
import com.albebex.app.databinding.ActivityStudentWorksheetBindingImpl;
import com.albebex.app.databinding.ActivitySubjectAssessmentDetailBindingImpl;
import com.albebex.app.databinding.ActivitySwitchProfileBindingImpl;
import com.albebex.app.databinding.ActivityTeacherAnswerKeyBindingImpl;
import com.albebex.app.databinding.ActivityTeacherDashboardBindingImpl;
import com.albebex.app.databinding.ActivityTeacherEditDueDateBindingImpl;
import com.albebex.app.databinding.ActivityTeacherHomeworkResultTimelineBindingImpl;
import com.albebex.app.databinding.ActivityTeacherMeetingdetailBindingImpl;
import com.albebex.app.databinding.ActivityTeacherReviewTestBindingImpl;
import com.albebex.app.databinding.ActivityTeacherReviewWorkBindingImpl;
import com.albebex.app.databinding.ActivityTeacherReviewWorkOfflinepaperResultReviewBindingImpl;
import com.albebex.app.databinding.ActivityTestBindingImpl;
import com.albebex.app.databinding.ActivityUsageHoistoryBindingImpl;
import com.albebex.app.databinding.ActivityVideoBindingImpl;
import com.albebex.app.databinding.ActivityVideoplayerLayoutBindingImpl;

/**
 * Maps layout ids from 51 to 100 to their generated binding
 * implementations, checking each tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for one layout id in the range 51 to 100, after checking that the view's
   * tag names that same layout. The id selects the case and the tag confirms it. If they disagree,
   * the method throws instead of building a binding class over a view tree inflated from a
   * different layout. Each successful call constructs a new binding instance.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Each case ties together four things: the id, the tag literal, the layout name in the
        // message and the binding class. Changing one without the others either rejects views that
        // are valid or builds the wrong binding. A new layout needs a whole new case. Two cases
        // with the same label do not compile, so an id can map to only one binding.
        switch (localizedLayoutId) {
          case  51: {
            // The literal is the receiver of equals, so a null tag compares false instead of
            // raising a NullPointerException. It then reaches the throw below with "Received:
            // null" in the message. The match is exact and case-sensitive. A tag with any other
            // suffix than _0, with surrounding whitespace, or an object that is not a String but
            // prints the same text is rejected.
            if ("layout/activity_offline_paper_0".equals(tag)) {
              return new ActivityOfflinePaperBindingImpl(bindingComponent, view);
            }
            // Throwing here, instead of returning null, makes a view whose tag does not match its
            // id fail at once. The message carries the received tag to show which layout was
            // actually supplied. This same pattern repeats in every case below. The layout name in
            // each message should be kept the same as its tag literal whenever either is edited.
            throw new IllegalArgumentException("The tag for activity_offline_paper is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_one_by_one_annotation_0".equals(tag)) {
              return new ActivityOneByOneAnnotationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_by_one_annotation is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_one_by_one_evaluation_0".equals(tag)) {
              return new ActivityOneByOneEvaluationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_by_one_evaluation is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_parent_dashboard_0".equals(tag)) {
              return new ActivityParentDashboardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_parent_dashboard is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_parent_profile_0".equals(tag)) {
              return new ActivityParentProfileBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_parent_profile is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_parent_report_0".equals(tag)) {
              return new ActivityParentReportBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_parent_report is invalid. Received: " + tag);
          }
          // The tag for activity_payment is a prefix of the one for activity_payment_success in
          // the case below. Only exact equality keeps a tag of one from satisfying the other. A
          // prefix or contains test here would bind the wrong class.
          case  57: {
            if ("layout/activity_payment_0".equals(tag)) {
              return new ActivityPaymentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_payment_success_0".equals(tag)) {
              return new ActivityPaymentSuccessBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_preview_offline_question_paper_0".equals(tag)) {
              return new ActivityPreviewOfflineQuestionPaperBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_preview_offline_question_paper is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_qp_instruction_0".equals(tag)) {
              return new ActivityQpInstructionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_qp_instruction is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_qp_uploadper_ans_sheet_0".equals(tag)) {
              return new ActivityQpUploadperAnsSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_qp_uploadper_ans_sheet is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_question_bank_question_list_0".equals(tag)) {
              return new ActivityQuestionBankQuestionListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_question_bank_question_list is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_question_paper_preview_0".equals(tag)) {
              return new ActivityQuestionPaperPreviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_question_paper_preview is invalid. Received: " + tag);
          }
          // The three question selection layouts share a leading name: this one, the list and the
          // preview list. Each is accepted only by its own case because the comparison is exact
          // equality. If the tags were matched by prefix, this case would wrongly claim the other
          // two.
          case  64: {
            if ("layout/activity_question_selection_0".equals(tag)) {
              return new ActivityQuestionSelectionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_question_selection is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_question_selection_list_0".equals(tag)) {
              return new ActivityQuestionSelectionListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_question_selection_list is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_question_selection_preview_list_0".equals(tag)) {
              return new ActivityQuestionSelectionPreviewListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_question_selection_preview_list is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_question_wise_re_evaluation_request_0".equals(tag)) {
              return new ActivityQuestionWiseReEvaluationRequestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_question_wise_re_evaluation_request is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_re_evaluation_request_0".equals(tag)) {
              return new ActivityReEvaluationRequestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_re_evaluation_request is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_re_evaluation_result_0".equals(tag)) {
              return new ActivityReEvaluationResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_re_evaluation_result is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_scan_document_0".equals(tag)) {
              return new ActivityScanDocumentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_document is invalid. Received: " + tag);
          }
          // The tag for activity_search is a prefix of the tag for activity_search_result in the
          // next case. Exact equality keeps the two apart. Loosening the check would let a search
          // result view be bound as a plain search binding.
          case  71: {
            if ("layout/activity_search_0".equals(tag)) {
              return new ActivitySearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/activity_search_result_0".equals(tag)) {
              return new ActivitySearchResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_select_due_date_0".equals(tag)) {
              return new ActivitySelectDueDateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_due_date is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_signup_0".equals(tag)) {
              return new ActivitySignupBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_signup_with_activationid_0".equals(tag)) {
              return new ActivitySignupWithActivationidBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_signup_with_activationid is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/activity_social_migration_otpview_0".equals(tag)) {
              return new ActivitySocialMigrationOtpviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_social_migration_otpview is invalid. Received: " + tag);
          }
          // The tag for activity_start_tour is a prefix of the tag for
          // activity_start_tour_introduction in the next case. The two are kept apart only because
          // the tag must equal the literal in full.
          case  77: {
            if ("layout/activity_start_tour_0".equals(tag)) {
              return new ActivityStartTourBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_start_tour is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_start_tour_introduction_0".equals(tag)) {
              return new ActivityStartTourIntroductionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_start_tour_introduction is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_student_assessment_result_0".equals(tag)) {
              return new ActivityStudentAssessmentResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_assessment_result is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/activity_student_dashboard_0".equals(tag)) {
              return new ActivityStudentDashboardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_dashboard is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_student_homework_detail_0".equals(tag)) {
              return new ActivityStudentHomeworkDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_homework_detail is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/activity_student_profile_0".equals(tag)) {
              return new ActivityStudentProfileBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_profile is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_student_search_result_0".equals(tag)) {
              return new ActivityStudentSearchResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_search_result is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/activity_student_takehomework_0".equals(tag)) {
              return new ActivityStudentTakehomeworkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_takehomework is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/activity_student_test_result_0".equals(tag)) {
              return new ActivityStudentTestResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_test_result is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/activity_student_worksheet_0".equals(tag)) {
              return new ActivityStudentWorksheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_worksheet is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_subject_assessment_detail_0".equals(tag)) {
              return new ActivitySubjectAssessmentDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_subject_assessment_detail is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/activity_switch_profile_0".equals(tag)) {
              return new ActivitySwitchProfileBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_switch_profile is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/activity_teacher_answer_key_0".equals(tag)) {
              return new ActivityTeacherAnswerKeyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_answer_key is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/activity_teacher_dashboard_0".equals(tag)) {
              return new ActivityTeacherDashboardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_dashboard is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/activity_teacher_edit_due_date_0".equals(tag)) {
              return new ActivityTeacherEditDueDateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_edit_due_date is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/activity_teacher_homework_result_timeline_0".equals(tag)) {
              return new ActivityTeacherHomeworkResultTimelineBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_homework_result_timeline is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/activity_teacher_meetingdetail_0".equals(tag)) {
              return new ActivityTeacherMeetingdetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_meetingdetail is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/activity_teacher_review_test_0".equals(tag)) {
              return new ActivityTeacherReviewTestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_review_test is invalid. Received: " + tag);
          }
          // The tag for activity_teacher_review_work is a prefix of the longer offline paper
          // review tag in the next case. Each is still matched only by its own case because the
          // whole string must be equal.
          case  95: {
            if ("layout/activity_teacher_review_work_0".equals(tag)) {
              return new ActivityTeacherReviewWorkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_review_work is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/activity_teacher_review_work_offlinepaper_result_review_0".equals(tag)) {
              return new ActivityTeacherReviewWorkOfflinepaperResultReviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_review_work_offlinepaper_result_review is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/activity_test_0".equals(tag)) {
              return new ActivityTestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/activity_usage_hoistory_0".equals(tag)) {
              return new ActivityUsageHoistoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_usage_hoistory is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/activity_video_0".equals(tag)) {
              return new ActivityVideoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
          }
          // This is the last id in the range, so any id above 100 falls past the switch and the
          // method returns null. An id added beyond this range needs its own case, or it will be
          // silently unmapped.
          case  100: {
            if ("layout/activity_videoplayer_layout_0".equals(tag)) {
              return new ActivityVideoplayerLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_videoplayer_layout is invalid. Received: " + tag);
          }
        }
        // Reached only when no case matches, that is, when the id lies outside 51 to 100. Every
        // case either returns or throws and none falls through. An unknown id gives null, not an
        // exception, so callers must check the result for null. A known id with a bad tag throws
        // instead, so the two failures surface differently.
        return null;
  }

}
