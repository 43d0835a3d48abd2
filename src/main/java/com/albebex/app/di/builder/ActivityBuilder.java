/*
 * Registers activities with Dagger's Android support. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger create a subcomponent and an AndroidInjector.Factory
 * for the method's return type. The factories are looked up by the activity's class, so the return
 * type acts as the key. Nothing calls these methods at runtime; only their return types and names
 * matter. The method name becomes part of the paired ActivityBuilder_Bind... class, so
 * bindARDashboardActivity pairs with ActivityBuilder_BindARDashboardActivity. No annotation lists
 * modules, so each subcomponent adds no bindings of its own and relies on what its parent
 * component provides.
 */
package com.albebex.app.di.builder;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.ar.ARFirstScreenActivity;
import com.albebex.app.ui.ar.quickaccess.QuickAccessActivity;
import com.albebex.app.ui.help_support.HelpAndSupportActivity;
import com.albebex.app.ui.help_support.StartTourActivity;
import com.albebex.app.ui.help_support.StartTourIntroductionActivity;
import com.albebex.app.ui.help_support.WatchTutorialActivity;
import com.albebex.app.ui.homework.assign.AssignHomeWorkStudentListActivity;
import com.albebex.app.ui.homework.assign.Assign_QuestionPaperToGroup;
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

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Declares one binding method for each activity that receives injected dependencies.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * IntroductionActivity key; Dagger names the paired class
     * ActivityBuilder_BindIntroductionActivity after this method.
     */
    @ContributesAndroidInjector
    public abstract IntroductionActivity bindIntroductionActivity();


    /**
     * LoginActivity key; each activity may be listed here only once, or Dagger reports a duplicate
     * binding for that class.
     */
    @ContributesAndroidInjector
    public abstract LoginActivity bindLoginActivity();

    /**
     * SignupActivity key, separate from the activation-id signup screen registered next.
     */
    @ContributesAndroidInjector
    public abstract SignupActivity bindSignupActivity();

    /**
     * SignupWithActivationId key; the paired class copies this method's spelling, giving
     * ActivityBuilder_BindSignupWithActiivationId.
     */
    @ContributesAndroidInjector
    public abstract SignupWithActivationId bindSignupWithActiivationId();

    /**
     * SwitchProfileActivity key; with no modules listed, only parent-component bindings reach it.
     */
    @ContributesAndroidInjector
    public abstract SwitchProfileActivity bindSwitchProfileActivity();

    /**
     * SearchActivity key; the subcomponent is unscoped because the annotation names no scope.
     */
    @ContributesAndroidInjector
    public abstract SearchActivity bindSearchActivity();

    /**
     * SeeAllFrequentlyWatchVideosActivity key, drawing on the same parent bindings as the other
     * search screens.
     */
    @ContributesAndroidInjector
    public abstract SeeAllFrequentlyWatchVideosActivity bindSeeAllFrequentlyWatchVideosActivity();

    /**
     * SearchResultActivity key, distinct from StudentSearchResultActivity registered further down.
     */
    @ContributesAndroidInjector
    public abstract SearchResultActivity bindSearchResultActivity();

    /**
     * ParentRegistrationActivity key; removing this method leaves the activity with no factory,
     * and a later injection request for it fails at runtime.
     */
    @ContributesAndroidInjector
    public abstract ParentRegistrationActivity bindParentRegistrationActivity();

    /**
     * ParentDashboardActivity key.
     */
    @ContributesAndroidInjector
    public abstract ParentDashboardActivity bindParentDashboardActivity();

    /**
     * ParentProfileActivity key.
     */
    @ContributesAndroidInjector
    public abstract ParentProfileActivity bindParentProfileActivity();

    /**
     * StudentDashBoardActivity key; the method keeps the capital B, so the paired class is
     * ActivityBuilder_BindStudentDashBoardActivity.
     */
    @ContributesAndroidInjector
    public abstract StudentDashBoardActivity bindStudentDashBoardActivity();

    /**
     * StudentSearchResultActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentSearchResultActivity bindStudentSearchResultActivity();

    /**
     * Injects QPInstructionActivity; the paired class takes the method name as written,
     * ActivityBuilder_BindLQPInstructionActivity.
     */
    @ContributesAndroidInjector
    public abstract QPInstructionActivity bindLQPInstructionActivity();

    /**
     * InfoScreenActivity key.
     */
    @ContributesAndroidInjector
    public abstract InfoScreenActivity bindInfoScreenActivity();

    /**
     * TestActivity key; the simple name resolves through the import from the student questionpaper
     * package.
     */
    @ContributesAndroidInjector
    public abstract TestActivity bindTestActivity();

    /**
     * StudentTestResultActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentTestResultActivity bindStudentTestResultActivity();

    /**
     * ReviewTestResultActivity key, imported from the teacher reviewwork package.
     */
    @ContributesAndroidInjector
    public abstract ReviewTestResultActivity bindReviewTestResultActivity();

    /**
     * TeacherDashBoardActivity key.
     */
    @ContributesAndroidInjector
    public abstract TeacherDashBoardActivity bindTeacherDashBoardActivity();

    /**
     * GroupListActivity key.
     */
    @ContributesAndroidInjector
    public abstract GroupListActivity bindGroupListActivity();

    /**
     * GroupDetailActivity key.
     */
    @ContributesAndroidInjector
    public abstract GroupDetailActivity bindGroupDetailActivity();

    /**
     * StudentAssessmentDetailActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentAssessmentDetailActivity bindStudentAssessmentDetailActivity();

    /**
     * Injects TeacherReviewWorkActivity even though the method name has no Activity suffix; the
     * paired class is ActivityBuilder_BindTeacherReviewWork.
     */
    @ContributesAndroidInjector
    public abstract TeacherReviewWorkActivity bindTeacherReviewWork();

    /**
     * AddGroupActivity key, paired with ActivityBuilder_BindAddGroupActivity and its
     * AddGroupActivitySubcomponent.
     */
    @ContributesAndroidInjector
    public abstract AddGroupActivity bindAddGroupActivity();

    /**
     * AnswerKeyActivity key, paired with ActivityBuilder_BindAnswerKeyActivity;
     * TeacherAnswerKeyActivity below is a separate key.
     */
    @ContributesAndroidInjector
    public abstract AnswerKeyActivity bindAnswerKeyActivity();

    /**
     * TeacherAnswerKeyActivity key.
     */
    @ContributesAndroidInjector
    public abstract TeacherAnswerKeyActivity bindTeacherAnswerKeyActivity();

    /**
     * JoinInstituteActivity key.
     */
    @ContributesAndroidInjector
    public abstract JoinInstituteActivity bindJoinInstituteActivity();

    /**
     * MyProfileActivity key.
     */
    @ContributesAndroidInjector
    public abstract MyProfileActivity bindMyProfileActivity();

    /**
     * NotificationActivity key.
     */
    @ContributesAndroidInjector
    public abstract NotificationActivity bindNotificationActivity();

    /**
     * ReportActivity key, from the parent report package.
     */
    @ContributesAndroidInjector
    public abstract ReportActivity bindReportActivity();

    /**
     * StudentWorksheetActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentWorksheetActivity bindStudentWorksheetActivity();

    /**
     * TakeHomeWorkActivity key.
     */
    @ContributesAndroidInjector
    public abstract TakeHomeWorkActivity bindTakeHomeWorkActivity();

    /**
     * Key is the class TeacherEditDueDate exactly as imported; only the type matters, not whether
     * its name ends in Activity.
     */
    @ContributesAndroidInjector
    public abstract TeacherEditDueDate bindTeacherEditDueDate();

    /**
     * QuestionListActivity key, from the worksheet package.
     */
    @ContributesAndroidInjector
    public abstract QuestionListActivity bindQuestionListActivity();

    /**
     * WorksheetEvaluationActivity key.
     */
    @ContributesAndroidInjector
    public abstract WorksheetEvaluationActivity bindWorksheetEvaluationActivity();

    /**
     * Injects HomeworkPreviewActivity; the HomeWork capitalisation in the method affects only the
     * paired class name.
     */
    @ContributesAndroidInjector
    public abstract HomeworkPreviewActivity bindHomeWorkPreviewActivity();

    /**
     * HomeworkPreviewDetailActivity key.
     */
    @ContributesAndroidInjector
    public abstract HomeworkPreviewDetailActivity bindHomeworkPreviewDetailActivity();

    /**
     * StudentHomeworkDetailActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentHomeworkDetailActivity bindStudentHomeworkDetailActivity();

    /**
     * CircleImageCropActivity key.
     */
    @ContributesAndroidInjector
    public abstract CircleImageCropActivity bindCircleImageCropActivity();

    /**
     * Injects TeacherTimeLineActivity; the longer method name only shapes the paired class name.
     */
    @ContributesAndroidInjector
    public abstract TeacherTimeLineActivity bindTeacherHomeworkResultTimelineActivity();

    /**
     * StudentProfileActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentProfileActivity bindStudentProfileActivity();

    /**
     * ChangePasswordActivity key, paired with ActivityBuilder_BindChangePasswordActivity.
     */
    @ContributesAndroidInjector
    public abstract ChangePasswordActivity bindChangePasswordActivity();

    /**
     * StudentReEvaluateRequestActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentReEvaluateRequestActivity bindStudentReEvaluateRequestActivity();

    /**
     * StudentReEvaluateResultActivity key.
     */
    @ContributesAndroidInjector
    public abstract StudentReEvaluateResultActivity bindStudentReEvaluateResultActivity();

    /**
     * OfflineHeaderOptionActivity key.
     */
    @ContributesAndroidInjector
    public abstract OfflineHeaderOptionActivity bindOfflineHeaderOptionActivity();

    /**
     * DetailedAnalysisActivity key.
     */
    @ContributesAndroidInjector
    public abstract DetailedAnalysisActivity bindDetailedAnalysisActivity();

    /**
     * QPUploadPerAnsSheetActivity key.
     */
    @ContributesAndroidInjector
    public abstract QPUploadPerAnsSheetActivity bindQPUploadPerAnsSheetActivity();


    /**
     * QuestionSelectionListActivity key.
     */
    @ContributesAndroidInjector
    public abstract QuestionSelectionListActivity bindQuestionSelectionListActivity();

    /**
     * Injects ManualQuestionSelectionActivity; the paired class is named from
     * bindQuestionSelectionActivity, not from the activity.
     */
    @ContributesAndroidInjector
    public abstract ManualQuestionSelectionActivity bindQuestionSelectionActivity();

    /**
     * Injects SelectedQuestionPreviewActivity; to find this key, search by the activity name,
     * since the method name uses different wording.
     */
    @ContributesAndroidInjector
    public abstract SelectedQuestionPreviewActivity bindQuestionSelectionListPreviewWorksheetActivity();

    /**
     * QuestionSelectionListPreviewActivity key, distinct from the worksheet preview bound just
     * above.
     */
    @ContributesAndroidInjector
    public abstract QuestionSelectionListPreviewActivity bindQuestionSelectionListPreviewActivity();

    /**
     * WorksheetPaperPreviewActivity key.
     */
    @ContributesAndroidInjector
    public abstract WorksheetPaperPreviewActivity bindWorksheetPaperPreviewActivity();


    /**
     * QuickAccessActivity key.
     */
    @ContributesAndroidInjector
    public abstract QuickAccessActivity bindQuickAccessActivity();


    /**
     * ARFirstScreenActivity key, paired with ActivityBuilder_BindARFirstScreenActivity.
     */
    @ContributesAndroidInjector
    public abstract ARFirstScreenActivity bindARFirstScreenActivity();

    /**
     * ARDashboardActivity key, paired with ActivityBuilder_BindARDashboardActivity.
     */
    @ContributesAndroidInjector
    public abstract ARDashboardActivity bindARDashboardActivity();


    /**
     * MarketplaceActivity key.
     */
    @ContributesAndroidInjector
    public abstract MarketplaceActivity bindMarketplaceActivity();

    /**
     * CourseListActivity key.
     */
    @ContributesAndroidInjector
    public abstract CourseListActivity bindCourseListActivity();

    /**
     * CourseDetailsActivity key.
     */
    @ContributesAndroidInjector
    public abstract CourseDetailsActivity bindCourseDetailsActivity();

    /**
     * Injects CourseBundleDetailActivity; the method name yields a paired class called
     * ActivityBuilder_BindCourseDetailsContentActivity.
     */
    @ContributesAndroidInjector
    public abstract CourseBundleDetailActivity bindCourseDetailsContentActivity();

    /**
     * PreviewOfflineQuestionPaperActivity key.
     */
    @ContributesAndroidInjector
    public abstract PreviewOfflineQuestionPaperActivity bindPreviewOfflineQuestionPaperActivity();

    /**
     * DPTChapterTopicSelectionActivity key.
     */
    @ContributesAndroidInjector
    public abstract DPTChapterTopicSelectionActivity bindDPTChapterTopicSelectionActivity();

    /**
     * MhtCetDetailedResultActivity key.
     */
    @ContributesAndroidInjector
    public abstract MhtCetDetailedResultActivity bindMhtCetDetailedResultActivity();

    /**
     * CheckoutActivity key.
     */
    @ContributesAndroidInjector
    public abstract CheckoutActivity bindCheckoutActivity();

    /**
     * Injects MyOrdersActivity; the singular form in the method name affects only the paired class
     * name.
     */
    @ContributesAndroidInjector
    public abstract MyOrdersActivity bindMyOrderActivity();

    /**
     * QuestionPaperActivity key, from the offlinepaper package.
     */
    @ContributesAndroidInjector
    public abstract QuestionPaperActivity bindQuestionPaperActivity();

    /**
     * QuestionPaperPreviewActivity key, from the homework assign package.
     */
    @ContributesAndroidInjector
    public abstract QuestionPaperPreviewActivity bindQuestionPaperPreviewActivity();

    /**
     * ScanDocumentActivity key.
     */
    @ContributesAndroidInjector
    public abstract ScanDocumentActivity bindScanDocumentActivity();

    /**
     * MultipleImageCropActivity key, separate from CircleImageCropActivity.
     */
    @ContributesAndroidInjector
    public abstract MultipleImageCropActivity bindMultipleImageCropActivity();

    /**
     * CreateQuestionActivity key.
     */
    @ContributesAndroidInjector
    public abstract CreateQuestionActivity bindCreateQuestionActivity();

    /**
     * Injects SocialMigratinoActivity as spelled in its import; the method's spelling only shapes
     * the paired class name.
     */
    @ContributesAndroidInjector
    public abstract SocialMigratinoActivity bindSocalMigrationActivity();

    /**
     * EvaluationActivity key.
     */
    @ContributesAndroidInjector
    public abstract EvaluationActivity bindEvaluationActivity();

    /**
     * VideoActivity key.
     */
    @ContributesAndroidInjector
    public abstract VideoActivity bindVideoActivity();

    /**
     * LibraryAllContentActivity key.
     */
    @ContributesAndroidInjector
    public abstract LibraryAllContentActivity bindLibraryAllContentActivity();

    /**
     * FullScreenVideoPlayActivity key.
     */
    @ContributesAndroidInjector
    public abstract FullScreenVideoPlayActivity bindFullScreenVideoPlayActivity();

    /**
     * LibraryVideoPlayActivity key.
     */
    @ContributesAndroidInjector
    public abstract LibraryVideoPlayActivity bindLibraryVideoPlayActivity();

    /**
     * QuestionBankQuestionListActivity key.
     */
    @ContributesAndroidInjector
    public abstract QuestionBankQuestionListActivity bindQuestionBankQuestionListActivity();

    /**
     * HelpAndSupportActivity key.
     */
    @ContributesAndroidInjector
    public abstract HelpAndSupportActivity bindHelpAndSupportActivity();

    /**
     * PaymentSuccessActivity key.
     */
    @ContributesAndroidInjector
    public abstract PaymentSuccessActivity bindPaymentSuccessActivity();

    /**
     * StudentAssessmentResultActivity key, distinct from the subject-level result screen
     * registered next.
     */
    @ContributesAndroidInjector
    public abstract StudentAssessmentResultActivity bindStudentAssessmentResultActivity();

    /**
     * Injects SubjectAssessmentResultActivity; the paired class
     * ActivityBuilder_BindAssessmentResultActivity takes this method's name, while its nested
     * SubjectAssessmentResultActivitySubcomponent takes the return type's name.
     */
    @ContributesAndroidInjector
    public abstract SubjectAssessmentResultActivity bindAssessmentResultActivity();

    /**
     * Injects WatchTutorialActivity; the method name only sets the paired class name.
     */
    @ContributesAndroidInjector
    public abstract WatchTutorialActivity bindWatchVideoActivity();

    /**
     * SelectDueDateActivity key.
     */
    @ContributesAndroidInjector
    public abstract SelectDueDateActivity bindSelectDueDateActivity();

    /**
     * StartTourActivity key.
     */
    @ContributesAndroidInjector
    public abstract StartTourActivity bindStartTourActivity();

    /**
     * QuestionWiseReevaluationRequestActivity key.
     */
    @ContributesAndroidInjector
    public abstract QuestionWiseReevaluationRequestActivity bindQuestionWiseReevaluationRequestActivity();

    /**
     * EmailNotificationSubjectListActivity key.
     */
    @ContributesAndroidInjector
    public abstract EmailNotificationSubjectListActivity bindEmailNotificationSubjectListActivity();

    /**
     * StartTourIntroductionActivity key.
     */
    @ContributesAndroidInjector
    public abstract StartTourIntroductionActivity bindStartTourIntroductionActivity();

    /**
     * OneByOneEvaluationActivity key.
     */
    @ContributesAndroidInjector
    public abstract OneByOneEvaluationActivity bindOneByOneEvaluationActivity();

    /**
     * FinalReviewActivity key.
     */
    @ContributesAndroidInjector
    public abstract FinalReviewActivity bindFinalReviewActivity();

    /**
     * AssignHomeWorkStudentListActivity key, paired with
     * ActivityBuilder_BindAssignHomeWorkStudentListActivity.
     */
    @ContributesAndroidInjector
    public abstract AssignHomeWorkStudentListActivity bindAssignHomeWorkStudentListActivity();

    /**
     * Injects TeacherReviewWorkOfflinePaperActivity; like bindTeacherReviewWork, the method name
     * has no Activity suffix.
     */
    @ContributesAndroidInjector
    public abstract TeacherReviewWorkOfflinePaperActivity bindTeacherReviewWorkOfflinePaper();

    /**
     * OneByOneAnnotationActivity key.
     */
    @ContributesAndroidInjector
    public abstract OneByOneAnnotationActivity bindOneByOneAnnotationActivity();

    /**
     * AddAddressActivity key, paired with ActivityBuilder_BindAddAddressActivity.
     */
    @ContributesAndroidInjector
    public abstract AddAddressActivity bindAddAddressActivity();

    /**
     * Injects UsageHistoryActivity; the My prefix appears only in the method name and the paired
     * class name.
     */
    @ContributesAndroidInjector
    public abstract UsageHistoryActivity bindMyUsageHistoryActivity();

    /**
     * AssignChapterListActivity key, paired with ActivityBuilder_BindAssignChapterListActivity.
     */
    @ContributesAndroidInjector
    public abstract AssignChapterListActivity bindAssignChapterListActivity();

    /**
     * ChapterDetailActivity key, paired with ActivityBuilder_BindChapterDetailActivity.
     */
    @ContributesAndroidInjector
    public abstract ChapterDetailActivity bindChapterDetailActivity();

    /**
     * ModelAnswerPaperViewActivity key.
     */
    @ContributesAndroidInjector
    public abstract ModelAnswerPaperViewActivity bindModelAnswerPaperViewActivity();

    /**
     * ChapterWiseQuestionDetailActivity key, paired with
     * ActivityBuilder_BindChapterWiseQuestionDetailActivity.
     */
    @ContributesAndroidInjector
    public abstract ChapterWiseQuestionDetailActivity bindChapterWiseQuestionDetailActivity();

    /**
     * Injects ClassPerformanceStudentListActivity; the method name has no Activity suffix.
     */
    @ContributesAndroidInjector
    public abstract ClassPerformanceStudentListActivity bindClassPerformanceStudentList();

    /**
     * TeacherMeetingDetailActivity key.
     */
    @ContributesAndroidInjector
    public abstract TeacherMeetingDetailActivity bindTeacherMeetingDetailActivity();

    /**
     * Key is Assign_QuestionPaperToGroup as declared; the underscore carries into the method name
     * and the paired class name.
     */
    @ContributesAndroidInjector
    public abstract Assign_QuestionPaperToGroup bindAssign_QuestionPaperToGroup();

}
