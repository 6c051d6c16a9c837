/*
 * Abstract ViewDataBinding subtype that declares no views or variables of its own. Its protected
 * constructor passes its three arguments to the superclass unchanged.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Type of activity_bounty_publish's included userInfoLayout
 * (the asker's archive).
 */
public abstract class ViewBountyPublishUserInfoLayoutBinding extends ViewDataBinding {
  protected ViewBountyPublishUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
