package com.albebex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids must stay positive and unique. Their value picks the helper through (id - 1) /
   * 50, so 201..250 all route to internalGetViewDataBinding4. Renumbering one outside that range
   * sends it to a different helper.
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

  private static final int LAYOUT_TESTQUECNTITEM = 231;

  /**
   * Maps a layout resource id to an internal id in 201..231. SparseIntArray.get returns 0 for a
   * missing key, so 0 means this mapper does not handle the layout. 231 is only the initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  /**
   * Builds the binding for internal ids in 201..250. The view's tag must be exactly
   * "layout/<name>_0" for the matching layout. Any other tag throws IllegalArgumentException,
   * naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMMARKSBREAKUPS: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A non-String tag is simply unequal and leads to the throw below.
        if("layout/item_marks_breakups_0".equals(tag)) {
          return new ItemMarksBreakupsBindingImpl(component, view);
        }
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
        if("layout/test_cnt_item_0".equals(tag)) {
          return new TestCntItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_cnt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTQUECNTITEM: {
        if("layout/test_que_cnt_item_0".equals(tag)) {
          return new TestQueCntItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_que_cnt_item is invalid. Received: " + tag);
      }
    }
    // An id inside this block that has no case gets null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts absent from the lookup give 0, fail the check below and fall through to null. The
    // caller can then try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A handled layout whose view has no tag is treated as an error, not as "not mine", so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 1..50 go to 0, 51..100 go to 1, and 201 and 231 both go to 4. An index
      // above 4 matches no case and returns null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for indexes with no helper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, including layouts this mapper knows.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding property ids 0..5 mapped to their names. Id 0 is "_all"; the rest run in alphabetical
   * order. The capacity of 6 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "contentData");
      sKeys.put(3, "listener");
      sKeys.put(4, "options");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag string to layout id, read by getLayoutId. 231 is only the initial capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);
  }
}
