/*
 * Registers the app's ViewModel classes with Dagger as entries of one multibound map whose values
 * are typed as ViewModel and whose keys are the class literals given to ViewModelKey. Each
 * abstract method carries @Binds, @IntoMap and @ViewModelKey, so Dagger writes no body for it and
 * instead adds the parameter's binding to the map under the annotated class. The instance itself
 * comes from the parameter type's own binding, so its constructor dependencies are resolved from
 * the rest of the graph. Code that injects the map can then look up a ViewModel by its class; no
 * state or call order is kept here.
 */
package com.albebex.app.di.module;

import androidx.lifecycle.ViewModel;

import com.albebex.app.ui.ar.ARDashboardViewModel;
import com.albebex.app.ui.help_support.HelpAndSupportViewModel;
import com.albebex.app.ui.homework.assign.AssignHomeworkViewModel;
import com.albebex.app.ui.homework.assign.QuestionSelectionViewModel;
import com.albebex.app.ui.homework.chapterdetail.ChapterDetailItemViewModel;
import com.albebex.app.ui.homework.chapterdetail.ChapterDetailViewModel;
import com.albebex.app.ui.homework.chapterlist.AssignChapterListViewModel;
import com.albebex.app.ui.homework.homeworkPreview.HomeworkPreviewViewModel;
import com.albebex.app.ui.homework.offlineHeaderOption.OfflineHeaderOptionViewModel;
import com.albebex.app.ui.homework.selectDueDate.SelectDueDateViewModel;
import com.albebex.app.ui.homework.worksheet.WorksheetViewModel;
import com.albebex.app.ui.login.LoginActivityViewModel;
import com.albebex.app.ui.marketplace.AddressDataViewModel;
import com.albebex.app.ui.marketplace.CheckoutViewModel;
import com.albebex.app.ui.marketplace.CourseListActivityViewModel;
import com.albebex.app.ui.marketplace.MarketplaceActivityViewModel;
import com.albebex.app.ui.marketplace.MyOrderViewModel;
import com.albebex.app.ui.notification.NotificationViewModel;
import com.albebex.app.ui.parent.ParentDashBoardViewModel;
import com.albebex.app.ui.parent.report.ParentReportViewModel;
import com.albebex.app.ui.signup.ForgotPasswordViewModel;
import com.albebex.app.ui.signup.SignupViewModel;
import com.albebex.app.ui.signup.fragment.RequestOtpViewModel;
import com.albebex.app.ui.signup.fragment.SignupFragmentViewModel;
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepOneViewModel;
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepThreeViewModel;
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepTwoViewModel;
import com.albebex.app.ui.signup.withActivationId.SignupWithActivationIdViewModel;
import com.albebex.app.ui.student.StudentDashBoardActivityViewModel;
import com.albebex.app.ui.student.StudentTestResultViewModel;
import com.albebex.app.ui.student.b2cdashboard.B2CMyPerformanceViewModel;
import com.albebex.app.ui.student.dashboard.StudentDashboardViewModel;
import com.albebex.app.ui.student.favourite.FavouriteVideoViewModel;
import com.albebex.app.ui.student.mcqtest.McqTestViewModel;
import com.albebex.app.ui.student.myperformance.MyPerformanceViewModel;
import com.albebex.app.ui.student.myperformance.detailedanalysis.DetailedAnalysisViewModel;
import com.albebex.app.ui.student.myperformance.detailedanalysis.SubjectAnalysisViewModel;
import com.albebex.app.ui.student.myprofile.MyProfileActivityViewModel;
import com.albebex.app.ui.student.offlinepaper.OfflinePaperViewModel;
import com.albebex.app.ui.student.pendingwork.AllPendingWorkViewModel;
import com.albebex.app.ui.student.pendingwork.PendingWorkViewModel;
import com.albebex.app.ui.student.questionpaper.QPInstructionViewModel;
import com.albebex.app.ui.student.questionpaper.TestContentViewModel;
import com.albebex.app.ui.student.questionpaper.TestViewModel;
import com.albebex.app.ui.student.recommendation.RecommendationViewModel;
import com.albebex.app.ui.student.search.SearchViewModel;
import com.albebex.app.ui.student.search.StudentSearchResultViewModel;
import com.albebex.app.ui.student.search.StudentSearchViewModel;
import com.albebex.app.ui.student.takehomework.TakeHomeWorkActivityViewModel;
import com.albebex.app.ui.switchprofile.SwitchProfileViewModel;
import com.albebex.app.ui.teacher.calender.CalenderViewModel;
import com.albebex.app.ui.teacher.changeQuestionPaper.ChangeQuestionPaperViewModel;
import com.albebex.app.ui.teacher.classperformance.ClassPerformanceViewModel;
import com.albebex.app.ui.teacher.classperformance.studentlist.ClassPerformanceStudentViewModel;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivityViewModel;
import com.albebex.app.ui.teacher.dashboard.TeacherDashboardViewModel;
import com.albebex.app.ui.teacher.emailnotification.EmailNotificationBoardViewModel;
import com.albebex.app.ui.teacher.evaluation.EvaluationViewModel;
import com.albebex.app.ui.teacher.group.GroupListViewModel;
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel;
import com.albebex.app.ui.teacher.library.LibraryViewModel;
import com.albebex.app.ui.teacher.library.LibraryViewPagerViewModel;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.PreviewOfflineQuestionPaperViewModel;
import com.albebex.app.ui.teacher.previewhomework.ReviewHomeworkViewModel;
import com.albebex.app.ui.teacher.questionbank.QuestionBankViewModel;
import com.albebex.app.ui.teacher.reviewwork.TeacherAnswerKeyViewModel;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkViewModel;
import com.albebex.app.ui.teacher.studentprofile.StudentProfileViewModel;
import com.albebex.app.ui.usageHistory.UsageHistoryViewModel;
import com.albebex.app.ui.video.FullScreenVideoViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract public class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignupViewModel.class)
    public abstract ViewModel bindSignupViewModel(SignupViewModel signupViewModel);

    /**
     * Bound under its own key even though it shares a package with SignupFragmentViewModel. A map
     * lookup compares keys by the exact Class object, so one entry never answers for another
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RequestOtpViewModel.class)
    public abstract ViewModel bindRequestOtpViewModel(RequestOtpViewModel requestOtpViewModel);

    /**
     * No scope annotation appears on these methods. How long an instance lives is therefore
     * decided by the bound class's own binding and by whatever holds the instances, not by this
     * module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel.class)
    public abstract ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel);

    /**
     * Dagger rejects duplicate keys in one map at compile time. A second method keyed by
     * HelpAndSupportViewModel.class, here or in any module feeding the same map, stops the build
     * rather than replacing this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HelpAndSupportViewModel.class)
    public abstract ViewModel bindHelpAndSupportViewModel(HelpAndSupportViewModel helpAndSupportViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SwitchProfileViewModel.class)
    public abstract ViewModel bindSwitchProfileViewModel(SwitchProfileViewModel switchProfileViewModel);

    /**
     * Method names play no part in the binding. Dagger uses only the annotations, the parameter
     * type and the return type, so renaming a method changes nothing in the generated map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginActivityViewModel.class)
    public abstract ViewModel bindLoginActivityViewModel(LoginActivityViewModel loginActivityViewModel);


    /**
     * The activity-level teacher dashboard class here and TeacherDashboardViewModel below are
     * distinct classes with distinct keys. Code must look up the exact class it wants.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TeacherDashBoardActivityViewModel.class)
    public abstract ViewModel bindTeacherDashBoardActivityViewModel(TeacherDashBoardActivityViewModel teacherDashBoardActivityViewModel);

    /**
     * Removing a method like this leaves no entry under its class, so a plain get on the map for
     * TeacherDashboardViewModel.class would return null. What follows from that depends on the
     * code that reads the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TeacherDashboardViewModel.class)
    public abstract ViewModel bindTeacherDashboardViewModel(TeacherDashboardViewModel teacherDashboardViewModel);

    /**
     * As with the teacher pair, StudentDashBoardActivityViewModel and StudentDashboardViewModel
     * are separate keys with separate entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StudentDashBoardActivityViewModel.class)
    public abstract ViewModel bindStudentDashBoardActivityViewModel(StudentDashBoardActivityViewModel studentDashBoardActivityViewModel);

    /**
     * Key and parameter must stay the same class. If they differed, a lookup by the key class
     * would hand back an object of a different class than the key names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CalenderViewModel.class)
    public abstract ViewModel bindCalenderViewModel(CalenderViewModel calenderViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EmailNotificationBoardViewModel.class)
    public abstract ViewModel bindEmailNotificationBoardViewModel(EmailNotificationBoardViewModel emailNotificationBoardViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel.class)
    public abstract ViewModel bindNotificationViewModel(NotificationViewModel notificationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyProfileActivityViewModel.class)
    public abstract ViewModel bindMyProfileActivityViewModel(MyProfileActivityViewModel myProfileActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GroupListViewModel.class)
    public abstract ViewModel bindGroupListViewModel(GroupListViewModel groupListViewModel);


    /**
     * LibraryViewModel and LibraryViewPagerViewModel are registered separately; sharing a package
     * does not make one entry cover the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LibraryViewModel.class)
    public abstract ViewModel bindLibraryViewModel(LibraryViewModel libraryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LibraryViewPagerViewModel.class)
    public abstract ViewModel bindLibraryViewPagerViewModel(LibraryViewPagerViewModel libraryViewPagerViewModel);

    /**
     * The homework classes bound from here on (assign, chapter list, chapter detail, question
     * bank, question selection, due date, preview, offline header, worksheet) each get a separate
     * entry. Each one's dependencies are resolved through its own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AssignHomeworkViewModel.class)
    public abstract ViewModel bindAssignHomeworkViewModel(AssignHomeworkViewModel assignHomeworkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssignChapterListViewModel.class)
    public abstract ViewModel bindAssignChapterListViewModel(AssignChapterListViewModel assignChapterListViewModel);

    /**
     * The method name leaves out "PendingWork", but the key and the parameter are
     * AllPendingWorkViewModel, and those alone decide the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllPendingWorkViewModel.class)
    public abstract ViewModel bindAllViewModel(AllPendingWorkViewModel allPendingWorkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChapterDetailViewModel.class)
    public abstract ViewModel bindChapterDetailViewModel(ChapterDetailViewModel chapterDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QuestionBankViewModel.class)
    public abstract ViewModel bindQuestionBankViewModel(QuestionBankViewModel questionBankViewModel);

    /**
     * ChapterDetailItemViewModel is bound exactly like the screen-level classes. The map tells
     * entries apart only by their class, not by how the class is used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChapterDetailItemViewModel.class)
    public abstract ViewModel bindChapterDetailItemViewModel(ChapterDetailItemViewModel chapterDetailItemViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QuestionSelectionViewModel.class)
    public abstract ViewModel bindQuestionSelectionViewModel(QuestionSelectionViewModel questionSelectionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SelectDueDateViewModel.class)
    public abstract ViewModel bindSelectDueDateViewModel(SelectDueDateViewModel selectDueDateViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeworkPreviewViewModel.class)
    public abstract ViewModel bindHomeworkPreviewViewModel(HomeworkPreviewViewModel homeworkPreviewViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OfflineHeaderOptionViewModel.class)
    public abstract ViewModel bindOfflineHeaderOptionViewModel(OfflineHeaderOptionViewModel offlineHeaderOptionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WorksheetViewModel.class)
    public abstract ViewModel bindWorksheetViewModel(WorksheetViewModel worksheetViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ClassPerformanceViewModel.class)
    public abstract ViewModel bindClassPerformanceViewModel(ClassPerformanceViewModel classPerformanceViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ClassPerformanceStudentViewModel.class)
    public abstract ViewModel bindClassPerformanceStudentViewModel(ClassPerformanceStudentViewModel classPerformanceStudentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EvaluationViewModel.class)
    public abstract ViewModel bindEvaluationViewModel(EvaluationViewModel evaluationViewModel);

    /**
     * Keyed by StudentDashboardViewModel.class. A lookup with
     * StudentDashBoardActivityViewModel.class does not reach this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StudentDashboardViewModel.class)
    public abstract ViewModel bindStudentDashboardViewModel(StudentDashboardViewModel studentDashboardViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(TakeHomeWorkActivityViewModel.class)
    public abstract ViewModel bindTakeHomeWorkActivityViewModel(TakeHomeWorkActivityViewModel takeHomeWorkActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PendingWorkViewModel.class)
    public abstract ViewModel bindPendingWorkViewModel(PendingWorkViewModel pendingWorkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TestContentViewModel.class)
    public abstract ViewModel bindTestContentViewModel(TestContentViewModel testContentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FullScreenVideoViewModel.class)
    public abstract ViewModel bindFullScreenVideoViewModel(FullScreenVideoViewModel fullScreenVideoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UsageHistoryViewModel.class)
    public abstract ViewModel bindUsageHistoryViewModel(UsageHistoryViewModel usageHistoryViewModel);

    /**
     * The three activation step classes and SignupWithActivationIdViewModel below are separate
     * entries. Nothing in this module links them, so any data shared between steps is handled
     * outside these bindings.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignupActivationStepOneViewModel.class)
    public abstract ViewModel bindSignupActivationStepOneFragmentViewModel(SignupActivationStepOneViewModel signupActivationStepOneViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SignupActivationStepTwoViewModel.class)
    public abstract ViewModel bindSignupActivationStepTwoViewModel(SignupActivationStepTwoViewModel signupActivationStepTwoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SignupActivationStepThreeViewModel.class)
    public abstract ViewModel bindSignupActivationStepThreeViewModel(SignupActivationStepThreeViewModel signupActivationStepThreeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SignupWithActivationIdViewModel.class)
    public abstract ViewModel bindSignupwithActivationIdViewModel(SignupWithActivationIdViewModel signupWithActivationIdViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SignupFragmentViewModel.class)
    public abstract ViewModel bindSignupFragmentViewModel(SignupFragmentViewModel signupFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QPInstructionViewModel.class)
    public abstract ViewModel bindQPInstructionViewModel(QPInstructionViewModel qpInstructionViewModel);

    /**
     * TestViewModel, TestContentViewModel and QPInstructionViewModel are three keys in the same
     * map. Each lookup returns only the class it names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TestViewModel.class)
    public abstract ViewModel bindTestViewModel(TestViewModel testViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StudentTestResultViewModel.class)
    public abstract ViewModel bindStudentTestResultViewModel(StudentTestResultViewModel studentTestResultViewModel);

    /**
     * The method name ends in "Activity", but the bound type and key are
     * TeacherHomeworkResultTimelineViewModel, which is the entry a lookup finds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TeacherHomeworkResultTimelineViewModel.class)
    public abstract ViewModel bindTeacherHomeworkResultTimelineActivity(TeacherHomeworkResultTimelineViewModel teacherHomeworkResultTimelineViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TeacherReviewWorkViewModel.class)
    public abstract ViewModel bindTeacherReviewWorkViewModel(TeacherReviewWorkViewModel teacherReviewWorkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TeacherAnswerKeyViewModel.class)
    public abstract ViewModel bindTeacherAnswerKeyViewModel(TeacherAnswerKeyViewModel teacherAnswerKeyViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(ParentDashBoardViewModel.class)
    public abstract ViewModel bindParentDashBoardViewModel(ParentDashBoardViewModel parentdashBoardViewModel);

    /**
     * The parameter name has no effect; this entry is keyed by StudentProfileViewModel.class. It
     * is unrelated to MyProfileActivityViewModel, which has its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StudentProfileViewModel.class)
    public abstract ViewModel bindClassStudentProfileViewModel(StudentProfileViewModel classStudentProfileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OfflinePaperViewModel.class)
    public abstract ViewModel bindOfflinePaperViewModel(OfflinePaperViewModel offlinePaperViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PreviewOfflineQuestionPaperViewModel.class)
    public abstract ViewModel bindPreviewOfflineQuestionPaperViewModel(PreviewOfflineQuestionPaperViewModel previewOfflineQuestionPaperViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FavouriteVideoViewModel.class)
    public abstract ViewModel bindFavouriteViewModel(FavouriteVideoViewModel favouriteVideoViewModel);

    /**
     * Where a method sits in the class has no effect on the map. The parent report entry placed
     * under the parent marker below could equally appear anywhere in the module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubjectAnalysisViewModel.class)
    public abstract ViewModel bindSubjectAnalysisViewModel(SubjectAnalysisViewModel subjectAnalysisViewModel);

    //parent

    @Binds
    @IntoMap
    @ViewModelKey(ParentReportViewModel.class)
    public abstract ViewModel bindParentViewModel(ParentReportViewModel parentViewModel);

    /**
     * The map is read by key, so declaration order does not matter and new entries can be appended
     * anywhere in the class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReviewHomeworkViewModel.class)
    public abstract ViewModel bindReviewHomeworkViewModel(ReviewHomeworkViewModel reviewHomeworkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChangeQuestionPaperViewModel.class)
    public abstract ViewModel bindChangeQuestionPaperViewModel(ChangeQuestionPaperViewModel changeQuestionPaperViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyPerformanceViewModel.class)
    public abstract ViewModel bindMyPerformanceViewModel(MyPerformanceViewModel myPerformanceViewModel);

    /**
     * The marketplace, course list, address, checkout and order classes are each registered under
     * their own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MarketplaceActivityViewModel.class)
    public abstract ViewModel bindMarketplaceActivityViewModel(MarketplaceActivityViewModel marketplaceActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CourseListActivityViewModel.class)
    public abstract ViewModel bindCourseListActivityViewModel(CourseListActivityViewModel courseListActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddressDataViewModel.class)
    public abstract ViewModel bindAddressDataViewModel(AddressDataViewModel addressDataViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel.class)
    public abstract ViewModel bindCheckoutViewModel(CheckoutViewModel checkoutViewModel);

    /**
     * The parameter name's capitalisation has no bearing; Dagger matches the parameter by type
     * only.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ARDashboardViewModel.class)
    public abstract ViewModel bindARDashboardViewModel(ARDashboardViewModel aRDashboardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyOrderViewModel.class)
    public abstract ViewModel bindMyOrderViewModel(MyOrderViewModel myOrderViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(B2CMyPerformanceViewModel.class)
    public abstract ViewModel bindB2CMyPerformanceViewModel(B2CMyPerformanceViewModel b2CMyPerformanceViewModel);

    /**
     * Three search-related classes are bound under three keys. A lookup for SearchViewModel.class
     * and one for StudentSearchViewModel.class return objects of different classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StudentSearchViewModel.class)
    public abstract ViewModel bindStudentSearchViewModel(StudentSearchViewModel studentSearchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StudentSearchResultViewModel.class)
    public abstract ViewModel bindStudentSearchResultViewModel(StudentSearchResultViewModel studentSearchResultViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RecommendationViewModel.class)
    public abstract ViewModel bindRecommendationViewModel(RecommendationViewModel recommendationViewModel);

    /**
     * DetailedAnalysisViewModel and SubjectAnalysisViewModel share a package but are keyed
     * separately.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailedAnalysisViewModel.class)
    public abstract ViewModel bindDetailedAnalysisViewModel(DetailedAnalysisViewModel detailedAnalysisViewModel);

    /**
     * Dagger checks the whole map when it generates the component. A missing binding for
     * McqTestViewModel, or a duplicate key, therefore fails the build instead of surfacing at a
     * runtime lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(McqTestViewModel.class)
    public abstract ViewModel bindMcqTestViewModel(McqTestViewModel mcqTestViewModel);

}
