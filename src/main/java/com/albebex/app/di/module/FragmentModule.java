/*
 * Lists fragment and dialog types whose members dagger.android can inject; each abstract method is
 * only a declaration, and nothing ever calls it. For each method, Dagger creates a subcomponent
 * for the returned type. It binds that subcomponent's injector factory into a map keyed by the
 * class. FragmentModule_ContributeAllFragment and the modules beside it spell out that shape for
 * single types. Including AndroidInjectionModule brings in the multibound maps these entries join,
 * so an injection lookup finds them. The return type, not the method name, decides which class
 * gets an injector.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.ar.dashboard.ARDashboardFragment;
import com.albebex.app.ui.help_support.HelpAndSupportFragment;
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment;
import com.albebex.app.ui.homework.chapterdetail.ChapterDetailItemFragment;
import com.albebex.app.ui.joininstitute.JoinInstituteActivationFragment;
import com.albebex.app.ui.login.migration.UserMigrationOtpFragment;
import com.albebex.app.ui.login.migration.UserMigrationPasswordFragment;
import com.albebex.app.ui.marketplace.CourseListFragment;
import com.albebex.app.ui.parent.fragment.ParentDashboardFragment;
import com.albebex.app.ui.parent.register.ParentOtpFragment;
import com.albebex.app.ui.parent.register.ParentPasswordFragment;
import com.albebex.app.ui.signup.ForgotPasswordDialog;
import com.albebex.app.ui.signup.fragment.RequestOtpFragment;
import com.albebex.app.ui.signup.fragment.SignupFragment;
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepOneFragment;
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepThreeFragment;
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepTwoFragment;
import com.albebex.app.ui.student.AnswerKeyContentFragment;
import com.albebex.app.ui.student.b2cdashboard.B2CDashboardFragment;
import com.albebex.app.ui.student.b2cdashboard.B2CMyPerformanceFragment;
import com.albebex.app.ui.student.dashboard.StudentDashboardFragment;
import com.albebex.app.ui.student.favourite.FavouriteVideoFragment;
import com.albebex.app.ui.student.librarycontent.LibraryAllContentViewPagerFragment;
import com.albebex.app.ui.student.mcqtest.MCQTestFragment;
import com.albebex.app.ui.student.mcqtest.McqTestTabFragment;
import com.albebex.app.ui.student.mycourses.MyCoursesFragment;
import com.albebex.app.ui.student.myperformance.MyPerformanceFragment;
import com.albebex.app.ui.student.myperformance.detailedanalysis.SubjectAnalysisFragment;
import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment;
import com.albebex.app.ui.student.pendingwork.PendingWorkFragment;
import com.albebex.app.ui.student.pendingwork.PreviewPendingWorkFragment;
import com.albebex.app.ui.student.questionpaper.TestContentFragment;
import com.albebex.app.ui.student.recommendation.RecommendationFragment;
import com.albebex.app.ui.student.recommendation.RecommendationTabFragment;
import com.albebex.app.ui.student.search.SearchInLibraryFragment;
import com.albebex.app.ui.student.search.SearchInStudentFragment;
import com.albebex.app.ui.student.search.StudentSearchFragment;
import com.albebex.app.ui.student.studenthomework.StudentHomeworkFragment;
import com.albebex.app.ui.student.studenthomework.StudentHomeworkTabFragment;
import com.albebex.app.ui.student.studentmenu.StudentMenuFragment;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailFragment;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentTimeLineFragment;
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultFragment;
import com.albebex.app.ui.teacher.assessmentresult.StudentQuestionAnalysisFragment;
import com.albebex.app.ui.teacher.calender.CalenderFragment;
import com.albebex.app.ui.teacher.calender.HomeworkCalenderFragment;
import com.albebex.app.ui.teacher.calender.MeetingCalenderFragment;
import com.albebex.app.ui.teacher.calender.QuestionPaperCalenderFragment;
import com.albebex.app.ui.teacher.changeQuestionPaper.ChangeSSDialog;
import com.albebex.app.ui.teacher.classperformance.ClassPerformanceFragment;
import com.albebex.app.ui.teacher.dashboard.PreviewReviewWorkFragment;
import com.albebex.app.ui.teacher.dashboard.TeacherDashboardFragment;
import com.albebex.app.ui.teacher.homework.AllHomeworkFragment;
import com.albebex.app.ui.teacher.homework.HomeworkTabFragment;
import com.albebex.app.ui.teacher.library.LibraryFragment;
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment;
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryViewPagerFragment;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionDetailFragment;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionFragment;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionTopicSelectionFragment;
import com.albebex.app.ui.teacher.reviewwork.tab.ReviewWorkFragment;
import com.albebex.app.ui.teacher.reviewwork.tab.ReviewWorkTabFragment;
import com.albebex.app.ui.teacher.studentprofile.StudentProfileOverviewFragment;
import com.albebex.app.ui.teacher.studentprofile.StudentSubjectPerformanceFragment;
import com.albebex.app.ui.usageHistory.OverallUsageFragment;
import com.albebex.app.ui.usageHistory.WeekLogFragment;

import dagger.Module;
import dagger.android.AndroidInjectionModule;
import dagger.android.ContributesAndroidInjector;

/**
 * The type Fragment module.
 */
@Module(includes = {AndroidInjectionModule.class})
public abstract class FragmentModule {

    // Injection looks up the factory by the object's exact runtime class, so a subclass of
    // SignupFragment would find no entry unless it is listed on its own.
    @ContributesAndroidInjector()
    public abstract SignupFragment contributeSignupFragment();

    // The method name says nothing about the type; the return type alone makes
    // StudentSearchFragment.class the map key that injection of that fragment finds.
    @ContributesAndroidInjector()
    public abstract StudentSearchFragment contributeContributesAndroidInjector();

    // This entry has the shape FragmentModule_ContributeARDashboardFragment shows:
    // ARDashboardFragmentSubcomponent.Factory bound under ARDashboardFragment.class.
    @ContributesAndroidInjector()
    public abstract ARDashboardFragment contributeARDashboardFragment();


    @ContributesAndroidInjector()
    public abstract StudentAssessmentResultFragment contributeStudentAssessmentResultFragment();

    @ContributesAndroidInjector()
    public abstract StudentAssessmentDetailFragment contributeStudentAssessmentDetailFragment();


    @ContributesAndroidInjector()
    public abstract StudentDashboardFragment contributeStudentDashboardFragment();


    @ContributesAndroidInjector()
    public abstract TeacherDashboardFragment contributeTeacherDashboardFragment();


    @ContributesAndroidInjector()
    public abstract MCQTestFragment contributeMCQTestFragment();


    @ContributesAndroidInjector()
    public abstract StudentMenuFragment contributeStudentMenuFragment();

    // The key is FavouriteVideoFragment.class, taken from the return type, so the spelling in the
    // method name has no effect on lookup.
    @ContributesAndroidInjector()
    public abstract FavouriteVideoFragment contributeFavoriteFragment();

    @ContributesAndroidInjector()
    public abstract MyCoursesFragment contributeMyCoursesFragment();

    @ContributesAndroidInjector()
    public abstract LibraryAllContentViewPagerFragment contributeLibraryAllContentViewPagerFragment();

    @ContributesAndroidInjector()
    public abstract MyPerformanceFragment contributeMyPerformanceFragment();

    @ContributesAndroidInjector()
    public abstract B2CMyPerformanceFragment contributeB2CMyPerformanceFragment();

    // PendingWorkFragment and AllPendingWorkFragment are distinct classes, and lookup is by exact
    // class, so each needs its own method; one does not cover the other.
    @ContributesAndroidInjector()
    public abstract PendingWorkFragment contributePendingWorkFragment();


    // The name says "All", but the key is AllPendingWorkFragment.class, as
    // FragmentModule_ContributeAllFragment binds it.
    @ContributesAndroidInjector()
    public abstract AllPendingWorkFragment contributeAllFragment();


    @ContributesAndroidInjector()
    public abstract WeekLogFragment contributeWeekLogFragment();


    @ContributesAndroidInjector()
    public abstract PreviewReviewWorkFragment contributePreviewReviewWorkFragment();

    @ContributesAndroidInjector()
    public abstract OverallUsageFragment contributeOverallUsageFragment();

    @ContributesAndroidInjector()
    public abstract PreviewPendingWorkFragment contributePreviewPendingWorkFragment();

    @ContributesAndroidInjector()
    public abstract HelpAndSupportFragment contributeHelpAndSupportFragment();

    @ContributesAndroidInjector()
    public abstract MeetingCalenderFragment contributeMeetingCalenderFragment();

    @ContributesAndroidInjector()
    public abstract QuestionPaperCalenderFragment contributeQuestionPaperCalenderFragment();

    @ContributesAndroidInjector()
    public abstract HomeworkCalenderFragment contributeHomeworkCalenderFragment();

    // CalenderFragment and the three calendar fragments above are separate keys; listing any type
    // twice would put duplicate ClassKey entries into the map, and Dagger rejects that when it
    // builds the graph.
    @ContributesAndroidInjector()
    public abstract CalenderFragment contributeCalenderFragment();

    // This entry has the shape FragmentModule_ContributeAssignHomeworkFragment shows, keyed by
    // AssignHomeworkFragment.class.
    @ContributesAndroidInjector()
    public abstract AssignHomeworkFragment contributeAssignHomeworkFragment();

    @ContributesAndroidInjector()
    public abstract ChapterDetailItemFragment contributeChapterDetailItemFragment();

    @ContributesAndroidInjector()
    public abstract HomeworkTabFragment contributeHomeworkTabFragment();

    @ContributesAndroidInjector()
    public abstract AllHomeworkFragment contributeAllHomeworkFragment();

    // Returns StudentHomeworkFragment, so that class is the key;
    // FragmentModule_ContributeAllStudentHomeworkFragment binds its factory under
    // StudentHomeworkFragment.class.
    @ContributesAndroidInjector()
    public abstract StudentHomeworkFragment contributeAllStudentHomeworkFragment();

    @ContributesAndroidInjector()
    public abstract StudentHomeworkTabFragment contributeStudentHomeworkTabFragment();

    // ChangeSSDialog is registered in the same way as the fragments; the map is keyed by its class
    // whatever kind of UI object it is.
    @ContributesAndroidInjector()
    public abstract ChangeSSDialog contributeChangeSSDialog();

    // This entry has the shape FragmentModule_ContributeB2CDashboardFragment shows, keyed by
    // B2CDashboardFragment.class.
    @ContributesAndroidInjector()
    public abstract B2CDashboardFragment contributeB2CDashboardFragment();

    @ContributesAndroidInjector()
    public abstract SubjectAnalysisFragment contributeSubjectAnalysisFragment();

    @ContributesAndroidInjector()
    public abstract TestContentFragment contributeTestContentFragment();

    @ContributesAndroidInjector()
    public abstract RequestOtpFragment contributeRequestOtpFragment();

    // ForgotPasswordDialog gets its own class-keyed injector factory here, in the same way as
    // ChangeSSDialog.
    @ContributesAndroidInjector()
    public abstract ForgotPasswordDialog contributeForgotPasswordDialog();

    @ContributesAndroidInjector()
    public abstract McqTestTabFragment contributeMcqTestTabFragment();

    @ContributesAndroidInjector()
    public abstract JoinInstituteActivationFragment contributeJoinInstituteActivationFragment();

    @ContributesAndroidInjector()
    public abstract LibraryExpandedFragment contributeLibraryExpandedFragment();

    @ContributesAndroidInjector()
    public abstract StudentAssessmentTimeLineFragment contributeStudentAssessmentTimeLineFragment();

    @ContributesAndroidInjector()
    public abstract SearchInStudentFragment contributeSearchInStudentFragment();

    @ContributesAndroidInjector()
    public abstract SearchInLibraryFragment contributeSearchInLibraryFragment();

    @ContributesAndroidInjector()
    public abstract LibraryViewPagerFragment contributeLibraryViewPagerFragment();

    @ContributesAndroidInjector()
    public abstract RecommendationFragment contributeRecommendationFragment();

    @ContributesAndroidInjector()
    public abstract RecommendationTabFragment contributeRecommendationTabFragment();

    @ContributesAndroidInjector()
    public abstract LibraryFragment contributeLibraryFragment();

    // Each signup activation step is its own class and needs its own entry; removing one makes
    // injection of that step fail with no factory bound.
    @ContributesAndroidInjector()
    public abstract SignupActivationStepOneFragment contributeSignupActivationStepOneFragment();

    @ContributesAndroidInjector()
    public abstract SignupActivationStepTwoFragment contributeSignupActivationStepTwoFragemnt();

    // The annotation without parentheses means the same as the empty-parentheses form used on the
    // other methods.
    @ContributesAndroidInjector
    public abstract SignupActivationStepThreeFragment contributeSignupActivationStepThreeFragment();


    @ContributesAndroidInjector()
    public abstract StudentSubjectPerformanceFragment contributeStudentSubjectPerformanceFragment();

    @ContributesAndroidInjector()
    public abstract StudentProfileOverviewFragment contributeStudentProfileOverviewFragment();

    @ContributesAndroidInjector()
    public abstract ClassPerformanceFragment contributeClassPerformanceFragment();

    @ContributesAndroidInjector()
    public abstract CourseListFragment contributeCourseListFragment();

    @ContributesAndroidInjector()
    public abstract ReviewWorkTabFragment contributeReviewWorkTabFragment();

    @ContributesAndroidInjector()
    public abstract ReviewWorkFragment contributeReviewWorkFragment();

    // This entry has the shape FragmentModule_ContributeAnswerKeyContentFragment shows, keyed by
    // AnswerKeyContentFragment.class.
    @ContributesAndroidInjector()
    public abstract AnswerKeyContentFragment contributeAnswerKeyContentFragment();

    @ContributesAndroidInjector()
    public abstract StudentQuestionAnalysisFragment contributeStudentQuestionAnalysisFragment();

    // These methods drop the contribute prefix. Dagger requires an abstract, parameterless method
    // that returns the type to inject, so any unique name works.
    @ContributesAndroidInjector()
    public abstract UserMigrationOtpFragment userMigrateOtpFragment();

    @ContributesAndroidInjector()
    public abstract UserMigrationPasswordFragment userMigratePasswordFragment();

    @ContributesAndroidInjector()
    public abstract ParentOtpFragment parentOtpFragment();

    @ContributesAndroidInjector()
    public abstract ParentPasswordFragment parentPasswordFragment();

    @ContributesAndroidInjector()
    public abstract ParentDashboardFragment userParentDashboardFragment();

    // New screens are added by appending another abstract method like these three, each returning
    // a type not already listed.
    @ContributesAndroidInjector
    public abstract CreateQuestionTopicSelectionFragment createQuestionTopicSelectionFragment();

    @ContributesAndroidInjector
    public abstract CreateQuestionDetailFragment createQuestionDetailFragment();

    @ContributesAndroidInjector
    public abstract CreateQuestionFragment createQuestionFragment();

}
