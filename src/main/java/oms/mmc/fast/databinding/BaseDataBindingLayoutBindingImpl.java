/*
 * Concrete binding for base_data_binding_layout, whose root FrameLayout is its only mapped view.
 * setVariable routes each variable id to a setter that only stores the value. The dirty-flag field
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing anything to the views. hasPendingBindings reads the
 * same flag under the instance lock.
 */
package oms.mmc.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fast.BR;

public class BaseDataBindingLayoutBindingImpl extends BaseDataBindingLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, so every bit is set and a rebind counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public BaseDataBindingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for one slot, so the returned array holds only the root at index 0,
    // with no includes or extra ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BaseDataBindingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 =  (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag left on the root view before setRootTag ties the view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value of the wrong type for its id throws ClassCastException; an unknown id returns false
    // and changes nothing.
    if (BR.layoutBindingId == variableId) {
      setViewModel((ViewModel) variable);
    }
    else if (BR.vmBindingId == variableId) {
      setVmBindingId((RecyclerView.Adapter) variable);
    }
    else if (BR.sizeBindingId == variableId) {
      setSizeBindingId((RecyclerView.ItemDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  public void setVmBindingId(@Nullable RecyclerView.Adapter VmBindingId) {
    this.mVmBindingId = VmBindingId;
  }

  public void setSizeBindingId(@Nullable RecyclerView.ItemDecoration SizeBindingId) {
    this.mSizeBindingId = SizeBindingId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
