/*
 * Turns an Android layout resource id and its inflated root view into the matching data binding
 * object. getDataBinder maps the resource id to an index from 1 to 231 through a static table,
 * rejects a root view with no tag, and passes the index to one of five helpers, each a switch over
 * one run of indices. The chosen case compares the root tag with the single string it accepts,
 * then builds that layout's binding class or throws IllegalArgumentException. Smaller lookups turn
 * a binding-variable id into a name and a tag into a layout id, and collectDependencies lists the
 * library's baseAdapters mapper. Static initializers fill every table, so no setup call is needed.
 */
package com.albebex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
import com.albebex.app.databinding.ActivityWatchTutorialBindingImpl;
import com.albebex.app.databinding.ActivityWorksheetEvaluationBindingImpl;
import com.albebex.app.databinding.ActivityWorksheetQuestionListBindingImpl;
import com.albebex.app.databinding.ActivityWorksheetQuestionSelectionBindingImpl;
import com.albebex.app.databinding.ActivityWorksheetSelectedQuestionPreviewListBindingImpl;
import com.albebex.app.databinding.AppbarBindingImpl;
import com.albebex.app.databinding.AractivityTestBindingImpl;
import com.albebex.app.databinding.CarroselItemBindingImpl;
import com.albebex.app.databinding.ChapterItemContentBindingImpl;
import com.albebex.app.databinding.DialogBlurImageBindingImpl;
import com.albebex.app.databinding.DialogChangeSsBindingImpl;
import com.albebex.app.databinding.DialogCreateNewGroupBindingImpl;
import com.albebex.app.databinding.DialogEditImageBindingImpl;
import com.albebex.app.databinding.DialogEmailVerificationBindingImpl;
import com.albebex.app.databinding.DialogFinishTestBindingImpl;
import com.albebex.app.databinding.DialogJoinInstPasswordBindingImpl;
import com.albebex.app.databinding.DialogQuestionAnalysisErrorStudentListBindingImpl;
import com.albebex.app.databinding.DialogQuestionAnalysisStudentListBindingImpl;
import com.albebex.app.databinding.DialogQuestionPaperBindingImpl;
import com.albebex.app.databinding.DialogSwitchProfilePasswordBindingImpl;
import com.albebex.app.databinding.DialogTermsConditionsBindingImpl;
import com.albebex.app.databinding.DialogVideoInformationBindingImpl;
import com.albebex.app.databinding.DialogYesNoBindingImpl;
import com.albebex.app.databinding.FocusAreasItemBindingImpl;
import com.albebex.app.databinding.FragmentAnswerKeyContentBindingImpl;
import com.albebex.app.databinding.FragmentArDashboardBindingImpl;
import com.albebex.app.databinding.FragmentArtestContentBindingImpl;
import com.albebex.app.databinding.FragmentAssignHomeworkBindingImpl;
import com.albebex.app.databinding.FragmentB2cDashboardBindingImpl;
import com.albebex.app.databinding.FragmentB2cMyPerformanceBindingImpl;
import com.albebex.app.databinding.FragmentCalenderBindingImpl;
import com.albebex.app.databinding.FragmentCalenderHomeworkBindingImpl;
import com.albebex.app.databinding.FragmentCalenderQuestionPaperBindingImpl;
import com.albebex.app.databinding.FragmentChapterDetailItemBindingImpl;
import com.albebex.app.databinding.FragmentClassPerformanceBindingImpl;
import com.albebex.app.databinding.FragmentCourselistBindingImpl;
import com.albebex.app.databinding.FragmentCreateQuestionBindingImpl;
import com.albebex.app.databinding.FragmentCreateQuestionFillDetailBindingImpl;
import com.albebex.app.databinding.FragmentCreateQuestionTopicSelectBindingImpl;
import com.albebex.app.databinding.FragmentFavouriteBindingImpl;
import com.albebex.app.databinding.FragmentHelpAndSupportBindingImpl;
import com.albebex.app.databinding.FragmentJoinActivationBindingImpl;
import com.albebex.app.databinding.FragmentLibraryAllContentViewpagerBindingImpl;
import com.albebex.app.databinding.FragmentLibraryBindingImpl;
import com.albebex.app.databinding.FragmentLibraryExpandedBindingImpl;
import com.albebex.app.databinding.FragmentLibraryViewPagerBindingImpl;
import com.albebex.app.databinding.FragmentMcqTestBindingImpl;
import com.albebex.app.databinding.FragmentMcqTestTabBindingImpl;
import com.albebex.app.databinding.FragmentMigrationOtpBindingImpl;
import com.albebex.app.databinding.FragmentMigrationPasswordBindingImpl;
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
import com.albebex.app.databinding.ItemMarksBreakupsBindingImpl;
import com.albebex.app.databinding.ItemMultiSubjectNameBindingImpl;
import com.albebex.app.databinding.ItemMyCoursesBindingImpl;
import com.albebex.app.databinding.ItemOrderListBindingImpl;
import com.albebex.app.databinding.ItemOrderSubjectListBindingImpl;
import com.albebex.app.databinding.ItemParentChildSubjectBindingImpl;
import com.albebex.app.databinding.ItemRelatedVideoContentBindingImpl;
import com.albebex.app.databinding.ItemSearchInLibBindingImpl;
import com.albebex.app.databinding.LayoutTeacherMenuBindingImpl;
import com.albebex.app.databinding.ListContentDataAdapterBindingImpl;
import com.albebex.app.databinding.ListContentTypeAdapterBindingImpl;
import com.albebex.app.databinding.ListOptionGritItemBindingImpl;
import com.albebex.app.databinding.NoClassPerformanceBindingImpl;
import com.albebex.app.databinding.NoDataLayoutBindingImpl;
import com.albebex.app.databinding.NoLibraryDataBindingImpl;
import com.albebex.app.databinding.NoLicenseAvailableBindingImpl;
import com.albebex.app.databinding.NoPendingWorkBindingImpl;
import com.albebex.app.databinding.NoPracticeTestLayoutBindingImpl;
import com.albebex.app.databinding.NoRecommendationBindingImpl;
import com.albebex.app.databinding.NoResourceAvailableBindingImpl;
import com.albebex.app.databinding.NoReviewWorkBindingImpl;
import com.albebex.app.databinding.NoSearchResultBindingImpl;
import com.albebex.app.databinding.SelectedContentBindingImpl;
import com.albebex.app.databinding.StudentHomeworkExternalLinkBindingImpl;
import com.albebex.app.databinding.StudentHomeworkPreviewItemBindingImpl;
import com.albebex.app.databinding.StudentItemBindingImpl;
import com.albebex.app.databinding.StudentListDialogBindingImpl;
import com.albebex.app.databinding.StudentTakeHomeworkItemBindingImpl;
import com.albebex.app.databinding.SwitchProfileListItemBindingImpl;
import com.albebex.app.databinding.TestCntItemBindingImpl;
import com.albebex.app.databinding.TestQueCntItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Holds the static lookup table that maps each layout resource id to an internal layout index.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the internal indices 1 to 231, which pick both a
   * helper method and a case inside it. SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 is kept free to mean that this mapper does not handle the layout, and no real entry may
   * use it. The capacity of 231 equals the number of put calls in the static block below, so the
   * backing arrays take every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  static {
    // The JVM runs this block once, during class initialization, before any method can read the
    // table. Each layout id may be put only once, because SparseIntArray.put replaces the value of
    // a repeated key and a duplicate would silently leave one of the two indices unreachable. The
    // index stored here must equal the case label that builds the same layout's binding; if the
    // two drift apart, the index lands on another layout's case and that case's tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.actiivty_class_performance_studentlist, 1);
    // Trace for activity_act: the lookup yields 2, getDataBinder computes (2 - 1) / 50 = 0 and
    // calls internalGetViewDataBinding0, and case 2 there returns a new ActivityActBindingImpl
    // only when the root tag equals "layout/activity_act_0"; any other tag throws with the
    // activity_act name in the message.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_act, 2);
    // Across the whole table the indices follow the ASCII order of the layout names:
    // activity_add_group takes 3, ahead of activity_address at 4, because '_' sorts before 'r'.
    // Keeping that order when a layout is added means every later index, together with its case
    // label in the helpers, moves up by one, so an insertion touches far more than one line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_add_group, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_address, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_answer_key, 5);
    // activity_ar_answerkey and activity_ar_dashboard take 6 and 7, ahead of
    // activity_artest_result at 8, since '_' has a lower character code than 't'; the same rule
    // puts fragment_ar_dashboard at 126 before fragment_artest_content at 127.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_ar_answerkey, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_ar_dashboard, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_artest_result, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_assessment_result, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_assign_chapter_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_assign_homework_student_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_audiorecord_layout, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_change_password, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_change_question_paper, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_chapter_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_chapter_wise_question_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_checkout, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_content_type, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_courselist, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_create_question, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_detailed_analysis, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_dpt_chapter_topic, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_email_notification_subjects, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_evaluation, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_final_review, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_frequently_watch_video, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_fullscreen_video, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_group_detail, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_group_list, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_help_support, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_hierarchymenu, 31);
    // activity_homework_preview (32) and activity_homework_preview_detail (33) get separate
    // indices and separate cases, and their accepted tags differ only by the _detail part, so the
    // exact comparison in each case is what keeps one layout's root from being bound as the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_homework_preview, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_homework_preview_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_image_crop, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_info_screen, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_introduction, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_join_institute, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_library_all_content, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_library_video_play, 39);
    // SparseIntArray keeps its keys sorted and finds one by binary search, so a lookup among these
    // 231 entries needs at most eight probes (log2 of 231 is about 7.85), whatever position a
    // layout holds in this list. Trace for activity_login: the value 40 gives (40 - 1) / 50 = 0,
    // so internalGetViewDataBinding0 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_login, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_marketplace, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_marketplace_coursebundle_detail, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_marketplace_coursedetails, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_mht_cet_detailed_result, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_model_answer_paper_view, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_multiple_image_crop, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_my_orders, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_my_profile, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_notification, 49);
    // Index 50 is the last one of the first block: (50 - 1) / 50 = 0 sends it to
    // internalGetViewDataBinding0, while the next entry, 51, gives (51 - 1) / 50 = 1 and goes to
    // the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_offline_header_option, 50);
    // activity_offline_paper, at 51, opens the second block and is built by
    // internalGetViewDataBinding1, whose case labels are the literal numbers 51 to 100 rather than
    // offsets starting at 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_offline_paper, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_one_by_one_annotation, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_one_by_one_evaluation, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_parent_dashboard, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_parent_profile, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_parent_report, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_payment, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_payment_success, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_preview_offline_question_paper, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_qp_instruction, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_qp_uploadper_ans_sheet, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_question_bank_question_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_question_paper_preview, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_question_selection, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_question_selection_list, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_question_selection_preview_list, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_question_wise_re_evaluation_request, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_re_evaluation_request, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_re_evaluation_result, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_scan_document, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_search, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_search_result, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_select_due_date, 73);
    // A name sorts before any longer name that starts with it, so activity_signup takes 74 and
    // activity_signup_with_activationid takes 75; the same holds for activity_search at 71 and
    // activity_search_result at 72, whose tags also differ only by a suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_signup, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_signup_with_activationid, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_social_migration_otpview, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_start_tour, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_start_tour_introduction, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_assessment_result, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_dashboard, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_homework_detail, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_profile, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_search_result, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_takehomework, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_test_result, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_student_worksheet, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_subject_assessment_detail, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_switch_profile, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_answer_key, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_dashboard, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_edit_due_date, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_homework_result_timeline, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_meetingdetail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_review_test, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_review_work, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_teacher_review_work_offlinepaper_result_review, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_test, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_usage_hoistory, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_video, 99);
    // Index 100 closes the second block. From 101 the third and fifth helpers label their cases
    // with named LAYOUT_ constants instead of literals, but those constants must still hold the
    // same numbers as this table, because the helper and the case are chosen from the value stored
    // here and not from the constant names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_videoplayer_layout, 100);
    // Trace for index 101: (101 - 1) / 50 = 2, so activity_watch_tutorial is built by
    // internalGetViewDataBinding2 under the case LAYOUT_ACTIVITYWATCHTUTORIAL, which is declared
    // as 101 further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_watch_tutorial, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_worksheet_evaluation, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_worksheet_question_list, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_worksheet_question_selection, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.activity_worksheet_selected_question_preview_list, 105);
    // appbar is the first name past the activity_ prefix, so the activity_ layouts fill 2 to 105;
    // actiivty_class_performance_studentlist takes 1 because its fifth letter, 'i', sorts before
    // the 'v' of activity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.appbar, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.aractivity_test, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.carrosel_item, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.chapter_item_content, 109);
    // The dialog_ layouts hold 110 to 123, all inside the third block, since (110 - 1) / 50 = 2
    // and (123 - 1) / 50 = 2; every dialog binding is therefore built by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_blur_image, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_change_ss, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_create_new_group, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_edit_image, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_email_verification, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_finish_test, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_join_inst_password, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_question_analysis_error_student_list, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_question_analysis_student_list, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_question_paper, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_switch_profile_password, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_terms_conditions, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_video_information, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.dialog_yes_no, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.focus_areas_item, 124);
    // The fragment_ layouts span 125 to 187 and cross a block boundary: 125 to 150 are handled by
    // internalGetViewDataBinding2 through constants, and 151 to 187 by internalGetViewDataBinding3
    // through literal labels, so a change to fragment indices can require edits in two helpers
    // written in two styles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_answer_key_content, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_ar_dashboard, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_artest_content, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_assign_homework, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_b2c_dashboard, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_b2c_my_performance, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_calender, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_calender_homework, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_calender_question_paper, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_chapter_detail_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_class_performance, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_courselist, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_create_question, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_create_question_fill_detail, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_create_question_topic_select, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_favourite, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_help_and_support, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_join_activation, 142);
    // fragment_library at 143 and fragment_library_all_content_viewpager at 144 share a prefix;
    // the accepted tags are compared whole, so the shorter name's tag is not a match for the
    // longer layout or the reverse.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_library, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_library_all_content_viewpager, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_library_expanded, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_library_view_pager, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_mcq_test, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_mcq_test_tab, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_migration_otp, 149);
    // Index 150 is the top of the third block; the constant LAYOUT_FRAGMENTMIGRATIONPASSWORD that
    // labels its case is also 150, and 151 on the next entry moves to the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_migration_password, 150);
    // From 151 to 200 the indices go to internalGetViewDataBinding3, which matches them by literal
    // numbers, so any renumbering in this run has to be repeated there by hand; no constant ties
    // the two places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_my_courses, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_my_performance, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_otpview, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_overall_usage, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_parent_dashboard, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_parent_menu, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_pending_work, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_pending_work_all, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_pending_work_preview, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_recommendation, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_recommendation_tab, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_review_work_preview, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_search_in_library, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_search_in_student, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_signup, 165);
    // Step names sort as text, not by step number: fragment_signup_activation_step_three takes 166
    // ahead of step_two at 167, and fragment_signup_activitation_step_one follows at 168 because
    // 'a' sorts before 'i' where the two spellings first differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_signup_activation_step_three, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_signup_activation_step_two, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_signup_activitation_step_one, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_assessment_detail, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_assessment_result, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_assessment_timeline, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_dashboard, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_home_work, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_home_work_tab, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_menu, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_profile_overview, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_profile_subject_performance, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_question_analysis, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_student_search, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_subject_analysis, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_teacher_dashboard, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_teacher_home_work, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_teacher_home_work_tab, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_teacher_review_work, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_teacher_review_work_tab, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_test_content, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.fragment_week_log, 187);
    // homework_preview_item, at 188, sorts between the fragment_ and item_ names and is handled by
    // internalGetViewDataBinding3, since (188 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.homework_preview_item, 188);
    // The item_ layouts run from 189 to 208 and cross from the fourth block into the fifth after
    // index 200, so item bindings are built by two different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_all_frequently_watch_video, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_answer_key_top_list, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_artest_left_bar, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_card, 192);
    // item_course at 193 is followed by item_course_bundle at 194 and item_course_title at 195;
    // each keeps its own case, and a root tagged for one of the longer names fails the check under
    // item_course.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_course, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_course_bundle, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_course_title, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_final_review_analytics, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_frequently_watch_video, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_library_all_content, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_library_view_pager, 199);
    // Index 200 gives (200 - 1) / 50 = 3 and is the last one internalGetViewDataBinding3 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_library_view_pager_chapters, 200);
    // Indices 201 to 231 go to internalGetViewDataBinding4, which names them with the LAYOUT_
    // constants declared just above that method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_marks_breakups, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_multi_subject_name, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_my_courses, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_order_list, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_order_subject_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_parent_child_subject, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_related_video_content, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.item_search_in_lib, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.layout_teacher_menu, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.list_content_data_adapter, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.list_content_type_adapter, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.list_option_grit_item, 212);
    // The no_ layouts take 213 to 222 and are built by internalGetViewDataBinding4; their order,
    // such as no_library_data before no_license_available, again follows the letters of the names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_class_performance, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_data_layout, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_library_data, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_license_available, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_pending_work, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_practice_test_layout, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_recommendation, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_resource_available, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_review_work, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.no_search_result, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.selected_content, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.student_homework_external_link, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.student_homework_preview_item, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.student_item, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.student_list_dialog, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.student_take_homework_item, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.switch_profile_list_item, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.test_cnt_item, 230);
    // 231 is the highest index, and (231 - 1) / 50 = 4 picks the last helper. The table's capacity
    // and the initial capacity of the map in InnerLayoutIdLookup both equal this count. A layout
    // appended after this one would take 232, still in block 4, and would need a matching case in
    // internalGetViewDataBinding4; SparseIntArray grows on demand, so only the capacity hint would
    // fall behind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albebex.app.R.layout.test_que_cnt_item, 231);
  }

  /**
   * Turns a layout's internal id into its generated binding class. Every case below ties three
   * things together: an internal id, the exact root-view tag string and a binding constructor. All
   * three must name the same layout, or inflation either throws or builds the wrong binding.
   */
  // Maps an internal layout id and the root view's tag to the generated binding for that layout.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases exist for every index from 1 to 50, the only values getDataBinder sends here. Every
    // case block ends in a return or a throw, so none falls through into the next despite the
    // absence of break statements.
    switch(internalId) {
      // Index 0 never arrives here: getDataBinder treats a table result of 0 as an unhandled
      // layout and returns before choosing a helper, so 1 is the lowest label this switch needs.
      case  1: {
        // The literal is the receiver of equals, and String.equals returns false for any argument
        // that is not an equal String, so a tag that is not a String, or differs from this text in
        // any character, falls through to the throw instead of raising a ClassCastException.
        if ("layout/actiivty_class_performance_studentlist_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached here, so two calls
          // for the same view return two distinct objects; the binding receives the component
          // given to getDataBinder and the root view whose tag was just checked.
          return new ActiivtyClassPerformanceStudentlistBindingImpl(component, view);
        }
        // The message names the layout this index expects and appends the tag actually found;
        // string concatenation calls the tag's toString, so a non-String tag is shown in its own
        // form. The exception is not caught anywhere in this class and leaves getDataBinder
        // unchanged.
        throw new IllegalArgumentException("The tag for actiivty_class_performance_studentlist is invalid. Received: " + tag);
      }
      case  2: {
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
        // Trace: R.layout.activity_answer_key maps to 5, (5 - 1) / 50 = 0 selects this method, and
        // only the tag "layout/activity_answer_key_0" passes; the tag of
        // activity_teacher_answer_key, index 89, would fail here even though both names end in
        // answer_key.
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
        // The comparison is exact rather than a prefix test, so the tag
        // "layout/activity_homework_preview_detail_0" does not pass here; that layout's own case
        // is 33, just below.
        if ("layout/activity_homework_preview_0".equals(tag)) {
          return new ActivityHomeworkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_preview is invalid. Received: " + tag);
      }
      case  33: {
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
        // Example: getDataBinder with R.layout.activity_login and a root tagged
        // "layout/activity_act_0" reaches case 40, fails the comparison and throws with a message
        // ending in "Received: layout/activity_act_0"; the act binding is not built as a fallback.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_marketplace_0".equals(tag)) {
          return new ActivityMarketplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketplace is invalid. Received: " + tag);
      }
      case  42: {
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
      // Last case of this helper; index 51 gives a method index of 1 in getDataBinder and is never
      // passed here.
      case  50: {
        if ("layout/activity_offline_header_option_0".equals(tag)) {
          return new ActivityOfflineHeaderOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_header_option is invalid. Received: " + tag);
      }
    }
    // For indices sent by getDataBinder this line is not reached, since each value from 1 to 50
    // has a case; it returns null only if a caller passes an index outside this block.
    return null;
  }

  /**
   * Maps layout ids from 51 to 100 to their generated binding
   * implementations, checking each tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Handles 51 to 100 with the same shape as the first helper: each case accepts exactly one
        // tag and constructs one binding class. The full table index arrives unchanged, which is
        // why the labels run from 51 rather than from 1.
        switch (localizedLayoutId) {
          // Index 51 arrives here because (51 - 1) / 50 = 1; every case label of this method must
          // stay between 51 and 100, since a label outside that range can never be selected by
          // getDataBinder.
          case  51: {
            // Only the exact text "layout/activity_offline_paper_0" is accepted, so a tag that
            // names another resource folder or another layout is refused; each layout has a single
            // accepted root tag.
            if ("layout/activity_offline_paper_0".equals(tag)) {
              // Constructed with the same two arguments as every other case: the component passed
              // to getDataBinder and the root view whose tag was just checked.
              return new ActivityOfflinePaperBindingImpl(bindingComponent, view);
            }
            // A wrong tag is reported with IllegalArgumentException, while a missing tag was
            // already rejected in getDataBinder with a plain RuntimeException, so the two failures
            // can be told apart by exception type.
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
            // Trace: R.layout.activity_qp_uploadper_ans_sheet maps to 61, (61 - 1) / 50 = 1
            // selects this method, and this comparison decides between building the binding and
            // throwing.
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
          case  71: {
            // activity_search at 71 and activity_search_result at 72 differ only by a suffix;
            // equals compares the whole tag, so the result layout's root is refused here and must
            // come in under index 72.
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
            // Trace: R.layout.activity_student_worksheet maps to 86, (86 - 1) / 50 = 1, and this
            // case accepts only "layout/activity_student_worksheet_0".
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
          // Index 100 is the top of this block; (100 - 1) / 50 = 1, whereas 101 gives 2 and goes
          // to internalGetViewDataBinding2.
          case  100: {
            if ("layout/activity_videoplayer_layout_0".equals(tag)) {
              return new ActivityVideoplayerLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_videoplayer_layout is invalid. Received: " + tag);
          }
        }
        // Not reached for indices that getDataBinder sends, because 51 to 100 are all covered; a
        // direct call with any other index gets null.
        return null;
  }

  /**
   * The constants from 101 to 150 are the case labels of internalGetViewDataBinding2. Being static
   * final ints set from literals, they are compile-time constants, which Java requires of case
   * labels. Each must equal the index the table stores for the same layout, because the table, not
   * these names, decides which index a layout id becomes.
   */
  private static final int LAYOUT_ACTIVITYWATCHTUTORIAL = 101;

  private static final int LAYOUT_ACTIVITYWORKSHEETEVALUATION = 102;

  private static final int LAYOUT_ACTIVITYWORKSHEETQUESTIONLIST = 103;

  private static final int LAYOUT_ACTIVITYWORKSHEETQUESTIONSELECTION = 104;

  private static final int LAYOUT_ACTIVITYWORKSHEETSELECTEDQUESTIONPREVIEWLIST = 105;

  /**
   * appbar is stored as 106 in INTERNAL_LAYOUT_ID_LOOKUP, so this constant must stay 106 for the
   * appbar case to be the one selected.
   */
  private static final int LAYOUT_APPBAR = 106;

  private static final int LAYOUT_ARACTIVITYTEST = 107;

  private static final int LAYOUT_CARROSELITEM = 108;

  private static final int LAYOUT_CHAPTERITEMCONTENT = 109;

  /**
   * First of the dialog_ constants; with LAYOUT_DIALOGYESNO at 123 they cover fourteen consecutive
   * indices, 110 to 123, matching the fourteen dialog_ entries in the table.
   */
  private static final int LAYOUT_DIALOGBLURIMAGE = 110;

  private static final int LAYOUT_DIALOGCHANGESS = 111;

  private static final int LAYOUT_DIALOGCREATENEWGROUP = 112;

  private static final int LAYOUT_DIALOGEDITIMAGE = 113;

  private static final int LAYOUT_DIALOGEMAILVERIFICATION = 114;

  private static final int LAYOUT_DIALOGFINISHTEST = 115;

  private static final int LAYOUT_DIALOGJOININSTPASSWORD = 116;

  private static final int LAYOUT_DIALOGQUESTIONANALYSISERRORSTUDENTLIST = 117;

  private static final int LAYOUT_DIALOGQUESTIONANALYSISSTUDENTLIST = 118;

  private static final int LAYOUT_DIALOGQUESTIONPAPER = 119;

  private static final int LAYOUT_DIALOGSWITCHPROFILEPASSWORD = 120;

  private static final int LAYOUT_DIALOGTERMSCONDITIONS = 121;

  private static final int LAYOUT_DIALOGVIDEOINFORMATION = 122;

  private static final int LAYOUT_DIALOGYESNO = 123;

  private static final int LAYOUT_FOCUSAREASITEM = 124;

  private static final int LAYOUT_FRAGMENTANSWERKEYCONTENT = 125;

  private static final int LAYOUT_FRAGMENTARDASHBOARD = 126;

  private static final int LAYOUT_FRAGMENTARTESTCONTENT = 127;

  private static final int LAYOUT_FRAGMENTASSIGNHOMEWORK = 128;

  private static final int LAYOUT_FRAGMENTB2CDASHBOARD = 129;

  private static final int LAYOUT_FRAGMENTB2CMYPERFORMANCE = 130;

  private static final int LAYOUT_FRAGMENTCALENDER = 131;

  private static final int LAYOUT_FRAGMENTCALENDERHOMEWORK = 132;

  private static final int LAYOUT_FRAGMENTCALENDERQUESTIONPAPER = 133;

  private static final int LAYOUT_FRAGMENTCHAPTERDETAILITEM = 134;

  private static final int LAYOUT_FRAGMENTCLASSPERFORMANCE = 135;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 136;

  private static final int LAYOUT_FRAGMENTCREATEQUESTION = 137;

  private static final int LAYOUT_FRAGMENTCREATEQUESTIONFILLDETAIL = 138;

  private static final int LAYOUT_FRAGMENTCREATEQUESTIONTOPICSELECT = 139;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 140;

  private static final int LAYOUT_FRAGMENTHELPANDSUPPORT = 141;

  private static final int LAYOUT_FRAGMENTJOINACTIVATION = 142;

  private static final int LAYOUT_FRAGMENTLIBRARY = 143;

  private static final int LAYOUT_FRAGMENTLIBRARYALLCONTENTVIEWPAGER = 144;

  private static final int LAYOUT_FRAGMENTLIBRARYEXPANDED = 145;

  private static final int LAYOUT_FRAGMENTLIBRARYVIEWPAGER = 146;

  private static final int LAYOUT_FRAGMENTMCQTEST = 147;

  private static final int LAYOUT_FRAGMENTMCQTESTTAB = 148;

  private static final int LAYOUT_FRAGMENTMIGRATIONOTP = 149;

  /**
   * 150 is the top of this block. The helper is picked from the table value, so a constant outside
   * 101 to 150 would leave its case unreachable in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONPASSWORD = 150;

  // Maps a layout id to the matching generated binding class, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 101 to 150, with every value present through the constants above. Java rejects
    // duplicate case labels at compile time, so two constants accidentally given the same value
    // could not both appear in this switch.
    switch (internalId) {
      // Case for index 101, reached when getDataBinder computes (101 - 1) / 50 = 2 for
      // activity_watch_tutorial.
      case  LAYOUT_ACTIVITYWATCHTUTORIAL: {
        // The comparison is case-sensitive and exact; a tag with extra whitespace, another case,
        // or a suffix other than _0 fails.
        if ("layout/activity_watch_tutorial_0".equals(tag)) {
          return new ActivityWatchTutorialBindingImpl(component, view);
        }
        // Thrown as soon as the comparison fails; no other case is tried, so a tag belonging to
        // another layout never causes that other layout's binding to be built here.
        throw new IllegalArgumentException("The tag for activity_watch_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSHEETEVALUATION: {
        if ("layout/activity_worksheet_evaluation_0".equals(tag)) {
          return new ActivityWorksheetEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worksheet_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSHEETQUESTIONLIST: {
        if ("layout/activity_worksheet_question_list_0".equals(tag)) {
          return new ActivityWorksheetQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worksheet_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSHEETQUESTIONSELECTION: {
        if ("layout/activity_worksheet_question_selection_0".equals(tag)) {
          return new ActivityWorksheetQuestionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worksheet_question_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSHEETSELECTEDQUESTIONPREVIEWLIST: {
        if ("layout/activity_worksheet_selected_question_preview_list_0".equals(tag)) {
          return new ActivityWorksheetSelectedQuestionPreviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worksheet_selected_question_preview_list is invalid. Received: " + tag);
      }
      // Trace: R.layout.appbar maps to 106, (106 - 1) / 50 = 2 selects this method, LAYOUT_APPBAR
      // equals 106, and a root tagged "layout/appbar_0" yields a new AppbarBindingImpl.
      case  LAYOUT_APPBAR: {
        if ("layout/appbar_0".equals(tag)) {
          return new AppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ARACTIVITYTEST: {
        if ("layout/aractivity_test_0".equals(tag)) {
          return new AractivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aractivity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_CARROSELITEM: {
        if ("layout/carrosel_item_0".equals(tag)) {
          return new CarroselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carrosel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERITEMCONTENT: {
        if ("layout/chapter_item_content_0".equals(tag)) {
          return new ChapterItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLURIMAGE: {
        if ("layout/dialog_blur_image_0".equals(tag)) {
          return new DialogBlurImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blur_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGESS: {
        if ("layout/dialog_change_ss_0".equals(tag)) {
          return new DialogChangeSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_ss is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATENEWGROUP: {
        if ("layout/dialog_create_new_group_0".equals(tag)) {
          return new DialogCreateNewGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_new_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITIMAGE: {
        if ("layout/dialog_edit_image_0".equals(tag)) {
          return new DialogEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAILVERIFICATION: {
        if ("layout/dialog_email_verification_0".equals(tag)) {
          return new DialogEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINISHTEST: {
        if ("layout/dialog_finish_test_0".equals(tag)) {
          return new DialogFinishTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_test is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOININSTPASSWORD: {
        if ("layout/dialog_join_inst_password_0".equals(tag)) {
          return new DialogJoinInstPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_inst_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONANALYSISERRORSTUDENTLIST: {
        if ("layout/dialog_question_analysis_error_student_list_0".equals(tag)) {
          return new DialogQuestionAnalysisErrorStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_analysis_error_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONANALYSISSTUDENTLIST: {
        if ("layout/dialog_question_analysis_student_list_0".equals(tag)) {
          return new DialogQuestionAnalysisStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_analysis_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONPAPER: {
        if ("layout/dialog_question_paper_0".equals(tag)) {
          return new DialogQuestionPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWITCHPROFILEPASSWORD: {
        if ("layout/dialog_switch_profile_password_0".equals(tag)) {
          return new DialogSwitchProfilePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_profile_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMSCONDITIONS: {
        if ("layout/dialog_terms_conditions_0".equals(tag)) {
          return new DialogTermsConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOINFORMATION: {
        if ("layout/dialog_video_information_0".equals(tag)) {
          return new DialogVideoInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYESNO: {
        if ("layout/dialog_yes_no_0".equals(tag)) {
          return new DialogYesNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yes_no is invalid. Received: " + tag);
      }
      case  LAYOUT_FOCUSAREASITEM: {
        if ("layout/focus_areas_item_0".equals(tag)) {
          return new FocusAreasItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_areas_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERKEYCONTENT: {
        if ("layout/fragment_answer_key_content_0".equals(tag)) {
          return new FragmentAnswerKeyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_key_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARDASHBOARD: {
        if ("layout/fragment_ar_dashboard_0".equals(tag)) {
          return new FragmentArDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTESTCONTENT: {
        if ("layout/fragment_artest_content_0".equals(tag)) {
          return new FragmentArtestContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artest_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNHOMEWORK: {
        if ("layout/fragment_assign_homework_0".equals(tag)) {
          return new FragmentAssignHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB2CDASHBOARD: {
        if ("layout/fragment_b2c_dashboard_0".equals(tag)) {
          return new FragmentB2cDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2c_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTB2CMYPERFORMANCE: {
        if ("layout/fragment_b2c_my_performance_0".equals(tag)) {
          return new FragmentB2cMyPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b2c_my_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDER: {
        if ("layout/fragment_calender_0".equals(tag)) {
          return new FragmentCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDERHOMEWORK: {
        if ("layout/fragment_calender_homework_0".equals(tag)) {
          return new FragmentCalenderHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calender_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDERQUESTIONPAPER: {
        if ("layout/fragment_calender_question_paper_0".equals(tag)) {
          return new FragmentCalenderQuestionPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calender_question_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERDETAILITEM: {
        if ("layout/fragment_chapter_detail_item_0".equals(tag)) {
          return new FragmentChapterDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSPERFORMANCE: {
        if ("layout/fragment_class_performance_0".equals(tag)) {
          return new FragmentClassPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELIST: {
        if ("layout/fragment_courselist_0".equals(tag)) {
          return new FragmentCourselistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_courselist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQUESTION: {
        if ("layout/fragment_create_question_0".equals(tag)) {
          return new FragmentCreateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQUESTIONFILLDETAIL: {
        if ("layout/fragment_create_question_fill_detail_0".equals(tag)) {
          return new FragmentCreateQuestionFillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_question_fill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQUESTIONTOPICSELECT: {
        if ("layout/fragment_create_question_topic_select_0".equals(tag)) {
          return new FragmentCreateQuestionTopicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_question_topic_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITE: {
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FragmentFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPANDSUPPORT: {
        if ("layout/fragment_help_and_support_0".equals(tag)) {
          return new FragmentHelpAndSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_and_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINACTIVATION: {
        if ("layout/fragment_join_activation_0".equals(tag)) {
          return new FragmentJoinActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARY: {
        if ("layout/fragment_library_0".equals(tag)) {
          return new FragmentLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYALLCONTENTVIEWPAGER: {
        if ("layout/fragment_library_all_content_viewpager_0".equals(tag)) {
          return new FragmentLibraryAllContentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_all_content_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYEXPANDED: {
        if ("layout/fragment_library_expanded_0".equals(tag)) {
          return new FragmentLibraryExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYVIEWPAGER: {
        if ("layout/fragment_library_view_pager_0".equals(tag)) {
          return new FragmentLibraryViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMCQTEST: {
        // fragment_mcq_test (147) and fragment_mcq_test_tab (148) have adjacent cases; since the
        // check is whole-string equality, the tab layout's tag is refused here and accepted only
        // by the next case.
        if ("layout/fragment_mcq_test_0".equals(tag)) {
          return new FragmentMcqTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mcq_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMCQTESTTAB: {
        if ("layout/fragment_mcq_test_tab_0".equals(tag)) {
          return new FragmentMcqTestTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mcq_test_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMIGRATIONOTP: {
        if ("layout/fragment_migration_otp_0".equals(tag)) {
          return new FragmentMigrationOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_migration_otp is invalid. Received: " + tag);
      }
      // Last case of this helper, index 150; the switch has exactly fifty cases, one for each
      // value from 101 to 150.
      case  LAYOUT_FRAGMENTMIGRATIONPASSWORD: {
        if ("layout/fragment_migration_password_0".equals(tag)) {
          return new FragmentMigrationPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_migration_password is invalid. Received: " + tag);
      }
    }
    // Returned only for an index outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Picks the generated binding class for a layout id and an inflated view. Each case ties one
   * integer id to exactly one tag string and one binding class, and the three must stay in step. If
   * the id and tag disagree, the call throws IllegalArgumentException. If the tag matches but the
   * class is wrong, the view gets a binding of the wrong type.
   */
    // Maps layout ids 151 to 200 to their binding implementations, checking the view's tag first.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int layoutId, Object tag) {
        // Uses literal labels 151 to 200; because these are not tied to constants, any change to
        // this run of indices in the table must be matched here by editing the numbers directly.
        switch (layoutId) {
            // Reached for index 151, since (151 - 1) / 50 = 3; fragment_my_courses is the first
            // layout in this block.
            case 151: {
                // Comparing with the literal first means equals runs on a known String;
                // getDataBinder has already excluded a null tag, and a non-String tag simply
                // compares unequal.
                if ("layout/fragment_my_courses_0".equals(tag)) {
                    // Returns at once, so the throw below runs only for a tag that did not match.
                    return new FragmentMyCoursesBindingImpl(component, view);
                }
                // The layout name in the message comes from this case, not from the tag, so the
                // message shows the layout the index expected beside the tag actually found.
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
            case 168: {
                // Trace: R.layout.fragment_signup_activitation_step_one maps to 168, (168 - 1) /
                // 50 = 3, and this check accepts only
                // "layout/fragment_signup_activitation_step_one_0".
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
            // Index 200 is the last case of this method; 201 gives (201 - 1) / 50 = 4 and goes to
            // internalGetViewDataBinding4.
            case 200: {
                if ("layout/item_library_view_pager_chapters_0".equals(tag)) {
                    return new ItemLibraryViewPagerChaptersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_library_view_pager_chapters is invalid. Received: " + tag);
            }
        }
        // Every value from 151 to 200 has a case, so getDataBinder never gets null from this line;
        // only a direct call with another index does.
        return null;
    }

  /**
   * Constants 201 to 231 label the cases of internalGetViewDataBinding4 and must hold the same
   * numbers the table stores for these layouts; like the earlier set they are compile-time
   * constants, as case labels require.
   */
  private static final int LAYOUT_ITEMMARKSBREAKUPS = 201;

  private static final int LAYOUT_ITEMMULTISUBJECTNAME = 202;

  private static final int LAYOUT_ITEMMYCOURSES = 203;

  private static final int LAYOUT_ITEMORDERLIST = 204;

  private static final int LAYOUT_ITEMORDERSUBJECTLIST = 205;

  private static final int LAYOUT_ITEMPARENTCHILDSUBJECT = 206;

  private static final int LAYOUT_ITEMRELATEDVIDEOCONTENT = 207;

  private static final int LAYOUT_ITEMSEARCHINLIB = 208;

  private static final int LAYOUT_LAYOUTTEACHERMENU = 209;

  private static final int LAYOUT_LISTCONTENTDATAADAPTER = 210;

  private static final int LAYOUT_LISTCONTENTTYPEADAPTER = 211;

  private static final int LAYOUT_LISTOPTIONGRITITEM = 212;

  /**
   * The no_ constants run from 213 to 222, ten values for the ten no_ layouts in the table.
   */
  private static final int LAYOUT_NOCLASSPERFORMANCE = 213;

  private static final int LAYOUT_NODATALAYOUT = 214;

  private static final int LAYOUT_NOLIBRARYDATA = 215;

  private static final int LAYOUT_NOLICENSEAVAILABLE = 216;

  private static final int LAYOUT_NOPENDINGWORK = 217;

  private static final int LAYOUT_NOPRACTICETESTLAYOUT = 218;

  private static final int LAYOUT_NORECOMMENDATION = 219;

  private static final int LAYOUT_NORESOURCEAVAILABLE = 220;

  private static final int LAYOUT_NOREVIEWWORK = 221;

  private static final int LAYOUT_NOSEARCHRESULT = 222;

  private static final int LAYOUT_SELECTEDCONTENT = 223;

  private static final int LAYOUT_STUDENTHOMEWORKEXTERNALLINK = 224;

  private static final int LAYOUT_STUDENTHOMEWORKPREVIEWITEM = 225;

  private static final int LAYOUT_STUDENTITEM = 226;

  private static final int LAYOUT_STUDENTLISTDIALOG = 227;

  private static final int LAYOUT_STUDENTTAKEHOMEWORKITEM = 228;

  private static final int LAYOUT_SWITCHPROFILELISTITEM = 229;

  private static final int LAYOUT_TESTCNTITEM = 230;

  /**
   * Highest constant, 231, matching the last put in the static block; (231 - 1) / 50 = 4.
   */
  private static final int LAYOUT_TESTQUECNTITEM = 231;

  /**
   * Builds bindings for the fifth block, indices 201 to 231, with one case per index and the same
   * tag check as the other helpers. The block holds only 31 of a possible 50 indices; an index
   * from 232 to 250 added to the table would also be routed here by the division in getDataBinder,
   * and without a case here it would come back as null rather than an exception.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // All 31 values from 201 to 231 have cases, and each case ends in return or throw, so control
    // leaves the switch only for an index outside that range.
    switch(internalId) {
      case  LAYOUT_ITEMMARKSBREAKUPS: {
        // Accepts only "layout/item_marks_breakups_0"; String.equals is false for null as well,
        // though getDataBinder rejects a null tag before this point.
        if("layout/item_marks_breakups_0".equals(tag)) {
          // Each call wraps the given view in a new ItemMarksBreakupsBindingImpl; the component
          // passed to getDataBinder is handed through unchanged.
          return new ItemMarksBreakupsBindingImpl(component, view);
        }
        // Example: a root tagged "layout/item_order_list_0" under R.layout.item_marks_breakups
        // reaches case 201 and fails here, because each case checks only its own tag.
        throw new IllegalArgumentException("The tag for item_marks_breakups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTISUBJECTNAME: {
        if("layout/item_multi_subject_name_0".equals(tag)) {
          return new ItemMultiSubjectNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_subject_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOURSES: {
        if("layout/item_my_courses_0".equals(tag)) {
          return new ItemMyCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUBJECTLIST: {
        if("layout/item_order_subject_list_0".equals(tag)) {
          return new ItemOrderSubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_subject_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTCHILDSUBJECT: {
        if("layout/item_parent_child_subject_0".equals(tag)) {
          return new ItemParentChildSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_child_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDVIDEOCONTENT: {
        if("layout/item_related_video_content_0".equals(tag)) {
          return new ItemRelatedVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_video_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHINLIB: {
        if("layout/item_search_in_lib_0".equals(tag)) {
          return new ItemSearchInLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_in_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEACHERMENU: {
        if("layout/layout_teacher_menu_0".equals(tag)) {
          return new LayoutTeacherMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teacher_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCONTENTDATAADAPTER: {
        if("layout/list_content_data_adapter_0".equals(tag)) {
          return new ListContentDataAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_content_data_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCONTENTTYPEADAPTER: {
        if("layout/list_content_type_adapter_0".equals(tag)) {
          return new ListContentTypeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_content_type_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTOPTIONGRITITEM: {
        if("layout/list_option_grit_item_0".equals(tag)) {
          return new ListOptionGritItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_option_grit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCLASSPERFORMANCE: {
        if("layout/no_class_performance_0".equals(tag)) {
          return new NoClassPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_class_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATALAYOUT: {
        if("layout/no_data_layout_0".equals(tag)) {
          return new NoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOLIBRARYDATA: {
        if("layout/no_library_data_0".equals(tag)) {
          return new NoLibraryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_library_data is invalid. Received: " + tag);
      }
      case  LAYOUT_NOLICENSEAVAILABLE: {
        if("layout/no_license_available_0".equals(tag)) {
          return new NoLicenseAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_license_available is invalid. Received: " + tag);
      }
      case  LAYOUT_NOPENDINGWORK: {
        if("layout/no_pending_work_0".equals(tag)) {
          return new NoPendingWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_pending_work is invalid. Received: " + tag);
      }
      case  LAYOUT_NOPRACTICETESTLAYOUT: {
        if("layout/no_practice_test_layout_0".equals(tag)) {
          return new NoPracticeTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_practice_test_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NORECOMMENDATION: {
        if("layout/no_recommendation_0".equals(tag)) {
          return new NoRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_NORESOURCEAVAILABLE: {
        if("layout/no_resource_available_0".equals(tag)) {
          return new NoResourceAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_resource_available is invalid. Received: " + tag);
      }
      case  LAYOUT_NOREVIEWWORK: {
        if("layout/no_review_work_0".equals(tag)) {
          return new NoReviewWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_review_work is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSEARCHRESULT: {
        if("layout/no_search_result_0".equals(tag)) {
          return new NoSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDCONTENT: {
        if("layout/selected_content_0".equals(tag)) {
          return new SelectedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_content is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTHOMEWORKEXTERNALLINK: {
        if("layout/student_homework_external_link_0".equals(tag)) {
          return new StudentHomeworkExternalLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_homework_external_link is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTHOMEWORKPREVIEWITEM: {
        if("layout/student_homework_preview_item_0".equals(tag)) {
          return new StudentHomeworkPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_homework_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTITEM: {
        if("layout/student_item_0".equals(tag)) {
          return new StudentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTLISTDIALOG: {
        if("layout/student_list_dialog_0".equals(tag)) {
          return new StudentListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTTAKEHOMEWORKITEM: {
        if("layout/student_take_homework_item_0".equals(tag)) {
          return new StudentTakeHomeworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_take_homework_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHPROFILELISTITEM: {
        if("layout/switch_profile_list_item_0".equals(tag)) {
          return new SwitchProfileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_profile_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTCNTITEM: {
        // test_cnt_item (230) and test_que_cnt_item (231) are separate layouts with separate tags;
        // this check refuses the longer name's tag, which only case 231 accepts.
        if("layout/test_cnt_item_0".equals(tag)) {
          return new TestCntItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_cnt_item is invalid. Received: " + tag);
      }
      // Last case of the table, index 231.
      case  LAYOUT_TESTQUECNTITEM: {
        if("layout/test_que_cnt_item_0".equals(tag)) {
          return new TestQueCntItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_que_cnt_item is invalid. Received: " + tag);
      }
    }
    // Reached only when a caller passes an index other than 201 to 231; getDataBinder does not.
    return null;
  }

  /**
   * Single-root entry point. It returns null for a layout id with no table entry, throws
   * RuntimeException for a handled layout whose root has no tag, lets a helper throw
   * IllegalArgumentException when the tag does not match, and otherwise returns a new binding.
   * Since every handled index falls in a helper block whose cases are complete, a handled layout
   * never yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The one-argument SparseIntArray.get returns 0 for a missing key, so a layout id absent from
    // the table yields 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Valid indices start at 1, so this test separates handled layouts from the 0 default; a
    // negative value cannot occur because the table holds only 1 to 231.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not inspected by this mapper.
      final Object tag = view.getTag();
      // The check runs before any helper, so a missing tag is reported as "view must have a tag"
      // rather than through a helper's invalid-tag message, which would print Received: null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Examples of the integer division: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0,
      // index 51 gives 1, index 150 gives 2, index 151 gives 3, and index 231 gives 230 / 50 = 4.
      // Subtracting 1 first is what keeps 50, 100, 150 and 200 in the block they close.
      switch(methodIndex) {
        case 0: {
          // The full index, not an offset within its block, is passed on, which is why the case
          // labels of later helpers run 51 to 100, 101 to 150 and so on.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Indices 101 to 150; the constants from LAYOUT_ACTIVITYWATCHTUTORIAL to
          // LAYOUT_FRAGMENTMIGRATIONPASSWORD label these cases.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Covers 201 to 231. There is no case 5: the largest index, 231, divides to 4, so the
          // switch has no default and needs none for values from the table.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id has no entry in the table; for every handled layout the
    // switch above either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array and, for a handled layout, insists that the first view carries a tag; it builds no
   * binding, so every path that does not throw ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException, and a null array returns null instead of throwing
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; 0 again means the layout is not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so both entry points fail
        // alike for an untagged root.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for an unhandled layout and for a handled one whose first view is tagged, so a
    // caller cannot tell these two cases apart from the result.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to a layout id through InnerLayoutIdLookup.sKeys; 0
   * stands for no layout, the same not-found value the index table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so such a call does not even trigger
    // initialization of the nested InnerLayoutIdLookup class.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag with no entry; the result is held as an Integer so that
    // the null check below happens before any unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup; the first call initializes that
   * nested class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key: id 5 gives "viewModel", while 6 or any
    // negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is returned as is; no exception is raised here.
    return tmpVal;
  }

  /**
   * Lists other mappers that this one depends on; the only entry is the data binding library's
   * baseAdapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added, and a new list is built on each call, so one
    // caller changing the result does not affect what later calls return.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's mapper is created every time this method runs; none is kept
    // in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table. A static nested class is initialized on first use
   * of its field, so this table is filled by the first convertBrIdToString call rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the six puts below, for ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The six names are in ASCII order and take ids in that order, so _all, whose underscore
      // sorts before lowercase letters, takes 0.
      sKeys.put(0, "_all");
      // content (1) sorts before contentData (2) because a name precedes any longer name that
      // starts with it.
      sKeys.put(1, "content");
      sKeys.put(2, "contentData");
      sKeys.put(3, "listener");
      sKeys.put(4, "options");
      // viewModel has the highest id, 5; any larger id is absent and looks up as null.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId; like InnerBrLookup it is initialized on
   * first access to its field, which happens only for a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 231 matches the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP;
     * HashMap rounds it up to the next power of two, 256.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);
  }
}
