/*
 * Wraps the house_activity_person_manager layout, whose root is a LinearLayout. The constructor
 * resolves every view with findViewById, which searches the root and its whole subtree, and builds
 * the nested add-person binding from the add_person_layout view. findViewById returns null for an
 * id it does not find, and each field takes that result as is. inflate, with no parent, is the
 * only way to create an instance.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.wz.platform.compass.R;

/**
 * A view binding for house_activity_person_manager.xml.
 */
public final class HouseActivityPersonManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPersonHeader;

  @NonNull
  public final View addPersonContent;

  /**
   * A nested binding, created by passing the view with id add_person_layout to
   * HouseLayoutAddPersonBinding.bind.
   */
  @NonNull
  public final HouseLayoutAddPersonBinding addPersonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View loadingView;

  /**
   * Field names differ from their ids: for example, addPersonHeader comes from
   * base_add_person_banner and recyclerView from PersonManager_rlPersonList. Each lookup runs
   * once, here.
   */
  private HouseActivityPersonManagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.addPersonHeader = rootView.findViewById(R.id.base_add_person_banner);
    this.addPersonContent = rootView.findViewById(R.id.base_add_person_view);
    this.addPersonLayout = HouseLayoutAddPersonBinding.bind(rootView.findViewById(R.id.add_person_layout));
    this.recyclerView = rootView.findViewById(R.id.PersonManager_rlPersonList);
    this.emptyView = rootView.findViewById(R.id.person_manager_empty);
    this.loadingView = rootView.findViewById(R.id.person_manager_loading);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the cast requires the layout root to be a
    // LinearLayout.
    return new HouseActivityPersonManagerBinding((LinearLayout) inflater.inflate(R.layout.house_activity_person_manager, null, false));
  }
}
