/*
 * Exposes the seventeen views of the worksheet question list screen as final typed fields of one
 * binding. They include two buttons, a header EditText, a DragListView, a RecyclerView of
 * questions, several images and text views, and their layout containers. Every inflate and bind
 * method ends in the ViewDataBinding helpers with the layout id activity_worksheet_question_list.
 * The default data binding component is used when the caller gives none.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.customview.draglistview.DragListView;

/**
 * No field here is a child binding; each one is a plain view that a subclass finds and passes to
 * the constructor.
 */
public abstract class ActivityWorksheetQuestionListBinding extends ViewDataBinding {

  public final ImageView addnew;

  public final LinearLayout addnewLl;

  public final AppCompatButton btnPreview;

  public final AppCompatButton btncontinue;

  public final EditText edtHeaderInstruction;

  /**
   * Typed as DragListView, not as a framework list class.
   */
  public final DragListView headerListView;

  public final AppCompatImageView imgInstruction;

  public final AppCompatImageView imgSchoolName;

  public final RecyclerView listQuestions;

  public final FrameLayout lnr1;

  public final FrameLayout lnrsname;

  public final TextView qtext;

  public final TextView queTitle;

  public final RelativeLayout rlInstruction;

  public final RelativeLayout rlSchoolName;

  public final TextView totalmarks;

  public final TextView tvSchoolName;

  /**
   * The views arrive sorted by field name in character-code order, so btnPreview comes before
   * btncontinue because 'P' sorts before 'c'. Several arguments share a type: both buttons are
   * AppCompatButton, and qtext, queTitle, totalmarks and tvSchoolName are TextViews. A subclass
   * that swaps two of them still compiles but binds the wrong views, so it must follow this exact
   * order.
   */
  protected ActivityWorksheetQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addnew, LinearLayout addnewLl, AppCompatButton btnPreview,
      AppCompatButton btncontinue, EditText edtHeaderInstruction, DragListView headerListView,
      AppCompatImageView imgInstruction, AppCompatImageView imgSchoolName,
      RecyclerView listQuestions, FrameLayout lnr1, FrameLayout lnrsname, TextView qtext,
      TextView queTitle, RelativeLayout rlInstruction, RelativeLayout rlSchoolName,
      TextView totalmarks, TextView tvSchoolName) {
    // _localFieldCount tells the base class how many observable local fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addnew = addnew;
    this.addnewLl = addnewLl;
    this.btnPreview = btnPreview;
    this.btncontinue = btncontinue;
    this.edtHeaderInstruction = edtHeaderInstruction;
    this.headerListView = headerListView;
    this.imgInstruction = imgInstruction;
    this.imgSchoolName = imgSchoolName;
    this.listQuestions = listQuestions;
    this.lnr1 = lnr1;
    this.lnrsname = lnrsname;
    this.qtext = qtext;
    this.queTitle = queTitle;
    this.rlInstruction = rlInstruction;
    this.rlSchoolName = rlSchoolName;
    this.totalmarks = totalmarks;
    this.tvSchoolName = tvSchoolName;
  }

  /**
   * Gives an unattached tree, because the overload it calls inflates with a null root and false.
   */
  public static ActivityWorksheetQuestionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only fills in the default component; the root and attach flag go through unchanged to
   * inflateInternal.
   */
  public static ActivityWorksheetQuestionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksheetQuestionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, root must be the parent that is to receive the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_worksheet_question_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWorksheetQuestionListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_worksheet_question_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_worksheet_question_list, because
   * the helper's result is cast to this type.
   */
  public static ActivityWorksheetQuestionListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksheetQuestionListBinding bind(View view,
      Object component) {
    return (ActivityWorksheetQuestionListBinding)bind(component, view, R.layout.activity_worksheet_question_list);
  }
}
