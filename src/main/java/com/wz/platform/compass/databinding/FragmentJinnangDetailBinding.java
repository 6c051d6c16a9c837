/*
 * Gives typed access to the nine views of the fragment_jinnang_detail layout, whose root is a
 * NestedScrollView. The flow is the same as in the other bindings: inflate builds the tree and
 * bind resolves the nine ids one after another. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id not found. The lookup order runs
 * btnMiniProgram, rvJinNang, the two ChuiWang texts, tvExtraData, tvJinNangExtra, tvNote,
 * tvSubtitle and finally vChuiWangEmpty.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * View binding for fragment_jinnang_detail: the position texts, the 锦囊 list and the 催旺 part.
 */
public final class FragmentJinnangDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView, so whatever the layout declares under btnMiniProgram must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView btnMiniProgram;

  @NonNull
  public final RecyclerView rvJinNang;

  @NonNull
  public final TextView tvChuiWangDesc;

  @NonNull
  public final TextView tvChuiWangTag;

  @NonNull
  public final TextView tvExtraData;

  @NonNull
  public final TextView tvJinNangExtra;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Declared as a plain View, so any widget type under this id satisfies the lookup, but callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View vChuiWangEmpty;

  /**
   * Private; only bind builds instances, and only once all nine views are in hand.
   */
  private FragmentJinnangDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnMiniProgram, @NonNull RecyclerView rvJinNang,
      @NonNull TextView tvChuiWangDesc, @NonNull TextView tvChuiWangTag,
      @NonNull TextView tvExtraData, @NonNull TextView tvJinNangExtra, @NonNull TextView tvNote,
      @NonNull TextView tvSubtitle, @NonNull View vChuiWangEmpty) {
    this.rootView = rootView;
    this.btnMiniProgram = btnMiniProgram;
    this.rvJinNang = rvJinNang;
    this.tvChuiWangDesc = tvChuiWangDesc;
    this.tvChuiWangTag = tvChuiWangTag;
    this.tvExtraData = tvExtraData;
    this.tvJinNangExtra = tvJinNangExtra;
    this.tvNote = tvNote;
    this.tvSubtitle = tvSubtitle;
    this.vChuiWangEmpty = vChuiWangEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJinnangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJinnangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView root itself, which bind casts.
    // Attaching then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jinnang_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJinnangDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id into id before searching. When a lookup yields null, the break
    // leaves that id in place, so the message names exactly the first missing view, e.g. tvNote
    // when the eight views before it were found.
    missingId: {
      id = R.id.btnMiniProgram;
      TextView btnMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniProgram == null) {
        break missingId;
      }

      id = R.id.rvJinNang;
      RecyclerView rvJinNang = ViewBindings.findChildViewById(rootView, id);
      if (rvJinNang == null) {
        break missingId;
      }

      id = R.id.tvChuiWangDesc;
      TextView tvChuiWangDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChuiWangDesc == null) {
        break missingId;
      }

      id = R.id.tvChuiWangTag;
      TextView tvChuiWangTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChuiWangTag == null) {
        break missingId;
      }

      id = R.id.tvExtraData;
      TextView tvExtraData = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraData == null) {
        break missingId;
      }

      id = R.id.tvJinNangExtra;
      TextView tvJinNangExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvJinNangExtra == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vChuiWangEmpty;
      View vChuiWangEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vChuiWangEmpty == null) {
        break missingId;
      }

      // Casting the root requires it to be a NestedScrollView; a layout with any other root type
      // fails here with a ClassCastException.
      return new FragmentJinnangDetailBinding((NestedScrollView) rootView, btnMiniProgram,
          rvJinNang, tvChuiWangDesc, tvChuiWangTag, tvExtraData, tvJinNangExtra, tvNote,
          tvSubtitle, vChuiWangEmpty);
    }
    // The numeric id is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
