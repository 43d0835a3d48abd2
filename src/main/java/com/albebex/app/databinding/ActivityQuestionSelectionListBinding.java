/*
 * Declares the typed binding for the question selection list layout and exposes twenty-three views
 * found in it. They include an EditText, a DragListView, a RecyclerView, two buttons, several
 * image views and text views, and the containers around them. The constructor fills each field
 * once. The static inflate and bind overloads all resolve to
 * R.layout.activity_question_selection_list.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.customview.draglistview.DragListView;

public abstract class ActivityQuestionSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addnew;

  @NonNull
  public final LinearLayout addnewLl;

  @NonNull
  public final AppCompatButton btnPreview;

  @NonNull
  public final AppCompatButton btncontinue;

  @NonNull
  public final EditText edtHeaderInstruction;

  /**
   * Typed as DragListView from the app's customview package, unlike listQuestions, which is a
   * plain RecyclerView.
   */
  @NonNull
  public final DragListView headerListView;

  @NonNull
  public final AppCompatImageView icImageDefault;

  @NonNull
  public final ImageView imgHeaderArrow;

  @NonNull
  public final AppCompatImageView imgInstruction;

  @NonNull
  public final AppCompatImageView imgSchoolLogo;

  @NonNull
  public final AppCompatImageView imgSchoolName;

  @NonNull
  public final RecyclerView listQuestions;

  /**
   * lnr1 and lnrsname are FrameLayouts, while the other lnr fields are LinearLayouts.
   */
  @NonNull
  public final FrameLayout lnr1;

  @NonNull
  public final LinearLayout lnrDynamic;

  @NonNull
  public final LinearLayout lnrExpandHeader;

  @NonNull
  public final LinearLayout lnrExpandHeaderArrow;

  @NonNull
  public final FrameLayout lnrsname;

  @NonNull
  public final TextView qtext;

  @NonNull
  public final TextView queTitle;

  @NonNull
  public final RelativeLayout rlInstruction;

  @NonNull
  public final RelativeLayout rlSchoolName;

  @NonNull
  public final TextView totalmarks;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Parameters follow the ASCII order of the field names (btnPreview before btncontinue, lnr1
   * before lnrDynamic). Several share a type, such as the four AppCompatImageView and four
   * LinearLayout arguments. An argument in the wrong position therefore still compiles but binds
   * the wrong view.
   */
  protected ActivityQuestionSelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addnew, LinearLayout addnewLl, AppCompatButton btnPreview,
      AppCompatButton btncontinue, EditText edtHeaderInstruction, DragListView headerListView,
      AppCompatImageView icImageDefault, ImageView imgHeaderArrow, AppCompatImageView imgInstruction,
      AppCompatImageView imgSchoolLogo, AppCompatImageView imgSchoolName, RecyclerView listQuestions,
      FrameLayout lnr1, LinearLayout lnrDynamic, LinearLayout lnrExpandHeader,
      LinearLayout lnrExpandHeaderArrow, FrameLayout lnrsname, TextView qtext, TextView queTitle,
      RelativeLayout rlInstruction, RelativeLayout rlSchoolName, TextView totalmarks,
      TextView tvSchoolName) {
    // The local field count sizes the set of observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addnew = addnew;
    this.addnewLl = addnewLl;
    this.btnPreview = btnPreview;
    this.btncontinue = btncontinue;
    this.edtHeaderInstruction = edtHeaderInstruction;
    this.headerListView = headerListView;
    this.icImageDefault = icImageDefault;
    this.imgHeaderArrow = imgHeaderArrow;
    this.imgInstruction = imgInstruction;
    this.imgSchoolLogo = imgSchoolLogo;
    this.imgSchoolName = imgSchoolName;
    this.listQuestions = listQuestions;
    this.lnr1 = lnr1;
    this.lnrDynamic = lnrDynamic;
    this.lnrExpandHeader = lnrExpandHeader;
    this.lnrExpandHeaderArrow = lnrExpandHeaderArrow;
    this.lnrsname = lnrsname;
    this.qtext = qtext;
    this.queTitle = queTitle;
    this.rlInstruction = rlInstruction;
    this.rlSchoolName = rlSchoolName;
    this.totalmarks = totalmarks;
    this.tvSchoolName = tvSchoolName;
  }

  @NonNull
  public static ActivityQuestionSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. When
    // attachToRoot is true, root becomes the parent.
    return ViewDataBinding.<ActivityQuestionSelectionListBinding>inflateInternal(inflater, R.layout.activity_question_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and attachToRoot false, so the view is left unattached.
    return ViewDataBinding.<ActivityQuestionSelectionListBinding>inflateInternal(inflater, R.layout.activity_question_selection_list, null, false, component);
  }

  public static ActivityQuestionSelectionListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionSelectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_question_selection_list.
    return (ActivityQuestionSelectionListBinding)bind(component, view, R.layout.activity_question_selection_list);
  }
}
