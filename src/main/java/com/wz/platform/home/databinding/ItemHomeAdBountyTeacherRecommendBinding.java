/*
 * Holds the typed views of one recommendation block (a title text, a "more" view and a
 * RecyclerView) plus the title string the subclass renders. The views are assigned once in the
 * constructor. bind attaches the type to a view already inflated from
 * item_home_ad__bounty_teacher_recommend, and its cast assumes that layout.
 */
package com.wz.platform.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.home.R;

/**
 * Base binding for item_home_ad__bounty_teacher_recommend, with one bindable variable, title (the block title).
 */
public abstract class ItemHomeAdBountyTeacherRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView vBlockTitle;

  @NonNull
  public final View vBlockMore;

  @NonNull
  public final RecyclerView vAdBlockRv;

  /**
   * Set through setTitle; no getter is declared.
   */
  @Bindable
  protected String mTitle;

  protected ItemHomeAdBountyTeacherRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vBlockTitle, View vBlockMore, RecyclerView vAdBlockRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBlockTitle = vBlockTitle;
    this.vBlockMore = vBlockMore;
    this.vAdBlockRv = vAdBlockRv;
  }

  public abstract void setTitle(@Nullable String title);

  public static ItemHomeAdBountyTeacherRecommendBinding bind(@NonNull View view) {
    return (ItemHomeAdBountyTeacherRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_ad__bounty_teacher_recommend);
  }
}
