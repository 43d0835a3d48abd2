/*
 * Binds the bottom_sheet_library_new_filter layout to typed view references. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each of the twenty-seven
 * required children by id and hands them, with the root, to the private constructor. A caller can
 * also skip inflate and call bind on a tree it inflated itself. The object keeps only final
 * references set once, and bind throws rather than return a partial binding when a child is
 * missing or the root is not a LinearLayout.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetLibraryNewFilterBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is the exact view given to bind, which for
   * inflate is the freshly inflated layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not always match the ids bind looks up. imgGradeClose comes from
   * img_grade_close and rViewChapters from r_view_chapters, while imgTypeClose uses imgTypeClose.
   * When a layout id is renamed, find the matching lookup in bind rather than going by the field
   * name.
   */
  @NonNull
  public final AppCompatImageView imgGradeClose;

  @NonNull
  public final AppCompatImageView imgTypeClose;

  @NonNull
  public final LinearLayout lnrHomework;

  @NonNull
  public final LinearLayout lnrPrint;

  @NonNull
  public final LinearLayout lnrType2;

  @NonNull
  public final RecyclerView rViewChapters;

  @NonNull
  public final RecyclerView rcyBoardMedium;

  /**
   * Filled from R.id.recycler_view, not from an id spelled like the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relChapterList;

  @NonNull
  public final RelativeLayout relLayout1;

  @NonNull
  public final RelativeLayout relSubject;

  @NonNull
  public final RelativeLayout relTypeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtClearGrade;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHomework;

  @NonNull
  public final TextView txtMeeting;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOffline;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtPrintOnly;

  @NonNull
  public final TextView txtSelectedDate;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final View viewExtra;

  @NonNull
  public final View viewExtra1;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null. The constructor only stores them.
   */
  private BottomSheetLibraryNewFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGradeClose, @NonNull AppCompatImageView imgTypeClose,
      @NonNull LinearLayout lnrHomework, @NonNull LinearLayout lnrPrint,
      @NonNull LinearLayout lnrType2, @NonNull RecyclerView rViewChapters,
      @NonNull RecyclerView rcyBoardMedium, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relChapterList, @NonNull RelativeLayout relLayout1,
      @NonNull RelativeLayout relSubject, @NonNull RelativeLayout relTypeLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView txtClear,
      @NonNull TextView txtClearGrade, @NonNull TextView txtDate, @NonNull TextView txtHomework,
      @NonNull TextView txtMeeting, @NonNull TextView txtName, @NonNull TextView txtOffline,
      @NonNull TextView txtOnline, @NonNull TextView txtPrintOnly, @NonNull TextView txtSelectedDate,
      @NonNull TextView txtSubject, @NonNull TextView txtType, @NonNull View viewExtra,
      @NonNull View viewExtra1) {
    this.rootView = rootView;
    this.imgGradeClose = imgGradeClose;
    this.imgTypeClose = imgTypeClose;
    this.lnrHomework = lnrHomework;
    this.lnrPrint = lnrPrint;
    this.lnrType2 = lnrType2;
    this.rViewChapters = rViewChapters;
    this.rcyBoardMedium = rcyBoardMedium;
    this.recyclerView = recyclerView;
    this.relChapterList = relChapterList;
    this.relLayout1 = relLayout1;
    this.relSubject = relSubject;
    this.relTypeLayout = relTypeLayout;
    this.scrollView = scrollView;
    this.txtClear = txtClear;
    this.txtClearGrade = txtClearGrade;
    this.txtDate = txtDate;
    this.txtHomework = txtHomework;
    this.txtMeeting = txtMeeting;
    this.txtName = txtName;
    this.txtOffline = txtOffline;
    this.txtOnline = txtOnline;
    this.txtPrintOnly = txtPrintOnly;
    this.txtSelectedDate = txtSelectedDate;
    this.txtSubject = txtSubject;
    this.txtType = txtType;
    this.viewExtra = viewExtra;
    this.viewExtra1 = viewExtra1;
  }

  /**
   * Declares the narrower LinearLayout type through a covariant override of ViewBinding.getRoot,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static BottomSheetLibraryNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because only that
   * branch dereferences it.
   */
  @NonNull
  public static BottomSheetLibraryNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it.
    // attachToRoot is still false because LayoutInflater would then return the parent. Attaching
    // by hand below keeps the inflated root as the view that bind receives.
    View root = inflater.inflate(R.layout.bottom_sheet_library_new_filter, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind throws for a missing view, the root is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. Lookups run in field order, so when
   * several views are missing, the exception names only the first. rootView is cast to
   * LinearLayout only after every lookup succeeds, and that cast throws ClassCastException for any
   * other root type.
   */
  @NonNull
  public static BottomSheetLibraryNewFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block stands in for a chain of nested ifs. Any break skips the return and falls
    // through to the throw after the block, with id still holding the view that failed.
    missingId: {
      // id is assigned before each lookup, so at a break its value matches the view just searched
      // for. Moving an assignment after its lookup would make the message name the previous view.
      id = R.id.img_grade_close;
      AppCompatImageView imgGradeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgGradeClose == null) {
        break missingId;
      }

      // Worked example: if img_grade_close is found but imgTypeClose is not, id holds
      // R.id.imgTypeClose at this break. The thrown message then ends with the resource name in
      // package:type/entry form, that is, a name ending id/imgTypeClose.
      id = R.id.imgTypeClose;
      AppCompatImageView imgTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeClose == null) {
        break missingId;
      }

      id = R.id.lnrHomework;
      LinearLayout lnrHomework = ViewBindings.findChildViewById(rootView, id);
      if (lnrHomework == null) {
        break missingId;
      }

      id = R.id.lnrPrint;
      LinearLayout lnrPrint = ViewBindings.findChildViewById(rootView, id);
      if (lnrPrint == null) {
        break missingId;
      }

      id = R.id.lnrType2;
      LinearLayout lnrType2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrType2 == null) {
        break missingId;
      }

      id = R.id.r_view_chapters;
      RecyclerView rViewChapters = ViewBindings.findChildViewById(rootView, id);
      if (rViewChapters == null) {
        break missingId;
      }

      id = R.id.rcyBoardMedium;
      RecyclerView rcyBoardMedium = ViewBindings.findChildViewById(rootView, id);
      if (rcyBoardMedium == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_chapter_list;
      RelativeLayout relChapterList = ViewBindings.findChildViewById(rootView, id);
      if (relChapterList == null) {
        break missingId;
      }

      id = R.id.rel_layout1;
      RelativeLayout relLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relLayout1 == null) {
        break missingId;
      }

      id = R.id.rel_subject;
      RelativeLayout relSubject = ViewBindings.findChildViewById(rootView, id);
      if (relSubject == null) {
        break missingId;
      }

      id = R.id.relTypeLayout;
      RelativeLayout relTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relTypeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_clear_grade;
      TextView txtClearGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtClearGrade == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHomework;
      TextView txtHomework = ViewBindings.findChildViewById(rootView, id);
      if (txtHomework == null) {
        break missingId;
      }

      id = R.id.txtMeeting;
      TextView txtMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtMeeting == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOffline;
      TextView txtOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtOffline == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txtPrintOnly;
      TextView txtPrintOnly = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintOnly == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.viewExtra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      id = R.id.viewExtra1;
      View viewExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra1 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null.
      return new BottomSheetLibraryNewFilterBinding((LinearLayout) rootView, imgGradeClose,
          imgTypeClose, lnrHomework, lnrPrint, lnrType2, rViewChapters, rcyBoardMedium,
          recyclerView, relChapterList, relLayout1, relSubject, relTypeLayout, scrollView, txtClear,
          txtClearGrade, txtDate, txtHomework, txtMeeting, txtName, txtOffline, txtOnline,
          txtPrintOnly, txtSelectedDate, txtSubject, txtType, viewExtra, viewExtra1);
    }
    // getResourceName turns the integer id back into its full resource name, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods force callers to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
