/*
 * Concrete binding for the reward layout. It maps the layout's views into an array, hands them to
 * the parent constructor, and keeps the recycler view in step with two variables. The view-model
 * and adapter setters, and change events from the view model's list LiveData, each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * object lock and runs only the updates they select. The adapter is pushed with bindAdapter and
 * the list contents with bindItems, so a change to one does not redo the other.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.BR;
import com.velviria.chatroom.R;

public class ChatRoomActivityRewardYuanbaoBindingImpl extends ChatRoomActivityRewardYuanbaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and the
        // recycler view) are not in this map, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.QuestionDetailIvTopBg, 2);
        sViewsWithIds.put(R.id.vTopBarView, 3);
        sViewsWithIds.put(R.id.vRewardTeaInfoBg, 4);
        sViewsWithIds.put(R.id.vRewardThankText, 5);
        sViewsWithIds.put(R.id.vRewardTeaName, 6);
        sViewsWithIds.put(R.id.vRewardTeaAvatar, 7);
        sViewsWithIds.put(R.id.vRewardNumTitle, 8);
        sViewsWithIds.put(R.id.vRewardThank, 9);
        sViewsWithIds.put(R.id.vRewardInputEt, 10);
        sViewsWithIds.put(R.id.vRewardTeaBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatRoomActivityRewardYuanbaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, indices 0 to 11, which covers the highest slot
        // index used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatRoomActivityRewardYuanbaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, the view model's list LiveData.
        // Each array index is cast to the view type the parent constructor expects; for example,
        // index 1 becomes vRewardNumRecycleView and index 3 becomes the top bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (oms.mmc.fastlist.view.TopBarView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vRewardNumRecycleView.setTag(null);
        // Associates this binding with the root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies both the adapter and the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone falls inside both masks, 0xb and 0xc, so
                // it selects every update branch. It also narrows the field's all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. Every read and write of
            // mDirtyFlags is done under synchronized(this).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which lies inside mask 0xb, so the next pass re-reads the list LiveData from
     * the new view model and rebinds the items. It does not rebind the adapter, because 0x2 & 0xc
     * is 0.
     */
    public void setVm(@Nullable com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies only inside mask 0xc, so the next pass calls bindAdapter and skips
     * bindItems.
     */
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets bit 0x1 and returns true to report that bindings must be redone;
     * any other field id is ignored.
     */
    private boolean onChangeVmMData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmMData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one synchronized step, so a setter running during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmMData = null;
        com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel Vm = mVm;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        java.util.List<java.lang.Object> vmMDataGetValue = null;

        // Mask 0xb combines the list-data, vm and invalidate-all bits. Registering slot 0 again
        // each time points the observer at the current view model's LiveData. With a null view
        // model, null is registered, which drops the observer, and the items stay null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Vm != null) {
                    // read the view model's list data
                    vmMData = Vm.getListData();
                }
                updateLiveDataRegistration(0, vmMData);


                if (vmMData != null) {
                    vmMDataGetValue = vmMData.getValue();
                }
        }
        // Mask 0xc combines the adapter and invalidate-all bits. For example, dirty value 0x2
        // gives 0x2 & 0xc = 0, so setting only a new view model leaves the adapter untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.bindAdapter(this.vRewardNumRecycleView, adapter);
        }
        // Uses the same mask as the data read above, so the items passed here are the ones just
        // read, or null when there is no view model or LiveData. In a full pass this runs after
        // bindAdapter.
        if ((dirtyFlags & 0xbL) != 0) {

            oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter.bindItems(this.vRewardNumRecycleView, vmMDataGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm list data
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
