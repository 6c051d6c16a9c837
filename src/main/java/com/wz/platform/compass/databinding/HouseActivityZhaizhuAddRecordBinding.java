/*
 * Binds house_activity_zhaizhu_add_record: a direction text, an editable name field, a birth text,
 * a male and a female option (each a LinearLayout paired with its own TextView) and an analysis
 * text, all under a LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * resolves the eight ids in declaration order and either returns a binding with all fields set or
 * throws a NullPointerException naming the first missing id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for house_activity_zhaizhu_add_record.xml.
 */
public final class HouseActivityZhaizhuAddRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vZhaiZhuAddRecordDirection;

  /**
   * The only EditText here; its id must refer to an EditText or a subclass of it, otherwise the
   * assignment in bind fails.
   */
  @NonNull
  public final EditText vZhaiZhuAddRecordName;

  @NonNull
  public final TextView vZhaiZhuAddRecordBirth;

  /**
   * The SexMaleL container and the SexMale text are looked up under separate ids, so the layout
   * needs both. The female pair follows the same rule.
   */
  @NonNull
  public final LinearLayout vZhaiZhuAddRecordSexMaleL;

  @NonNull
  public final TextView vZhaiZhuAddRecordSexMale;

  @NonNull
  public final LinearLayout vZhaiZhuAddRecordSexFemaleL;

  @NonNull
  public final TextView vZhaiZhuAddRecordSexFemale;

  @NonNull
  public final TextView vZhaiZhuAddRecordGoAnalysis;

  /**
   * Called only from bind after all eight lookups have returned non-null views.
   */
  private HouseActivityZhaizhuAddRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView vZhaiZhuAddRecordDirection, @NonNull EditText vZhaiZhuAddRecordName, @NonNull TextView vZhaiZhuAddRecordBirth, @NonNull LinearLayout vZhaiZhuAddRecordSexMaleL, @NonNull TextView vZhaiZhuAddRecordSexMale, @NonNull LinearLayout vZhaiZhuAddRecordSexFemaleL, @NonNull TextView vZhaiZhuAddRecordSexFemale, @NonNull TextView vZhaiZhuAddRecordGoAnalysis) {
    this.rootView = rootView;
    this.vZhaiZhuAddRecordDirection = vZhaiZhuAddRecordDirection;
    this.vZhaiZhuAddRecordName = vZhaiZhuAddRecordName;
    this.vZhaiZhuAddRecordBirth = vZhaiZhuAddRecordBirth;
    this.vZhaiZhuAddRecordSexMaleL = vZhaiZhuAddRecordSexMaleL;
    this.vZhaiZhuAddRecordSexMale = vZhaiZhuAddRecordSexMale;
    this.vZhaiZhuAddRecordSexFemaleL = vZhaiZhuAddRecordSexFemaleL;
    this.vZhaiZhuAddRecordSexFemale = vZhaiZhuAddRecordSexFemale;
    this.vZhaiZhuAddRecordGoAnalysis = vZhaiZhuAddRecordGoAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityZhaizhuAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityZhaizhuAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root rather than parent. When
    // attaching is requested, addView does it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.house_activity_zhaizhu_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityZhaizhuAddRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it on the failed lookup. For
    // instance, if vZhaiZhuAddRecordSexFemaleL is missing, the first five views are found, the
    // sixth breaks, and its name goes into the message.
    missingId: {
      id = R.id.vZhaiZhuAddRecordDirection;
      TextView vZhaiZhuAddRecordDirection = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordDirection == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordName;
      EditText vZhaiZhuAddRecordName = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordName == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordBirth;
      TextView vZhaiZhuAddRecordBirth = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordBirth == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordSexMaleL;
      LinearLayout vZhaiZhuAddRecordSexMaleL = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordSexMaleL == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordSexMale;
      TextView vZhaiZhuAddRecordSexMale = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordSexMale == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordSexFemaleL;
      LinearLayout vZhaiZhuAddRecordSexFemaleL = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordSexFemaleL == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordSexFemale;
      TextView vZhaiZhuAddRecordSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordSexFemale == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordGoAnalysis;
      TextView vZhaiZhuAddRecordGoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (vZhaiZhuAddRecordGoAnalysis == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two views of the
      // same type, such as the sex text views, would compile but bind the wrong widgets.
      return new HouseActivityZhaizhuAddRecordBinding((LinearLayout) rootView, vZhaiZhuAddRecordDirection, vZhaiZhuAddRecordName, vZhaiZhuAddRecordBirth, vZhaiZhuAddRecordSexMaleL, vZhaiZhuAddRecordSexMale, vZhaiZhuAddRecordSexFemaleL, vZhaiZhuAddRecordSexFemale, vZhaiZhuAddRecordGoAnalysis);
    }
    // Reached only through a break. getResourceName renders the remembered id as its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

