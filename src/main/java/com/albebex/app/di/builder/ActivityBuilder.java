package com.albebex.app.di.builder;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.ar.ARFirstScreenActivity;
import com.albebex.app.ui.ar.quickaccess.QuickAccessActivity;
import com.albebex.app.ui.help_support.HelpAndSupportActivity;
import com.albebex.app.ui.help_support.StartTourActivity;
import com.albebex.app.ui.help_support.StartTourIntroductionActivity;
import com.albebex.app.ui.help_support.WatchTutorialActivity;
import com.albebex.app.ui.homework.assign.AssignHomeWorkStudentListActivity;
import com.albebex.app.ui.homework.assign.ManualQuestionSelectionActivity;
import com.albebex.app.ui.homework.assign.QuestionPaperPreviewActivity;
import com.albebex.app.ui.homework.assign.QuestionSelectionListActivity;
import com.albebex.app.ui.homework.assign.QuestionSelectionListPreviewActivity;
import com.albebex.app.ui.homework.chapterdetail.ChapterDetailActivity;
import com.albebex.app.ui.homework.chapterlist.AssignChapterListActivity;
import com.albebex.app.ui.homework.homeworkPreview.HomeworkPreviewActivity;
import com.albebex.app.ui.homework.offlineHeaderOption.OfflineHeaderOptionActivity;
import com.albebex.app.ui.homework.selectDueDate.SelectDueDateActivity;
import com.albebex.app.ui.homework.worksheet.QuestionListActivity;
import com.albebex.app.ui.homework.worksheet.SelectedQuestionPreviewActivity;
import com.albebex.app.ui.homework.worksheet.WorksheetEvaluationActivity;
import com.albebex.app.ui.homework.worksheet.WorksheetPaperPreviewActivity;
import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.joininstitute.JoinInstituteActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.login.SocialMigratinoActivity;
import com.albebex.app.ui.marketplace.AddAddressActivity;
import com.albebex.app.ui.marketplace.CheckoutActivity;
import com.albebex.app.ui.marketplace.CourseBundleDetailActivity;
import com.albebex.app.ui.marketplace.CourseDetailsActivity;
import com.albebex.app.ui.marketplace.CourseListActivity;
import com.albebex.app.ui.marketplace.MarketplaceActivity;
import com.albebex.app.ui.marketplace.MyOrdersActivity;
import com.albebex.app.ui.marketplace.PaymentSuccessActivity;
import com.albebex.app.ui.notification.NotificationActivity;
import com.albebex.app.ui.parent.activity.ParentDashboardActivity;
import com.albebex.app.ui.parent.activity.ParentProfileActivity;
import com.albebex.app.ui.parent.register.ParentRegistrationActivity;
import com.albebex.app.ui.parent.report.ReportActivity;
import com.albebex.app.ui.signup.SignupActivity;
import com.albebex.app.ui.signup.withActivationId.SignupWithActivationId;
import com.albebex.app.ui.student.AnswerKeyActivity;
import com.albebex.app.ui.student.InfoScreenActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.StudentTestResultActivity;
import com.albebex.app.ui.student.librarycontent.LibraryAllContentActivity;
import com.albebex.app.ui.student.mcqtest.DPTChapterTopicSelectionActivity;
import com.albebex.app.ui.student.mcqtest.MhtCetDetailedResultActivity;
import com.albebex.app.ui.student.myperformance.detailedanalysis.DetailedAnalysisActivity;
import com.albebex.app.ui.student.myprofile.ChangePasswordActivity;
import com.albebex.app.ui.student.myprofile.CircleImageCropActivity;
import com.albebex.app.ui.student.myprofile.MyProfileActivity;
import com.albebex.app.ui.student.offlinepaper.QuestionPaperActivity;
import com.albebex.app.ui.student.offlinepaper.ScanDocumentActivity;
import com.albebex.app.ui.student.questionpaper.MultipleImageCropActivity;
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity;
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity;
import com.albebex.app.ui.student.questionpaper.TestActivity;
import com.albebex.app.ui.student.reevaluate.QuestionWiseReevaluationRequestActivity;
import com.albebex.app.ui.student.reevaluate.StudentReEvaluateRequestActivity;
import com.albebex.app.ui.student.reevaluate.StudentReEvaluateResultActivity;
import com.albebex.app.ui.student.search.SearchActivity;
import com.albebex.app.ui.student.search.SearchResultActivity;
import com.albebex.app.ui.student.search.SeeAllFrequentlyWatchVideosActivity;
import com.albebex.app.ui.student.search.StudentSearchResultActivity;
import com.albebex.app.ui.student.takehomework.StudentWorksheetActivity;
import com.albebex.app.ui.student.takehomework.TakeHomeWorkActivity;
import com.albebex.app.ui.switchprofile.SwitchProfileActivity;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailActivity;
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultActivity;
import com.albebex.app.ui.teacher.assessmentresult.SubjectAssessmentResultActivity;
import com.albebex.app.ui.teacher.classperformance.studentlist.ClassPerformanceStudentListActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.emailnotification.activity.EmailNotificationSubjectListActivity;
import com.albebex.app.ui.teacher.evaluation.EvaluationActivity;
import com.albebex.app.ui.teacher.evaluation.FinalReviewActivity;
import com.albebex.app.ui.teacher.evaluation.OneByOneAnnotationActivity;
import com.albebex.app.ui.teacher.evaluation.OneByOneEvaluationActivity;
import com.albebex.app.ui.teacher.group.AddGroupActivity;
import com.albebex.app.ui.teacher.group.GroupDetailActivity;
import com.albebex.app.ui.teacher.group.GroupListActivity;
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherTimeLineActivity;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ChapterWiseQuestionDetailActivity;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ModelAnswerPaperViewActivity;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.PreviewOfflineQuestionPaperActivity;
import com.albebex.app.ui.teacher.previewhomework.HomeworkPreviewDetailActivity;
import com.albebex.app.ui.teacher.previewhomework.StudentHomeworkDetailActivity;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionActivity;
import com.albebex.app.ui.teacher.questionbank.QuestionBankQuestionListActivity;
import com.albebex.app.ui.teacher.reviewwork.ReviewTestResultActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherAnswerKeyActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherEditDueDate;
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkOfflinePaperActivity;
import com.albebex.app.ui.teacher.studentprofile.StudentProfileActivity;
import com.albebex.app.ui.usageHistory.UsageHistoryActivity;
import com.albebex.app.ui.video.FullScreenVideoPlayActivity;
import com.albebex.app.ui.video.LibraryVideoPlayActivity;
import com.albebex.app.ui.video.VideoActivity;

/**
 * Declares one binding method for each activity that receives injected dependencies.
 */
public abstract class ActivityBuilder {

    /**
     * Every method here is abstract and takes no parameters, so the returned activity type and the
     * method name are the whole declaration. Each activity type is returned by exactly one method
     * in this list.
     */
    public abstract IntroductionActivity bindIntroductionActivity();


    public abstract LoginActivity bindLoginActivity();

    public abstract SignupActivity bindSignupActivity();

    /**
     * The name spells "Actiivation" and the returned type has no Activity suffix; look this
     * binding up by the exact spellings shown.
     */
    public abstract SignupWithActivationId bindSignupWithActiivationId();

    public abstract SwitchProfileActivity bindSwitchProfileActivity();

    public abstract SearchActivity bindSearchActivity();

    public abstract SeeAllFrequentlyWatchVideosActivity bindSeeAllFrequentlyWatchVideosActivity();

    public abstract SearchResultActivity bindSearchResultActivity();

    public abstract ParentRegistrationActivity bindParentRegistrationActivity();

    public abstract ParentDashboardActivity bindParentDashboardActivity();

    public abstract ParentProfileActivity bindParentProfileActivity();

    public abstract StudentDashBoardActivity bindStudentDashBoardActivity();

    public abstract StudentSearchResultActivity bindStudentSearchResultActivity();

    /**
     * The name has an extra L before QPInstruction; locate this binding by its return type
     * QPInstructionActivity rather than by the name.
     */
    public abstract QPInstructionActivity bindLQPInstructionActivity();

    public abstract InfoScreenActivity bindInfoScreenActivity();

    public abstract TestActivity bindTestActivity();

    public abstract StudentTestResultActivity bindStudentTestResultActivity();

    public abstract ReviewTestResultActivity bindReviewTestResultActivity();

    public abstract TeacherDashBoardActivity bindTeacherDashBoardActivity();

    public abstract GroupListActivity bindGroupListActivity();

    public abstract GroupDetailActivity bindGroupDetailActivity();

    public abstract StudentAssessmentDetailActivity bindStudentAssessmentDetailActivity();

    /**
     * The name drops the Activity suffix of the returned TeacherReviewWorkActivity;
     * bindTeacherReviewWorkOfflinePaper and bindClassPerformanceStudentList below do the same.
     */
    public abstract TeacherReviewWorkActivity bindTeacherReviewWork();

    public abstract AddGroupActivity bindAddGroupActivity();

    public abstract AnswerKeyActivity bindAnswerKeyActivity();

    public abstract TeacherAnswerKeyActivity bindTeacherAnswerKeyActivity();

    public abstract JoinInstituteActivity bindJoinInstituteActivity();

    public abstract MyProfileActivity bindMyProfileActivity();

    public abstract NotificationActivity bindNotificationActivity();

    public abstract ReportActivity bindReportActivity();

    public abstract StudentWorksheetActivity bindStudentWorksheetActivity();

    public abstract TakeHomeWorkActivity bindTakeHomeWorkActivity();

    /**
     * TeacherEditDueDate is returned as named; that type has no Activity suffix.
     */
    public abstract TeacherEditDueDate bindTeacherEditDueDate();

    public abstract QuestionListActivity bindQuestionListActivity();

    public abstract WorksheetEvaluationActivity bindWorksheetEvaluationActivity();

    /**
     * HomeWork in the name differs in case from the returned HomeworkPreviewActivity.
     * HomeworkPreviewDetailActivity on the next declaration is a separate type.
     */
    public abstract HomeworkPreviewActivity bindHomeWorkPreviewActivity();

    public abstract HomeworkPreviewDetailActivity bindHomeworkPreviewDetailActivity();

    public abstract StudentHomeworkDetailActivity bindStudentHomeworkDetailActivity();

    public abstract CircleImageCropActivity bindCircleImageCropActivity();

    /**
     * The name says HomeworkResultTimeline, while the returned type is TeacherTimeLineActivity
     * from the hwresulttimeline package.
     */
    public abstract TeacherTimeLineActivity bindTeacherHomeworkResultTimelineActivity();

    public abstract StudentProfileActivity bindStudentProfileActivity();

    public abstract ChangePasswordActivity bindChangePasswordActivity();

    public abstract StudentReEvaluateRequestActivity bindStudentReEvaluateRequestActivity();

    public abstract StudentReEvaluateResultActivity bindStudentReEvaluateResultActivity();

    public abstract OfflineHeaderOptionActivity bindOfflineHeaderOptionActivity();

    public abstract DetailedAnalysisActivity bindDetailedAnalysisActivity();

    public abstract QPUploadPerAnsSheetActivity bindQPUploadPerAnsSheetActivity();


    public abstract QuestionSelectionListActivity bindQuestionSelectionListActivity();

    /**
     * Returns ManualQuestionSelectionActivity, not a type named QuestionSelectionActivity. The
     * list activity has its own binding just above.
     */
    public abstract ManualQuestionSelectionActivity bindQuestionSelectionActivity();

    /**
     * Returns SelectedQuestionPreviewActivity from the worksheet package.
     * QuestionSelectionListPreviewActivity from the assign package is bound on the next
     * declaration despite the near-identical method name.
     */
    public abstract SelectedQuestionPreviewActivity bindQuestionSelectionListPreviewWorksheetActivity();

    public abstract QuestionSelectionListPreviewActivity bindQuestionSelectionListPreviewActivity();

    public abstract WorksheetPaperPreviewActivity bindWorksheetPaperPreviewActivity();


    public abstract QuickAccessActivity bindQuickAccessActivity();


    public abstract ARFirstScreenActivity bindARFirstScreenActivity();

    public abstract ARDashboardActivity bindARDashboardActivity();


    public abstract MarketplaceActivity bindMarketplaceActivity();

    public abstract CourseListActivity bindCourseListActivity();

    public abstract CourseDetailsActivity bindCourseDetailsActivity();

    /**
     * Returns CourseBundleDetailActivity; CourseDetailsActivity has its own binding just above.
     */
    public abstract CourseBundleDetailActivity bindCourseDetailsContentActivity();

    public abstract PreviewOfflineQuestionPaperActivity bindPreviewOfflineQuestionPaperActivity();

    public abstract DPTChapterTopicSelectionActivity bindDPTChapterTopicSelectionActivity();

    public abstract MhtCetDetailedResultActivity bindMhtCetDetailedResultActivity();

    public abstract CheckoutActivity bindCheckoutActivity();

    /**
     * The name is singular MyOrder while the returned type is MyOrdersActivity.
     */
    public abstract MyOrdersActivity bindMyOrderActivity();

    public abstract QuestionPaperActivity bindQuestionPaperActivity();

    public abstract QuestionPaperPreviewActivity bindQuestionPaperPreviewActivity();

    public abstract ScanDocumentActivity bindScanDocumentActivity();

    public abstract MultipleImageCropActivity bindMultipleImageCropActivity();

    public abstract CreateQuestionActivity bindCreateQuestionActivity();

    /**
     * The type spells Migratino and the method spells Socal; both must be referenced exactly as
     * written.
     */
    public abstract SocialMigratinoActivity bindSocalMigrationActivity();

    public abstract EvaluationActivity bindEvaluationActivity();

    public abstract VideoActivity bindVideoActivity();

    public abstract LibraryAllContentActivity bindLibraryAllContentActivity();

    public abstract FullScreenVideoPlayActivity bindFullScreenVideoPlayActivity();

    public abstract LibraryVideoPlayActivity bindLibraryVideoPlayActivity();

    public abstract QuestionBankQuestionListActivity bindQuestionBankQuestionListActivity();

    public abstract HelpAndSupportActivity bindHelpAndSupportActivity();

    public abstract PaymentSuccessActivity bindPaymentSuccessActivity();

    public abstract StudentAssessmentResultActivity bindStudentAssessmentResultActivity();

    /**
     * The holder class ActivityBuilder_BindAssessmentResultActivity takes its name from this
     * method, while its subcomponent interface is named for the returned
     * SubjectAssessmentResultActivity. StudentAssessmentResultActivity is bound separately just
     * above.
     */
    public abstract SubjectAssessmentResultActivity bindAssessmentResultActivity();

    /**
     * Returns WatchTutorialActivity from help_support, not one of the video-package activities
     * bound earlier.
     */
    public abstract WatchTutorialActivity bindWatchVideoActivity();

    public abstract SelectDueDateActivity bindSelectDueDateActivity();

    public abstract StartTourActivity bindStartTourActivity();

    public abstract QuestionWiseReevaluationRequestActivity bindQuestionWiseReevaluationRequestActivity();

    public abstract EmailNotificationSubjectListActivity bindEmailNotificationSubjectListActivity();

    public abstract StartTourIntroductionActivity bindStartTourIntroductionActivity();

    public abstract OneByOneEvaluationActivity bindOneByOneEvaluationActivity();

    public abstract FinalReviewActivity bindFinalReviewActivity();

    public abstract AssignHomeWorkStudentListActivity bindAssignHomeWorkStudentListActivity();

    public abstract TeacherReviewWorkOfflinePaperActivity bindTeacherReviewWorkOfflinePaper();

    public abstract OneByOneAnnotationActivity bindOneByOneAnnotationActivity();

    public abstract AddAddressActivity bindAddAddressActivity();

    /**
     * The name adds My; the returned type is UsageHistoryActivity.
     */
    public abstract UsageHistoryActivity bindMyUsageHistoryActivity();

    public abstract AssignChapterListActivity bindAssignChapterListActivity();

    public abstract ChapterDetailActivity bindChapterDetailActivity();

    public abstract ModelAnswerPaperViewActivity bindModelAnswerPaperViewActivity();

    public abstract ChapterWiseQuestionDetailActivity bindChapterWiseQuestionDetailActivity();

    public abstract ClassPerformanceStudentListActivity bindClassPerformanceStudentList();

    public abstract TeacherMeetingDetailActivity bindTeacherMeetingDetailActivity();

}
