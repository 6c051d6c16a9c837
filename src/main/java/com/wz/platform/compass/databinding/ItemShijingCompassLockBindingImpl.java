/*
 * Concrete binding with four dirty bits: 0x1 activity, 0x2 item, 0x4 unlocked, and 0x8 full
 * invalidation. Each setter ORs in its bit and requests a rebind; the activity and item setters
 * also fire a property change. executeBindings takes and clears the bits under the lock. If any
 * bit was set, it rewrites the title, the lock mark and the icon.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;

/**
 * Writes the title, loads the thumbnail through the activity and shows the lock mark unless
 * unlocked is true, whenever activity, item or unlocked changes.
 */
public class ItemShijingCompassLockBindingImpl extends ItemShijingCompassLockBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemShijingCompassLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, all tagged, so no id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemShijingCompassLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.iconImage.setTag(null);
    this.lockImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the bits rather than ORing, since 0x8 alone already passes the mask check in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, so unlocked can be set only through setUnlocked.
    if (com.wz.platform.compass.BR.VALUE_2 == variableId) {
      setActivity((FragmentActivity) variable);
    } else if (com.wz.platform.compass.BR.VALUE_9 == variableId) {
      setItem((CompassBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActivity(@Nullable FragmentActivity activity) {
    this.mActivity = activity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.wz.platform.compass.BR.VALUE_2);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable CompassBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.wz.platform.compass.BR.VALUE_9);
    super.requestRebind();
  }

  @Override
  public void setUnlocked(@Nullable Boolean unlocked) {
    this.mUnlocked = unlocked;
    synchronized (this) {
      // ORing keeps earlier pending bits, so several setter calls before one rebind all take
      // effect.
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a setter called mid-binding mark a new pass.
      mDirtyFlags = 0;
    }
    FragmentActivity activity = mActivity;
    CompassBean item = mItem;
    // Null unboxes to false, so an unset flag shows the lock mark.
    boolean unlocked = androidx.databinding.ViewDataBinding.safeUnbox(mUnlocked);
    if ((dirtyFlags & 0xfL) != 0) {
      this.titleText.setText(item == null ? null : item.getTitle());
      // Uses GONE rather than INVISIBLE, so an unlocked row frees the mark's space.
      this.lockImage.setVisibility(unlocked ? View.GONE : View.VISIBLE);
      // Thumbnail first, img only when the thumbnail is empty; for example, thumbnail "t.png"
      // gives "t.png" whatever img holds.
      String url = item == null ? null : (item.getThumbnail().isEmpty() ? item.getImg() : item.getThumbnail());
      // Loading needs the activity as Glide's lifecycle owner; without it, or without a url, the
      // icon is cleared instead.
      if (activity != null && url != null && !url.isEmpty()) {
        Glide.with(activity).load(url).into(this.iconImage);
      } else {
        // Clearing cancels any earlier request into the view, so a late result cannot overwrite
        // the emptied icon.
        Glide.with(this.iconImage).clear(this.iconImage);
        this.iconImage.setImageDrawable(null);
      }
    }
  }
}
