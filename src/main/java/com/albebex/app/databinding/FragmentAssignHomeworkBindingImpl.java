package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

/**
 * Concrete binding with no expressions. Its real work is keeping the included txtEmpty binding in
 * step with this one.
 */
public class FragmentAssignHomeworkBindingImpl extends FragmentAssignHomeworkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 56 slots (0..55), matching the count given to mapBindings. Slot 0 is the root FrameLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(56);
    // The include sits inside slot 1 (emptyView). Its binding lands in slot 8 and is built from
    // no_license_available.
    sIncludes.setIncludes(1, 
      new String[] {"no_license_available"},
      new int[] {8},
      new int[] {R.layout.no_license_available});
    // Slot numbers here must match the indexes the constructor reads. Slots 2 to 7 are found
    // through binding tags instead of ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363546, 9);
    sViewsWithIds.put(R.id.assign_homework_card_view, 10);
    sViewsWithIds.put(2131362856, 11);
    sViewsWithIds.put(2131363388, 12);
    sViewsWithIds.put(2131362160, 13);
    sViewsWithIds.put(2131362894, 14);
    sViewsWithIds.put(2131363383, 15);
    sViewsWithIds.put(2131362346, 16);
    sViewsWithIds.put(2131362345, 17);
    sViewsWithIds.put(R.id.edt_meeting_lable, 18);
    sViewsWithIds.put(2131362342, 19);
    sViewsWithIds.put(2131361965, 20);
    sViewsWithIds.put(2131363325, 21);
    sViewsWithIds.put(2131363743, 22);
    sViewsWithIds.put(2131363328, 23);
    sViewsWithIds.put(2131363327, 24);
    sViewsWithIds.put(2131362897, 25);
    sViewsWithIds.put(2131362749, 26);
    sViewsWithIds.put(2131363163, 27);
    sViewsWithIds.put(2131361889, 28);
    sViewsWithIds.put(2131362479, 29);
    sViewsWithIds.put(2131362939, 30);
    sViewsWithIds.put(2131362543, 31);
    sViewsWithIds.put(2131363809, 32);
    sViewsWithIds.put(2131362403, 33);
    sViewsWithIds.put(2131363391, 34);
    sViewsWithIds.put(2131362876, 35);
    sViewsWithIds.put(2131363324, 36);
    sViewsWithIds.put(2131363330, 37);
    sViewsWithIds.put(2131362898, 38);
    sViewsWithIds.put(2131363980, 39);
    sViewsWithIds.put(2131363984, 40);
    sViewsWithIds.put(2131363379, 41);
    sViewsWithIds.put(2131363959, 42);
    sViewsWithIds.put(2131362758, 43);
    sViewsWithIds.put(2131363595, 44);
    sViewsWithIds.put(2131362489, 45);
    sViewsWithIds.put(2131363596, 46);
    sViewsWithIds.put(2131363597, 47);
    sViewsWithIds.put(2131362777, 48);
    sViewsWithIds.put(2131363646, 49);
    sViewsWithIds.put(2131362530, 50);
    sViewsWithIds.put(2131363648, 51);
    sViewsWithIds.put(2131363649, 52);
    sViewsWithIds.put(2131362159, 53);
    sViewsWithIds.put(2131362081, 54);
    sViewsWithIds.put(2131361888, 55);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Slots 4 to 7 hold plain views wrapped in DividerBinding. Each stays null when its slot is
   * null.
   */
  @Nullable
  private final DividerBinding mboundView2;
  @Nullable
  private final DividerBinding mboundView21;
  @Nullable
  private final DividerBinding mboundView22;
  @Nullable
  private final DividerBinding mboundView3;

  /**
   * All bits set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentAssignHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
  }

  private FragmentAssignHomeworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field, the included txtEmpty, tracked as local field id 0.
    super(bindingComponent, root, 1
        , (View) bindings[55]
        , (AppCompatRadioButton) bindings[28]
        , (CardView) bindings[10]
        , (AppCompatImageView) bindings[20]
        , (AppCompatButton) bindings[54]
        , (AppCompatCheckBox) bindings[53]
        , (AppCompatCheckBox) bindings[13]
        , (EditText) bindings[19]
        , (TextView) bindings[18]
        , (EditText) bindings[17]
        , (TextView) bindings[16]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[33]
        , (AppCompatImageView) bindings[29]
        , (AppCompatImageView) bindings[45]
        , (AppCompatImageView) bindings[50]
        , (AppCompatImageView) bindings[31]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[43]
        , (LinearLayout) bindings[35]
        , (LinearLayout) bindings[48]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[38]
        , (LinearLayout) bindings[11]
        , (AppCompatRadioButton) bindings[30]
        , (RadioGroup) bindings[27]
        , (TextView) bindings[36]
        , (RecyclerView) bindings[21]
        , (AppCompatButton) bindings[24]
        , (RecyclerView) bindings[23]
        , (TextView) bindings[37]
        , (AppCompatSpinner) bindings[41]
        , (AppCompatSpinner) bindings[15]
        , (AppCompatSpinner) bindings[12]
        , (AppCompatSpinner) bindings[34]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[44]
        , (TextView) bindings[46]
        , (TextView) bindings[47]
        , (TextView) bindings[42]
        , (TextView) bindings[49]
        , (TextView) bindings[51]
        , (TextView) bindings[52]
        , (NoLicenseAvailableBinding) bindings[8]
        , (EditText) bindings[39]
        , (EditText) bindings[40]
        , (TextView) bindings[22]
        , (TextView) bindings[32]
        );
    // Clears the binding tags mapBindings used to find these views.
    this.emptyView.setTag(null);
    this.lnrAddMeetingLink.setTag(null);
    this.lnrAssign.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // bindings[4] goes to mboundView2 and bindings[5] to mboundView3. Field names do not follow
    // slot numbers.
    this.mboundView2 = bindings[4] != null ? DividerBinding.bind((View) bindings[4]) : null;
    this.mboundView21 = bindings[6] != null ? DividerBinding.bind((View) bindings[6]) : null;
    this.mboundView22 = bindings[7] != null ? DividerBinding.bind((View) bindings[7]) : null;
    this.mboundView3 = bindings[5] != null ? DividerBinding.bind((View) bindings[5]) : null;
    // Registers txtEmpty as a child, so its changes arrive at onFieldChange with local id 0.
    setContainedBinding(this.txtEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so both rebind together.
    txtEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child's pending work counts as this binding's pending work.
    if (txtEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is txtEmpty, as registered in the constructor.
        return onChangeTxtEmpty((NoLicenseAvailableBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTxtEmpty(NoLicenseAvailableBinding TxtEmpty, int fieldId) {
    // 0 means all properties of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 marks the included binding as changed. executeBindings clears all bits.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the child's pending bindings are applied in the same
    // pass.
    executeBindingsOn(txtEmpty);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so it observes data with the same lifecycle.
    txtEmpty.setLifecycleOwner(lifecycleOwner);
  }
}
