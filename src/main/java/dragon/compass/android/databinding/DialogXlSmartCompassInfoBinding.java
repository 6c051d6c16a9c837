/*
 * Gives typed access to the compass-info dialog layout: text views, a close button, a
 * RecyclerView, a divider view and a NestedScrollView under a ConstraintLayout root. Both inflate
 * overloads build the hierarchy and hand it to bind. bind looks up nine children in a fixed order
 * and builds the binding only when every one is found. The first missing ID ends the search and is
 * reported by name in a NullPointerException.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class DialogXlSmartCompassInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView baGuaText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView guaXiangText;

  @NonNull
  public final AppCompatTextView locText;

  @NonNull
  public final AppCompatTextView posText;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor is private, so instances come only from bind, after all nine lookups have
   * returned non-null views.
   */
  private DialogXlSmartCompassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView baGuaText, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView guaXiangText, @NonNull AppCompatTextView locText,
      @NonNull AppCompatTextView posText, @NonNull RecyclerView infoRecyclerView,
      @NonNull AppCompatTextView titleText, @NonNull View titleLine,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.baGuaText = baGuaText;
    this.closeButton = closeButton;
    this.guaXiangText = guaXiangText;
    this.locText = locText;
    this.posText = posText;
    this.infoRecyclerView = infoRecyclerView;
    this.titleText = titleText;
    this.titleLine = titleLine;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXlSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXlSmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is attached only by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xl_smart_compass_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXlSmartCompassInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so at a break id names the view that failed. For
    // example, if vCompassInfoGuaXiang is missing, the search stops there and the lookups for loc,
    // pos, rv, title, line and scroll view never run.
    missingId: {
      id = R.id.vCompassInfoBaGua;
      AppCompatTextView baGuaText = ViewBindings.findChildViewById(rootView, id);
      if (baGuaText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.vCompassInfoGuaXiang;
      AppCompatTextView guaXiangText = ViewBindings.findChildViewById(rootView, id);
      if (guaXiangText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoLoc;
      AppCompatTextView locText = ViewBindings.findChildViewById(rootView, id);
      if (locText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoPos;
      AppCompatTextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoRv;
      // The target type of the assignment sets the cast; a view of another class with this ID
      // throws ClassCastException instead of breaking to the missing-ID path.
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.vCompassInfoTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vCompassInfoTitleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.vScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several are AppCompatTextView, so
      // swapping two of them would still compile but would attach fields to the wrong views.
      return new DialogXlSmartCompassInfoBinding((ConstraintLayout) rootView, baGuaText, closeButton,
          guaXiangText, locText, posText, infoRecyclerView, titleText, titleLine, scrollView);
    }
    // The resource name of the last ID tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
