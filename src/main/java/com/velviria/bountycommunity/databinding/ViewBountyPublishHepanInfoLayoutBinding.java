package com.velviria.bountycommunity.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Type of activity_bounty_publish's included hepanInfoLayout
 * (the two people of a 合盘 question).
 */
public abstract class ViewBountyPublishHepanInfoLayoutBinding extends ViewDataBinding {
  protected ViewBountyPublishHepanInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
