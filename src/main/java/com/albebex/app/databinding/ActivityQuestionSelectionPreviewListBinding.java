/*
 * Exposes typed, final references to the views of the question selection preview layout and static
 * factories that inflate or bind that layout. Each overload without a component argument gets
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_question_selection_preview_list and casts the result to this type. A subclass
 * supplies every view through the protected constructor after mapping the view tree.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityQuestionSelectionPreviewListBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnPreview;
    public final androidx.appcompat.widget.AppCompatButton btncontinue;
    public final android.widget.EditText edtHeaderInstruction;
    /**
     * A DragListView from the app's own customview package rather than a platform list widget.
     */
    public final com.albebex.app.customview.draglistview.DragListView headerListView;
    public final android.widget.ImageView icImageDefault;
    public final android.widget.ImageView imgHeaderArrow;
    public final androidx.appcompat.widget.AppCompatImageView imgInstruction;
    public final androidx.appcompat.widget.AppCompatImageView imgSchoolLogo;
    public final androidx.appcompat.widget.AppCompatImageView imgSchoolName;
    public final android.widget.FrameLayout lnr1;
    public final android.widget.LinearLayout lnrExpandHeader;
    public final android.widget.LinearLayout lnrExpandHeaderArrow;
    public final android.widget.FrameLayout lnrsname;
    public final android.widget.TextView queTitle;
    /**
     * The question list in this layout. Its id is recycler_questions, which becomes this
     * camel-cased field name.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerQuestions;
    public final android.widget.RelativeLayout rlInstruction;
    public final android.widget.RelativeLayout rlSchoolName;
    public final android.widget.TextView totalmarks;
    public final android.widget.TextView tvSchoolName;
    /**
     * The view parameters follow the same order as the field list above. An implementing subclass
     * must pass its casted views in exactly this order, because neighbouring parameters of the
     * same type would be swapped silently.
     */
    protected ActivityQuestionSelectionPreviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatButton btnPreview
        ,androidx.appcompat.widget.AppCompatButton btncontinue
        ,android.widget.EditText edtHeaderInstruction
        ,com.albebex.app.customview.draglistview.DragListView headerListView
        ,android.widget.ImageView icImageDefault
        ,android.widget.ImageView imgHeaderArrow
        ,androidx.appcompat.widget.AppCompatImageView imgInstruction
        ,androidx.appcompat.widget.AppCompatImageView imgSchoolLogo
        ,androidx.appcompat.widget.AppCompatImageView imgSchoolName
        ,android.widget.FrameLayout lnr1
        ,android.widget.LinearLayout lnrExpandHeader
        ,android.widget.LinearLayout lnrExpandHeaderArrow
        ,android.widget.FrameLayout lnrsname
        ,android.widget.TextView queTitle
        ,androidx.recyclerview.widget.RecyclerView recyclerQuestions
        ,android.widget.RelativeLayout rlInstruction
        ,android.widget.RelativeLayout rlSchoolName
        ,android.widget.TextView totalmarks
        ,android.widget.TextView tvSchoolName
    ) {
        // _localFieldCount is the number of observable fields the subclass will track. The
        // implementation of this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPreview = btnPreview;
        this.btncontinue = btncontinue;
        this.edtHeaderInstruction = edtHeaderInstruction;
        this.headerListView = headerListView;
        this.icImageDefault = icImageDefault;
        this.imgHeaderArrow = imgHeaderArrow;
        this.imgInstruction = imgInstruction;
        this.imgSchoolLogo = imgSchoolLogo;
        this.imgSchoolName = imgSchoolName;
        this.lnr1 = lnr1;
        this.lnrExpandHeader = lnrExpandHeader;
        this.lnrExpandHeaderArrow = lnrExpandHeaderArrow;
        this.lnrsname = lnrsname;
        this.queTitle = queTitle;
        this.recyclerQuestions = recyclerQuestions;
        this.rlInstruction = rlInstruction;
        this.rlSchoolName = rlSchoolName;
        this.totalmarks = totalmarks;
        this.tvSchoolName = tvSchoolName;
    }

    /**
     * Inflates with no parent. The root view is not attached anywhere, and no parent layout params
     * are applied to it.
     */
    public static ActivityQuestionSelectionPreviewListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal returns a ViewDataBinding, which is cast here. If the layout's registered
     * binding were of another type, the cast would throw ClassCastException.
     */
    @Deprecated
    public static ActivityQuestionSelectionPreviewListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityQuestionSelectionPreviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_selection_preview_list, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true, the inflated root is added to root. With false, root only supplies
     * layout params and the view stays detached.
     */
    public static ActivityQuestionSelectionPreviewListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same cast as the parentless variant, with root and attachToRoot passed straight through to
     * inflateInternal.
     */
    @Deprecated
    public static ActivityQuestionSelectionPreviewListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityQuestionSelectionPreviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_selection_preview_list, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view that has already been inflated. The view must be this layout's root, or the cast
     * in the next overload fails.
     */
    public static ActivityQuestionSelectionPreviewListBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing the layout id lets ViewDataBinding's protected bind helper choose the matching
     * implementation class for that layout.
     */
    @Deprecated
    public static ActivityQuestionSelectionPreviewListBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityQuestionSelectionPreviewListBinding)bind(bindingComponent, view, R.layout.activity_question_selection_preview_list);
    }
}
