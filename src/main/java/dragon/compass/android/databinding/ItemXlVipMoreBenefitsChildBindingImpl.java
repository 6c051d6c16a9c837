/*
 * Binds the VIP benefits child item to an Activity and an AdContentModel. The ad's image is loaded
 * into an image view with the activity, and its title goes into the title text view. The setters
 * store the value, set a dirty bit and request a rebind. executeBindings consumes the bits under
 * the instance lock, updating the image when either input changed but the title only when the ad
 * content changed.
 */
package dragon.compass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dragon.compass.android.R;

public class ItemXlVipMoreBenefitsChildBindingImpl extends ItemXlVipMoreBenefitsChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.more_benefits, 3);
        sViewsWithIds.put(R.id.more_desc, 4);
        sViewsWithIds.put(R.id.event_action, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemXlVipMoreBenefitsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 the title, 2 the image view, and 3 to 5 are
        // filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemXlVipMoreBenefitsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-inputs bit and is part of both masks in executeBindings, so the
                // first pass sets both the image and the title.
                mDirtyFlags = 0x4L;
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
        // Activity is id 1 and ad content is id 5, matching what each setter notifies; unknown ids
        // return false.
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (5 == variableId) {
            setAdContent((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdContent(@Nullable oms.mmc.repository.dto.model.AdContentModel AdContent) {
        this.mAdContent = AdContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock keeps a setter that races with this
        // pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        oms.mmc.repository.dto.model.AdContentModel adContent = mAdContent;
        java.lang.String adContentImg = null;
        java.lang.String adContentTitle = null;

        // Mask 0x7 is activity, ad content or all, and mask 0x6 drops the activity bit, so the
        // title is read only when the ad content or everything changed. Example: setActivity alone
        // gives dirty 0x1. Then 0x1 & 0x7 reloads the image with the current ad, while 0x1 & 0x6
        // is 0 and the title is left as is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (adContent != null) {
                    // read adContent.img
                    adContentImg = adContent.getImg();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (adContent != null) {
                        // read adContent.title
                        adContentTitle = adContent.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null ad content passes a null image string while still supplying the activity.
            oms.mmc.fast.bindingadapter.CommonBindingAdapter.displayImage(this.mboundView2, activity, adContentImg, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null ad content sets the title to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, adContentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): adContent
        flag 2 (0x4L): null
    flag mapping end*/
}
