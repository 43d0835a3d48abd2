/*
 * Holds typed references to sixteen views of fragment_answer_key_content: five LinearLayouts, five
 * TextViews, five WebViews and one AppCompatButton. Static inflate overloads inflate that layout
 * and static bind overloads attach to a view already inflated from it. All of them end in
 * ViewDataBinding with the fragment_answer_key_content layout id, which lets the data binding
 * runtime pick the concrete subclass that fills these fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

public abstract class FragmentAnswerKeyContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShowHideAns;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrOption1;

  @NonNull
  public final LinearLayout lnrOption2;

  @NonNull
  public final LinearLayout lnrOption3;

  @NonNull
  public final LinearLayout lnrOption4;

  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionD;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final WebView webOption1;

  @NonNull
  public final WebView webOption2;

  @NonNull
  public final WebView webOption3;

  @NonNull
  public final WebView webOption4;

  @NonNull
  public final WebView webQuestion;

  protected FragmentAnswerKeyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnShowHideAns, LinearLayout lnrMain,
      LinearLayout lnrOption1, LinearLayout lnrOption2, LinearLayout lnrOption3,
      LinearLayout lnrOption4, TextView txtOptionA, TextView txtOptionB, TextView txtOptionC,
      TextView txtOptionD, TextView txtQuestion, WebView webOption1, WebView webOption2,
      WebView webOption3, WebView webOption4, WebView webQuestion) {
    // The count passed up is how many observable objects the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so a binding always points at the views found when
    // it was made. A re-inflated layout needs a new binding.
    this.btnShowHideAns = btnShowHideAns;
    this.lnrMain = lnrMain;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtQuestion = txtQuestion;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
  }

  @NonNull
  public static FragmentAnswerKeyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached; its root has no layout parameters from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnswerKeyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerKeyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and attachToRoot also adds
    // the view to root.
    return ViewDataBinding.<FragmentAnswerKeyContentBinding>inflateInternal(inflater, R.layout.fragment_answer_key_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerKeyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, whatever component is given.
    return ViewDataBinding.<FragmentAnswerKeyContentBinding>inflateInternal(inflater, R.layout.fragment_answer_key_content, null, false, component);
  }

  public static FragmentAnswerKeyContentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerKeyContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_answer_key_content, since the runtime
    // resolves the binding by that layout id.
    return (FragmentAnswerKeyContentBinding)bind(component, view, R.layout.fragment_answer_key_content);
  }
}
