/*
 * Binds the privacy content dialog layout. inflate builds xl_privacy_content_dialog and hands the
 * root to bind. bind resolves nine child ids in order and keeps the found check box, scroll view,
 * logo, texts and check box row next to the root. A missing child stops binding with a
 * NullPointerException naming its id. The root must be a ConstraintLayout, and it is cast only
 * after every child is found.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.ui.view.RoundImageView;

import dragon.compass.android.R;

public final class XlPrivacyContentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Typed RoundImageView from the imported view package; the view under PrivacyDialogIvLogo must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView logoImage;

  @NonNull
  public final AppCompatTextView agreeText;

  @NonNull
  public final TextView agreeContentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView rejectText;

  @NonNull
  public final TextView titleText;

  /**
   * Looked up by PrivacyDialogllCb and typed LinearLayout, separate from agreeCheckBox, which is
   * found under its own id.
   */
  @NonNull
  public final LinearLayout agreeCheckBoxLayout;

  private XlPrivacyContentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull NestedScrollView contentScrollView,
      @NonNull RoundImageView logoImage, @NonNull AppCompatTextView agreeText,
      @NonNull TextView agreeContentText, @NonNull TextView contentText,
      @NonNull AppCompatTextView rejectText, @NonNull TextView titleText,
      @NonNull LinearLayout agreeCheckBoxLayout) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.contentScrollView = contentScrollView;
    this.logoImage = logoImage;
    this.agreeText = agreeText;
    this.agreeContentText = agreeContentText;
    this.contentText = contentText;
    this.rejectText = rejectText;
    this.titleText = titleText;
    this.agreeCheckBoxLayout = agreeCheckBoxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static XlPrivacyContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlPrivacyContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the dialog root itself; passing
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.xl_privacy_content_dialog, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the declarations below. If PrivacyDialog_cbAgree is found and
   * PrivacyDialog_contentView is not, the message names PrivacyDialog_contentView and the
   * remaining seven ids are never tried.
   */
  @NonNull
  public static XlPrivacyContentDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.PrivacyDialog_cbAgree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_contentView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.PrivacyDialogIvLogo;
      RoundImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvAgree;
      AppCompatTextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.PrivacyDialogTvCbAgreeContent;
      TextView agreeContentText = ViewBindings.findChildViewById(rootView, id);
      if (agreeContentText == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvReject;
      AppCompatTextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.PrivacyDialog_tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.PrivacyDialogllCb;
      LinearLayout agreeCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBoxLayout == null) {
        break missingId;
      }

      // Cast only after all nine lookups returned views; a root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view exception.
      return new XlPrivacyContentDialogBinding((ConstraintLayout) rootView, agreeCheckBox,
          contentScrollView, logoImage, agreeText, agreeContentText, contentText, rejectText,
          titleText, agreeCheckBoxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
