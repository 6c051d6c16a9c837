/*
 * View binding for an add-person form: a name field, a birth-date text, a submit button, and a
 * male/female pair each made of a container, an icon and a label. bind casts the given view to
 * LinearLayout, and the private constructor looks up every child by id once. Callers get ready
 * references without searching the tree again.
 */
package com.wz.platform.compass.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.wz.platform.compass.R;

/**
 * A view binding for house_layout_add_person.xml.
 */
public final class HouseLayoutAddPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LinearLayout maleButton;

  @NonNull
  public final LinearLayout femaleButton;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView femaleLabel;

  private HouseLayoutAddPersonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.nameInput = rootView.findViewById(R.id.name_input);
    this.birthText = rootView.findViewById(R.id.birth_text);
    // The submit button is looked up under the AddPerson_tvGoAnalysis id, not an id matching its
    // field name.
    this.submitButton = rootView.findViewById(R.id.AddPerson_tvGoAnalysis);
    this.maleButton = rootView.findViewById(R.id.male_button);
    this.femaleButton = rootView.findViewById(R.id.female_button);
    this.maleIcon = rootView.findViewById(R.id.male_icon);
    this.femaleIcon = rootView.findViewById(R.id.female_icon);
    this.maleLabel = rootView.findViewById(R.id.male_label);
    this.femaleLabel = rootView.findViewById(R.id.female_label);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseLayoutAddPersonBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout, or the cast throws ClassCastException.
    return new HouseLayoutAddPersonBinding((LinearLayout) rootView);
  }
}
