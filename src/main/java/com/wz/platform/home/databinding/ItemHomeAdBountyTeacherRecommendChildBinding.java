/*
 * Holds the typed views of one recommended-teacher cell and the three strings the subclass renders
 * into name, question and service. Avatar and job tag are exposed as fields but have no bindable
 * variable behind them. bind attaches the type to a view inflated from
 * item_home_ad_bounty_teacher_recommend_child, and its cast assumes that layout.
 */
package com.wz.platform.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.home.R;

/**
 * Base binding for item_home_ad_bounty_teacher_recommend_child, with three bindable variables: name, question
 * and service of one recommended teacher.
 */
public abstract class ItemHomeAdBountyTeacherRecommendChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vAvatar;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vJobTag;

  @NonNull
  public final TextView vQuestion;

  @NonNull
  public final TextView vService;

  /**
   * Each of these three fields is written by its setter in the subclass and read by its
   * executeBindings; no getter is declared.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mQuestion;

  @Bindable
  protected String mService;

  /**
   * The views arrive in layout order from the subclass and are kept for the life of the binding.
   */
  protected ItemHomeAdBountyTeacherRecommendChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView vAvatar, TextView vName, TextView vJobTag, TextView vQuestion,
      TextView vService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAvatar = vAvatar;
    this.vName = vName;
    this.vJobTag = vJobTag;
    this.vQuestion = vQuestion;
    this.vService = vService;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setQuestion(@Nullable String question);

  public abstract void setService(@Nullable String service);

  public static ItemHomeAdBountyTeacherRecommendChildBinding bind(@NonNull View view) {
    return (ItemHomeAdBountyTeacherRecommendChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_ad_bounty_teacher_recommend_child);
  }
}
