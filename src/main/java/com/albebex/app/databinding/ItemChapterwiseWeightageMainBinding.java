/*
 * Holds typed references to the views of the item_chapterwise_weightage_main layout, covering a
 * chapter row and a nested child list. The inflate overloads inflate that layout and hand the root
 * to bind, which resolves ten child IDs in a fixed order and treats the root itself as lnrMain.
 * The lookup stops at the first missing ID and throws a NullPointerException carrying that ID's
 * resource name, so the object is only built with every field set. The root must be a
 * LinearLayout, since it is cast to one twice.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemChapterwiseWeightageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTxtChapterName;

  @NonNull
  public final TextView itemTxtChapterNo;

  @NonNull
  public final TextView itemTxtTotalMarks;

  @NonNull
  public final TextView itemTxtWeightage;

  @NonNull
  public final AppCompatImageView ivArrowExpand;

  @NonNull
  public final LinearLayout lnrChild;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final LinearLayout rowChapter;

  @NonNull
  public final TextView txtMarks;

  @NonNull
  public final TextView txtSubject;

  private ItemChapterwiseWeightageMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTxtChapterName, @NonNull TextView itemTxtChapterNo,
      @NonNull TextView itemTxtTotalMarks, @NonNull TextView itemTxtWeightage,
      @NonNull AppCompatImageView ivArrowExpand, @NonNull LinearLayout lnrChild,
      @NonNull LinearLayout lnrMain, @NonNull RecyclerView recyclerViewChild,
      @NonNull LinearLayout rowChapter, @NonNull TextView txtMarks, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.itemTxtChapterName = itemTxtChapterName;
    this.itemTxtChapterNo = itemTxtChapterNo;
    this.itemTxtTotalMarks = itemTxtTotalMarks;
    this.itemTxtWeightage = itemTxtWeightage;
    this.ivArrowExpand = ivArrowExpand;
    this.lnrChild = lnrChild;
    this.lnrMain = lnrMain;
    this.recyclerViewChild = recyclerViewChild;
    this.rowChapter = rowChapter;
    this.txtMarks = txtMarks;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterwiseWeightageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches the root where it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterwiseWeightageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapterwise_weightage_main, parent, false);
    // The inflate call above never attaches, so the root is added here only on request; parent
    // must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterwiseWeightageMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming the view that was searched for, so the message
    // below names the first missing one and later IDs are not checked.
    missingId: {
      id = R.id.item_txtChapterName;
      TextView itemTxtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtChapterName == null) {
        break missingId;
      }

      id = R.id.item_txtChapterNo;
      TextView itemTxtChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtChapterNo == null) {
        break missingId;
      }

      id = R.id.item_txtTotalMarks;
      TextView itemTxtTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTotalMarks == null) {
        break missingId;
      }

      id = R.id.item_txtWeightage;
      TextView itemTxtWeightage = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtWeightage == null) {
        break missingId;
      }

      id = R.id.iv_arrow_expand;
      AppCompatImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.lnr_child;
      LinearLayout lnrChild = ViewBindings.findChildViewById(rootView, id);
      if (lnrChild == null) {
        break missingId;
      }

      // lnrMain is the root view, taken by cast rather than looked up, because findChildViewById
      // searches only the root's descendants. This step cannot fail the lookup, but it throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout lnrMain = (LinearLayout) rootView;

      id = R.id.recyclerViewChild;
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.rowChapter;
      LinearLayout rowChapter = ViewBindings.findChildViewById(rootView, id);
      if (rowChapter == null) {
        break missingId;
      }

      id = R.id.txt_marks;
      TextView txtMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMarks == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lnrMain, so getRoot() and lnrMain
      // refer to the same view.
      return new ItemChapterwiseWeightageMainBinding((LinearLayout) rootView, itemTxtChapterName,
          itemTxtChapterNo, itemTxtTotalMarks, itemTxtWeightage, ivArrowExpand, lnrChild, lnrMain,
          recyclerViewChild, rowChapter, txtMarks, txtSubject);
    }
    // Reached only through a break; turns the saved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
