/*
 * Binds the privacy reject tip dialog layout. inflate builds xl_privacy_reject_tip_dialog, then
 * bind resolves four text views and keeps them with the root, whose type must be ConstraintLayout.
 * The first missing id ends binding with a NullPointerException that names it.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class XlPrivacyRejectTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView letMeLookText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives only non-null views, since bind calls it after every lookup succeeds.
   */
  private XlPrivacyRejectTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView exitText, @NonNull TextView letMeLookText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.exitText = exitText;
    this.letMeLookText = letMeLookText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container LayoutParams by the inflater.
   */
  @NonNull
  public static XlPrivacyRejectTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlPrivacyRejectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a non-null parent only lends layout
    // params here, and addView below needs it whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xl_privacy_reject_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is content, exit, let-me-look, then title. If vPrivacy_Exit_Tv is absent, id stays at
   * it, the found content view is dropped, and the last two ids are never tried.
   */
  @NonNull
  public static XlPrivacyRejectTipDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.vPrivacy_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.vPrivacy_Exit_Tv;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.vPrivacy_LetMeLookLook_Tv;
      TextView letMeLookText = ViewBindings.findChildViewById(rootView, id);
      if (letMeLookText == null) {
        break missingId;
      }

      id = R.id.vWelcomeUseAppTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four children are found.
      return new XlPrivacyRejectTipDialogBinding((ConstraintLayout) rootView, contentText, exitText,
          letMeLookText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
