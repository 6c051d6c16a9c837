/*
 * Implements the lock and unlock item binding by tracking which inputs changed in a bit set and
 * updating only the affected views on the next rebind. Each setter stores its value, marks its
 * bit, announces the property and schedules a rebind. executeBindings later takes and clears the
 * bits, reads the current inputs, sets the title text and loads the icon image. The constructor
 * locates the views once and invalidates everything, so the first pass fills every view.
 */
package dragon.compass.android.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.compass.bean.CompassBean;

import dragon.compass.android.R;

public class ItemXlCompassLockAndUnlockBindingImpl extends ItemXlCompassLockAndUnlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids in the layout to their slots in the bindings array; the
        // other slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCompassIconCoverIv, 3);
        sViewsWithIds.put(R.id.vCompassOperateTv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ItemXlCompassLockAndUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views: 0 root, 1 icon, 2 title, 3 cover, 4 operate
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemXlCompassLockAndUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the binding markers do not remain on the views.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x8, which both masks in executeBindings include, so
                // a full pass updates both the title and the image.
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
        // The numbers are the property ids the setters announce: 9 bean, 14 lock state, 2
        // activity; any other id returns false.
        if (9 == variableId) {
            setBean((com.wz.platform.compass.bean.CompassBean) variable);
        }
        else if (14 == variableId) {
            setLockState((java.lang.Integer) variable);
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
    public void setBean(@Nullable CompassBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLockState(@Nullable Integer LockState) {
        this.mLockState = LockState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no field change
        // ever needs a reaction.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.wz.platform.compass.bean.CompassBean bean = mBean;
        java.lang.String beanThumbnail = null;
        java.lang.Integer lockState = mLockState;
        android.app.Activity activity = mActivity;
        int lockStateFitInsideInt = 0;

        // Any set bit refreshes the image, so the bean thumbnail and the lock state are read on
        // every pass; a null lock state unboxes to 0.
        if ((dirtyFlags & 0xfL) != 0) {

                if (bean != null) {
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read bean.title
                        beanTitle = bean.getTitle();
                    }
                    // read bean.thumbnail
                    beanThumbnail = bean.getThumbnail();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(lockState)
            lockStateFitInsideInt = androidx.databinding.ViewDataBinding.safeUnbox(lockState);
        }
        // Only bean (0x1) and full invalidation (0x8) refresh the title; setLockState alone leaves
        // 0x2, and 0x2 & 0x9 is 0, so the text stays.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            oms.mmc.fast.bindingadapter.CommonBindingAdapter.loadImage(this.iconImage, activity, beanThumbnail, lockStateFitInsideInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): lockState
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
