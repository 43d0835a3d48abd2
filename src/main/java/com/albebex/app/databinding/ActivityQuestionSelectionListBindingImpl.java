/*
 * Binds the question selection list screen's view tree to typed fields. The view tree is mapped
 * once into a 25-slot array, and the typed views from that array are handed to the abstract
 * parent's constructor. The included appbar layout is kept as a child binding. A single dirty flag
 * starts set, is reset to 1 by invalidateAll and is cleared by executeBindings. Because the class
 * binds no expressions of its own, executeBindings, hasPendingBindings and setLifecycleOwner each
 * just add the appbar child's work or state to this binding's.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityQuestionSelectionListBindingImpl extends ActivityQuestionSelectionListBinding  {

    /**
     * Tells mapBindings that slot 0, the root layout, includes the appbar layout, and that the
     * appbar's binding object goes in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 24 are filled from this map,
     * while slots 0 and 1 come from the root and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final com.albebex.app.databinding.AppbarBinding appbarBinding;
    private final android.widget.LinearLayout rootLayout;
    // invalidation flags
    private long mDirtyFlags = -1L;
    static {
        // The size 25 matches the slot count passed to mapBindings, so the highest slot used, 24
        // for btncontinue, still fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // the appbar layout is included into the root at binding index 1
        sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnrExpandHeader, 2);
        sViewsWithIds.put(R.id.icImageDefault, 3);
        sViewsWithIds.put(R.id.imgSchoolLogo, 4);
        sViewsWithIds.put(R.id.lnrExpandHeaderArrow, 5);
        sViewsWithIds.put(R.id.imgHeaderArrow, 6);
        sViewsWithIds.put(R.id.rlSchoolName, 7);
        sViewsWithIds.put(R.id.lnrsname, 8);
        sViewsWithIds.put(R.id.tvSchool_Name, 9);
        sViewsWithIds.put(R.id.imgSchoolName, 10);
        sViewsWithIds.put(R.id.headerListView, 11);
        sViewsWithIds.put(R.id.rlInstruction, 12);
        sViewsWithIds.put(R.id.lnr1, 13);
        sViewsWithIds.put(R.id.edtHeaderInstruction, 14);
        sViewsWithIds.put(R.id.imgInstruction, 15);
        sViewsWithIds.put(R.id.queTitle, 16);
        sViewsWithIds.put(R.id.totalmarks, 17);
        sViewsWithIds.put(R.id.list_questions, 18);
        sViewsWithIds.put(R.id.lnrDynamic, 19);
        sViewsWithIds.put(R.id.addnewLl, 20);
        sViewsWithIds.put(R.id.qtext, 21);
        sViewsWithIds.put(R.id.addnew, 22);
        sViewsWithIds.put(R.id.btnPreview, 23);
        sViewsWithIds.put(R.id.btncontinue, 24);
    }

    public ActivityQuestionSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the filled 25-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is slot 22 (addnew) and the second is slot 20 (addnewLl). A view
        // whose type no longer matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (com.albebex.app.customview.draglistview.DragListView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        this.appbarBinding = (com.albebex.app.databinding.AppbarBinding) bindings[1];
        // Registers the appbar binding as contained, so it is handled together with this binding.
        setContainedBinding(this.appbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, which is
        // how the static bind helpers later find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the appbar child is executed
        // once after construction.
        invalidateAll();
    }

    /**
     * Takes the lock so this write cannot interleave with executeBindings clearing the flag. The
     * appbar child is invalidated too before a rebind is requested.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flag is nonzero or if the appbar child has any. The
     * flag is read under the same lock that executeBindings uses to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to the appbar child, so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The constructor passes a local field count of 0, so no observable field is tracked, and this
     * always reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is cleared before the child runs, so an invalidation that arrives during execution
     * marks the binding dirty again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
}
