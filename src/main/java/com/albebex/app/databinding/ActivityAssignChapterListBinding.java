/*
 * Exposes the views of R.layout.activity_assign_chapter_list as typed public fields and creates
 * the binding either by inflating that layout or by wrapping a tree that was already inflated from
 * it. Each static factory ends in ViewDataBinding. ViewDataBinding builds the concrete subclass
 * for the layout id, and that subclass passes each located view to the protected constructor. The
 * non-deprecated overloads differ from the deprecated ones only in supplying DataBindingUtil's
 * default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albebex.app.R;

public abstract class ActivityAssignChapterListBinding extends ViewDataBinding {

    public final LinearLayout addanotherchapter;

    public final MaterialButton btnContinue;

    public final RecyclerView chapterlist;

    public final TextView txtTextaddchapter;

    public final TextView txtTitlechapter;

    /**
     * Stores the views the subclass has already located. The root view and the local field count
     * go to ViewDataBinding, which handles rebinding for them.
     */
    protected ActivityAssignChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addanotherchapter, MaterialButton btnContinue, RecyclerView chapterlist,
            TextView txtTextaddchapter, TextView txtTitlechapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addanotherchapter = addanotherchapter;
        this.btnContinue = btnContinue;
        this.chapterlist = chapterlist;
        this.txtTextaddchapter = txtTextaddchapter;
        this.txtTitlechapter = txtTitlechapter;
    }

    public static ActivityAssignChapterListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssignChapterListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAssignChapterListBinding>inflateInternal(inflater, R.layout.activity_assign_chapter_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it.
     */
    public static ActivityAssignChapterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssignChapterListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAssignChapterListBinding>inflateInternal(inflater, R.layout.activity_assign_chapter_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one. The
     * result is cast to this type.
     */
    public static ActivityAssignChapterListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssignChapterListBinding bind(View view, Object component) {
        return (ActivityAssignChapterListBinding)bind(component, view, R.layout.activity_assign_chapter_list);
    }
}
