package com.albebex.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves the int layout ids 101 to 150 to binding objects, one class per layout. A binding is
 * created only when the view's tag matches the expected layout. A mismatch is rejected with an
 * exception rather than binding a view to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids are private and the switch below is their only use. They must stay unique, because
   * two constants with the same value would become duplicate case labels and the class would not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYWATCHTUTORIAL = 101;

  private static final int LAYOUT_ACTIVITYWORKSHEETEVALUATION = 102;

  private static final int LAYOUT_ACTIVITYWORKSHEETQUESTIONLIST = 103;

  private static final int LAYOUT_ACTIVITYWORKSHEETQUESTIONSELECTION = 104;

  private static final int LAYOUT_ACTIVITYWORKSHEETSELECTEDQUESTIONPREVIEWLIST = 105;

  private static final int LAYOUT_APPBAR = 106;

  private static final int LAYOUT_ARACTIVITYTEST = 107;

  private static final int LAYOUT_CARROSELITEM = 108;

  private static final int LAYOUT_CHAPTERITEMCONTENT = 109;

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
   * This is the highest id in the range. A new layout needs a fresh unused value here, plus a
   * matching case with its tag string and binding class. Without the case, the new id falls
   * through to the null return.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONPASSWORD = 150;

  // Maps a layout id to the matching generated binding class, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch and no case falls through to the next. Each block ends in return
    // or throw, so adding a case without one of those would let control slide into the following
    // layout's check.
    switch (internalId) {
      case  LAYOUT_ACTIVITYWATCHTUTORIAL: {
        // The literal is on the left of equals so a null tag gives false instead of a
        // NullPointerException. A view with no tag therefore reaches the throw below, and the
        // message reads "Received: null".
        if ("layout/activity_watch_tutorial_0".equals(tag)) {
          return new ActivityWatchTutorialBindingImpl(component, view);
        }
        // Any tag other than the exact expected string ends here, whether it is a different layout
        // name, a different suffix or null. The exception carries the received value unchanged,
        // built by string concatenation.
        throw new IllegalArgumentException("The tag for activity_watch_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSHEETEVALUATION: {
        // The tag must equal the whole string exactly and match case. For id 102, the tag
        // "layout/activity_worksheet_evaluation_0" yields the evaluation binding, while the same
        // name ending in "_1" throws.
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
      case  LAYOUT_APPBAR: {
        // The appbar tag is the shortest in the table. Like every other case, it is checked by
        // equality, so a tag such as "layout/appbar_0x" is rejected.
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
          // The class name DialogChangeSsBindingImpl follows the tag "dialog_change_ss" word for
          // word. Renaming the layout means changing the tag string, the exception message and the
          // class here together, or the check throws for every view.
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
      // Only the matching tag yields a DialogFinishTestBindingImpl. Passing a view inflated from
      // another dialog layout with id 115 throws, even when the two layouts look alike.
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
      // The names of ids 117 and 118 differ only by "_error". Passing the wrong one of the two ids
      // for a view throws with the received tag in the message, which shows which layout the view
      // really came from.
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
      // The view and component are passed to the binding constructor as received, and this method
      // does not check either for null. Only the tag is validated before construction.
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
      // This is the only layout in the range whose name starts with neither activity, dialog nor
      // fragment. It follows the same tag rule as all the others, with nothing special about its
      // position between the dialog and fragment ids.
      case  LAYOUT_FOCUSAREASITEM: {
        if ("layout/focus_areas_item_0".equals(tag)) {
          return new FocusAreasItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_areas_item is invalid. Received: " + tag);
      }
      // The fragment ids run from 125 to 150 in name order. Inserting a new fragment layout
      // between two existing ones would need renumbering, so appending after 150 leaves every
      // current id unchanged.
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
      // Three calendar layouts share the "fragment_calender" prefix, and only an exact tag matches
      // each one. Id 131 with the tag "layout/fragment_calender_homework_0" throws instead of
      // creating the homework binding.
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
      // Four library layouts, ids 143 to 146, share the "fragment_library" prefix. Each id accepts
      // only its own full tag, so a view from one library layout passed with another's id fails
      // here.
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
      // The match uses equals, not a prefix test. The tag "layout/fragment_mcq_test_tab_0" never
      // satisfies this case even though it starts with the same words, so id 147 paired with the
      // tab tag throws here rather than building the tab binding.
      case  LAYOUT_FRAGMENTMCQTEST: {
        if ("layout/fragment_mcq_test_0".equals(tag)) {
          return new FragmentMcqTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mcq_test is invalid. Received: " + tag);
      }
      // This is the same layout name as id 147 with "_tab" added. Keep the two ids and tags paired
      // correctly, because swapping one constant sends a view to a binding class built for the
      // other layout.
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
      // The last case pairs id 150 with its tag. Ids above this value, or below 101, match no case
      // and get the null return after the switch.
      case  LAYOUT_FRAGMENTMIGRATIONPASSWORD: {
        if ("layout/fragment_migration_password_0".equals(tag)) {
          return new FragmentMigrationPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_migration_password is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the constants 101 to 150, since every case
    // either returns or throws. A null here means this mapper has no binding for that id, so any
    // caller must check for null before using the result.
    return null;
  }

}
