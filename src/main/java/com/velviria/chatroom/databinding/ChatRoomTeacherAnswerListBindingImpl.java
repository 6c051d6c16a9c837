/*
 * Implements the answer-list binding by keeping a bit mask of changed values and applying only
 * those to the RecyclerView when the binding framework runs executeBindings. Each setter stores
 * its value, sets its bit under the object's lock, notifies listeners and requests a rebind.
 * ExecuteBindings then snapshots and clears the mask under the same lock. It pushes adapter,
 * decoration and items, in that order, through static binding-adapter helpers. The constructor
 * maps the inflated views into slots and forces a first full pass through invalidateAll.
 */
package com.velviria.chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.BR;
import com.velviria.chatroom.R;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

public class ChatRoomTeacherAnswerListBindingImpl extends ChatRoomTeacherAnswerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is found by this ID. Slots 0 and 1, the root and the RecyclerView, come from the
    // views' binding tags, which the constructor then clears with setTag(null); together these
    // make the three slots that mapBindings allocates.
    sViewsWithIds.put(R.id.vTeaInfoAnswerTitle, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  // state
  private long mDirtyFlags = -1L;

  public ChatRoomTeacherAnswerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ChatRoomTeacherAnswerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 8 is enough because each mask in executeBindings includes 0x8, so all
        // three values are reapplied.
        mDirtyFlags = 8L;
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
    // Returns false for any variable ID this layout does not declare, leaving all state unchanged.
    boolean variableSet = true;
      if (BR.adapter == variableId) {
          setAdapter((RAdapter) variable);
      }
      else if (BR.items == variableId) {
          setItems((List<Object>) variable);
      }
      else if (BR.itemDecoration == variableId) {
          setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setItems(@Nullable List<Object> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the field count passed up is zero, so field changes
    // never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        RAdapter adapter = mAdapter;
        List<Object> items = mItems;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // Each mask pairs one value's bit with 0x8: 0x9 for adapter, 0xc for decoration and 0xa
        // for items. For example, after only setItems the mask is 0x2, so just the last branch
        // runs. After invalidateAll the mask is 0x8 and all three run, attaching the adapter
        // before the items are applied.
        if ((0x9L & dirtyFlags) != 0) {
            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((0xcL & dirtyFlags) != 0) {
            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setItemDecoration(this.mboundView1, itemDecoration);
        }
        if ((0xaL & dirtyFlags) != 0) {
            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.setItems(this.mboundView1, items, null, null);
        }
  }
}
