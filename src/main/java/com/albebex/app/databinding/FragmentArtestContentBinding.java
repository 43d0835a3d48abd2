/*
 * Holds typed references to every view in the fragment_artest_content layout: a card, a question
 * counter, a question WebView and four option rows, each pairing a TextView with a WebView. The
 * static inflate and bind methods turn that layout or an existing view into an instance of this
 * class. Each of them passes a layout, root, attach flag and component to the base ViewDataBinding
 * methods. The click listener is read through getListener here, while a subclass supplies
 * setListener and decides how it is stored.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Abstract binding whose view fields are set once in the constructor and never change; a subclass
 * supplies setListener and the rebinding logic.
 */
public abstract class FragmentArtestContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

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
  public final LinearLayout parentView;

  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionD;

  @NonNull
  public final TextView txtQuestionCount;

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

  /**
   * Returned by getListener and written only by a subclass, so it stays null until setListener is
   * called.
   */
  protected OnClickListener mListener;

  protected FragmentArtestContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout lnrMain, LinearLayout lnrOption1, LinearLayout lnrOption2,
      LinearLayout lnrOption3, LinearLayout lnrOption4, LinearLayout parentView,
      TextView txtOptionA, TextView txtOptionB, TextView txtOptionC, TextView txtOptionD,
      TextView txtQuestionCount, WebView webOption1, WebView webOption2, WebView webOption3,
      WebView webOption4, WebView webQuestion) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lnrMain = lnrMain;
    this.lnrOption1 = lnrOption1;
    this.lnrOption2 = lnrOption2;
    this.lnrOption3 = lnrOption3;
    this.lnrOption4 = lnrOption4;
    this.parentView = parentView;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtQuestionCount = txtQuestionCount;
    this.webOption1 = webOption1;
    this.webOption2 = webOption2;
    this.webOption3 = webOption3;
    this.webOption4 = webOption4;
    this.webQuestion = webQuestion;
  }

  /**
   * A null listener is accepted.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentArtestContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArtestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_artest_content through the base class; with a non-null root and
    // attachToRoot true the new view is also added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentArtestContentBinding>inflateInternal(inflater, R.layout.fragment_artest_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArtestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentArtestContentBinding>inflateInternal(inflater, R.layout.fragment_artest_content, null, false, component);
  }

  public static FragmentArtestContentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtestContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_artest_content.
    return (FragmentArtestContentBinding)bind(component, view, R.layout.fragment_artest_content);
  }
}
