/*
 * Binds the compass purchase screen to typed fields. These are the root ConstraintLayout, a
 * background image, a Banner, an intro image, a recommend flag, a pay button, a policy text and
 * the top bar. They also include two option groups, permanent and subscribe, each with label,
 * price, time and unit texts. inflate builds activity_xl_buy_compass and hands the tree to bind,
 * which must find each of these views or throw a NullPointerException naming the first missing id,
 * so a binding is never built from a partial set of views.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityXlBuyCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView defaultBg;

  /**
   * A Banner from the com.youth.banner library, held as its concrete type so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final Banner buyBanner;

  @NonNull
  public final AppCompatImageView descIntro;

  /**
   * Declared as a plain TextView rather than AppCompatTextView like the other texts, so the layout
   * may use either class for this id.
   */
  @NonNull
  public final TextView flagRecommend;

  /**
   * Keeps its layout id as the field name, unlike most fields here, which use shorter names than
   * their ids.
   */
  @NonNull
  public final AppCompatTextView vCompassBuyGoPayBtn;

  /**
   * Bound as an AppCompatTextView, so callers set its content through the text view API.
   */
  @NonNull
  public final AppCompatTextView nameImage;

  /**
   * Container for the permanent option. Its four child texts are looked up from rootView rather
   * than from this layout, so they bind wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout vCompassBuyPermanentL;

  @NonNull
  public final AppCompatTextView permanentLabel;

  @NonNull
  public final AppCompatTextView permanentPrice;

  @NonNull
  public final AppCompatTextView permanentTime;

  @NonNull
  public final AppCompatTextView permanentUnit;

  @NonNull
  public final TextView vCompassBuyPolicy;

  /**
   * Follows the same pattern as vCompassBuyPermanentL, for the subscription option.
   */
  @NonNull
  public final ConstraintLayout vCompassBuySubscribeL;

  @NonNull
  public final AppCompatTextView subscribeLabel;

  @NonNull
  public final AppCompatTextView subscribePrice;

  @NonNull
  public final AppCompatTextView subscribeTime;

  @NonNull
  public final AppCompatTextView subscribeUnit;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so bind is the only way to build an instance, and bind passes views here only after
   * every lookup has succeeded.
   */
  private ActivityXlBuyCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView defaultBg, @NonNull Banner buyBanner,
      @NonNull AppCompatImageView descIntro, @NonNull TextView flagRecommend,
      @NonNull AppCompatTextView vCompassBuyGoPayBtn, @NonNull AppCompatTextView nameImage,
      @NonNull ConstraintLayout vCompassBuyPermanentL, @NonNull AppCompatTextView permanentLabel,
      @NonNull AppCompatTextView permanentPrice, @NonNull AppCompatTextView permanentTime,
      @NonNull AppCompatTextView permanentUnit, @NonNull TextView vCompassBuyPolicy,
      @NonNull ConstraintLayout vCompassBuySubscribeL, @NonNull AppCompatTextView subscribeLabel,
      @NonNull AppCompatTextView subscribePrice, @NonNull AppCompatTextView subscribeTime,
      @NonNull AppCompatTextView subscribeUnit, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.defaultBg = defaultBg;
    this.buyBanner = buyBanner;
    this.descIntro = descIntro;
    this.flagRecommend = flagRecommend;
    this.vCompassBuyGoPayBtn = vCompassBuyGoPayBtn;
    this.nameImage = nameImage;
    this.vCompassBuyPermanentL = vCompassBuyPermanentL;
    this.permanentLabel = permanentLabel;
    this.permanentPrice = permanentPrice;
    this.permanentTime = permanentTime;
    this.permanentUnit = permanentUnit;
    this.vCompassBuyPolicy = vCompassBuyPolicy;
    this.vCompassBuySubscribeL = vCompassBuySubscribeL;
    this.subscribeLabel = subscribeLabel;
    this.subscribePrice = subscribePrice;
    this.subscribeTime = subscribeTime;
    this.subscribeUnit = subscribeUnit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlBuyCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent; the returned root is unattached and its
    // XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlBuyCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xl_buy_compass, parent, false);
    // parent must be non-null when attachToParent is true; a null parent here fails with a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlBuyCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and the first failure ends the block, so when several views are
    // missing only the earliest is reported. For example, if vCompassBuyPolicy and vTopBarView are
    // both absent, the message names vCompassBuyPolicy.
    missingId: {
      id = R.id.vBuyCompassDefaultBg;
      AppCompatImageView defaultBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultBg == null) {
        break missingId;
      }

      id = R.id.vCompassBuyBanner;
      Banner buyBanner = ViewBindings.findChildViewById(rootView, id);
      if (buyBanner == null) {
        break missingId;
      }

      id = R.id.vCompassBuyDescIntro;
      AppCompatImageView descIntro = ViewBindings.findChildViewById(rootView, id);
      if (descIntro == null) {
        break missingId;
      }

      id = R.id.vCompassBuyFlagRecommend;
      TextView flagRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flagRecommend == null) {
        break missingId;
      }

      id = R.id.vCompassBuyGoPayBtn;
      AppCompatTextView vCompassBuyGoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuyGoPayBtn == null) {
        break missingId;
      }

      id = R.id.vCompassBuyNameImage;
      AppCompatTextView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      // Each option container and each of its children is checked separately, so a layout that
      // keeps the container but drops one of its texts still fails, naming that text's id.
      id = R.id.vCompassBuyPermanentL;
      ConstraintLayout vCompassBuyPermanentL = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuyPermanentL == null) {
        break missingId;
      }

      id = R.id.vCompassBuyPermanentLabel;
      AppCompatTextView permanentLabel = ViewBindings.findChildViewById(rootView, id);
      if (permanentLabel == null) {
        break missingId;
      }

      id = R.id.vCompassBuyPermanentPrice;
      AppCompatTextView permanentPrice = ViewBindings.findChildViewById(rootView, id);
      if (permanentPrice == null) {
        break missingId;
      }

      id = R.id.vCompassBuyPermanentTime;
      AppCompatTextView permanentTime = ViewBindings.findChildViewById(rootView, id);
      if (permanentTime == null) {
        break missingId;
      }

      id = R.id.vCompassBuyPermanentUnit;
      AppCompatTextView permanentUnit = ViewBindings.findChildViewById(rootView, id);
      if (permanentUnit == null) {
        break missingId;
      }

      id = R.id.vCompassBuyPolicy;
      TextView vCompassBuyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuyPolicy == null) {
        break missingId;
      }

      id = R.id.vCompassBuySubscribeL;
      ConstraintLayout vCompassBuySubscribeL = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBuySubscribeL == null) {
        break missingId;
      }

      id = R.id.vCompassBuySubscribeLabel;
      AppCompatTextView subscribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLabel == null) {
        break missingId;
      }

      id = R.id.vCompassBuySubscribePrice;
      AppCompatTextView subscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (subscribePrice == null) {
        break missingId;
      }

      id = R.id.vCompassBuySubscribeTime;
      AppCompatTextView subscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTime == null) {
        break missingId;
      }

      id = R.id.vCompassBuySubscribeUnit;
      AppCompatTextView subscribeUnit = ViewBindings.findChildViewById(rootView, id);
      if (subscribeUnit == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root is cast to ConstraintLayout,
      // so a root of another type throws ClassCastException.
      return new ActivityXlBuyCompassBinding((ConstraintLayout) rootView, defaultBg, buyBanner,
          descIntro, flagRecommend, vCompassBuyGoPayBtn, nameImage, vCompassBuyPermanentL, permanentLabel,
          permanentPrice, permanentTime, permanentUnit, vCompassBuyPolicy, vCompassBuySubscribeL, subscribeLabel,
          subscribePrice, subscribeTime, subscribeUnit, topBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
