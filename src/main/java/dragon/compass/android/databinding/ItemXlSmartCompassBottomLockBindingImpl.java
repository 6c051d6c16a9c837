/*
 * Binds a lock-icon image and a background image inside a ConstraintLayout root to three
 * variables: a Boolean lock state, a CompassBean and an Activity. Each setter stores its value,
 * sets one dirty bit, notifies listeners and asks ViewDataBinding to schedule a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock and updates only
 * the views whose inputs changed. The lock state drives the icon's visibility, while the bean's
 * thumbnail and the activity together drive the background image load.
 */
package dragon.compass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemXlSmartCompassBottomLockBindingImpl extends ItemXlSmartCompassBottomLockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemXlSmartCompassBottomLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: index 0 is the root
        // layout and 1 and 2 are the two image views, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemXlSmartCompassBottomLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The located views have their tags cleared, and setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.lockIcon.setTag(null);
        this.lockBackground.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so both views are populated even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the all-inputs bit, and it is part of both masks in executeBindings,
                // so every view is rebound. Assigning instead of OR-ing replaces the all-ones
                // initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones initial
            // value that exists before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the numbers each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state untouched, while a value of the wrong type fails the
        // cast.
        if (21 == variableId) {
            setLockEnabled((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setBean((com.wz.platform.compass.bean.CompassBean) variable);
        }
        else if (2 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockEnabled(@Nullable java.lang.Boolean LockEnabled) {
        this.mLockEnabled = LockEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.wz.platform.compass.bean.CompassBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lockEnabled = mLockEnabled;
        com.wz.platform.compass.bean.CompassBean bean = mBean;
        android.app.Activity activity = mActivity;
        boolean lockEnabledBooleanUnboxNotLockEnabled = false;
        java.lang.String beanThumbnail = null;

        // Mask 0x9 is lockEnabled plus the all bit. safeUnbox turns a null Boolean into false, so
        // a null lock state yields true here.
        if ((dirtyFlags & 0x9L) != 0) {


                    lockEnabledBooleanUnboxNotLockEnabled = !(androidx.databinding.ViewDataBinding.safeUnbox(lockEnabled));
        }
        // Mask 0xe covers bean, activity and the all bit, and a null bean leaves the thumbnail
        // null while the load still runs. Example: setBean alone gives dirty 0x2. Then 0x2 & 0x9
        // is 0, so the icon is untouched, and 0x2 & 0xe is 0x2, so the image reloads.
        if ((dirtyFlags & 0xeL) != 0) {



                if (bean != null) {
                    // read bean.thumbnail
                    beanThumbnail = bean.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            oms.mmc.fast.bindingadapter.CommonBindingAdapter.setVisible(this.lockIcon, lockEnabledBooleanUnboxNotLockEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            oms.mmc.fast.bindingadapter.CommonBindingAdapter.loadImage(this.lockBackground, activity, beanThumbnail, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockEnabled
        flag 1 (0x2L): bean
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
