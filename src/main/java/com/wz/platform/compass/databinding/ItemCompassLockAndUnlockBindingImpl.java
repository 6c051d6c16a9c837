/*
 * Concrete binding that tracks three dirty bits: 0x1 for item, 0x2 for placeholderRes, and 0x4 for
 * a full invalidation. Each setter ORs in its bit, fires a property change and requests a rebind.
 * executeBindings takes and clears the bits under the lock. If any bit was set, it rewrites the
 * title and the icon.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;

/**
 * Writes the title and loads the thumbnail (with the placeholder) whenever item or placeholderRes
 * changes.
 */
public class ItemCompassLockAndUnlockBindingImpl extends ItemCompassLockAndUnlockBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The lock and operate views have ids but no bindings, so this table gives them slots 3 and 4
    // instead of tags.
    sViewsWithIds.put(R.id.vCompassLockIv, 3);
    sViewsWithIds.put(R.id.vCompassOperateTv, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCompassLockAndUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCompassLockAndUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (com.wz.platform.compass.BR.VALUE_9 == variableId) {
      setItem((CompassBean) variable);
    } else if (com.wz.platform.compass.BR.VALUE_18 == variableId) {
      setPlaceholderRes((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable CompassBean item) {
    this.mItem = item;
    synchronized (this) {
      // ORing keeps bits from other pending changes, so two setter calls before one rebind both
      // count.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.wz.platform.compass.BR.VALUE_9);
    super.requestRebind();
  }

  @Override
  public void setPlaceholderRes(@Nullable Integer placeholderRes) {
    this.mPlaceholderRes = placeholderRes;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.wz.platform.compass.BR.VALUE_18);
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
      // Copying and then zeroing inside the lock lets a setter called during binding mark a fresh
      // change for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompassBean item = mItem;
    // A null placeholderRes unboxes to 0, which the branches below treat as no placeholder.
    int placeholder = androidx.databinding.ViewDataBinding.safeUnbox(mPlaceholderRes);
    if ((dirtyFlags & 0x7L) != 0) {
      this.titleText.setText(item == null ? null : item.getTitle());
      // Prefers the thumbnail and falls back to img only when the thumbnail is empty; for example,
      // thumbnail "" and img "a.png" give "a.png".
      String url = item == null ? null : (item.getThumbnail().isEmpty() ? item.getImg() : item.getThumbnail());
      if (url != null && !url.isEmpty()) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this.iconImage).load(url);
        // The same placeholder is shown while loading and after a failed load.
        if (placeholder != 0) {
          request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(this.iconImage);
      } else {
        // Clearing cancels any earlier load into this view, so a reused row cannot later receive
        // an old picture.
        Glide.with(this.iconImage).clear(this.iconImage);
        // Without a url the icon shows the placeholder, or nothing when the placeholder is 0.
        if (placeholder != 0) {
          this.iconImage.setImageResource(placeholder);
        } else {
          this.iconImage.setImageDrawable(null);
        }
      }
    }
  }
}
