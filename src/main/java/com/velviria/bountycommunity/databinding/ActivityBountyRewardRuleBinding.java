/*
 * Binds the reward-rule screen, whose root is a LinearLayout holding a web view and a top bar.
 * inflate builds the layout from its resource and hands the root to bind. bind looks up both
 * children by id and, if either is absent, throws a NullPointerException naming the first one it
 * could not find.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityBountyRewardRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView rewardRuleWebView;

  @NonNull
  public final TopBarView h5TopBarView;

  private ActivityBountyRewardRuleBinding(@NonNull LinearLayout rootView,
      @NonNull WebView rewardRuleWebView, @NonNull TopBarView h5TopBarView) {
    this.rootView = rootView;
    this.rewardRuleWebView = rewardRuleWebView;
    this.h5TopBarView = h5TopBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBountyRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no container supplies layout params and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBountyRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent is passed only so it can supply layout
    // params. The root is attached by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bounty_reward_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBountyRewardRuleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to that lookup. If the web view is
    // absent, the top bar is never searched.
    missingId: {
      id = R.id.RewardRuleWebView;
      WebView rewardRuleWebView = ViewBindings.findChildViewById(rootView, id);
      if (rewardRuleWebView == null) {
        break missingId;
      }

      id = R.id.vH5TopBarView;
      TopBarView h5TopBarView = ViewBindings.findChildViewById(rootView, id);
      if (h5TopBarView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after both children have
      // been found.
      return new ActivityBountyRewardRuleBinding((LinearLayout) rootView, rewardRuleWebView,
          h5TopBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
