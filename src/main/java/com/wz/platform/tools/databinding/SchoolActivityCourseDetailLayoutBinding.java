/*
 * Binds the course detail screen, which has twelve required children: text views for the title,
 * author, intro, guide, theory and two buttons, an info ConstraintLayout, a status view, a top
 * bar, a video player and its surrounding view. inflate builds
 * R.layout.school_activity_course_detail_layout, may attach it to a parent, and calls bind. bind
 * checks each id in turn and stops at the first gap with a NullPointerException. Callers reach
 * every child through the public final fields, which never change after construction.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastvideoplayer.ui.view.AGVideo;

public final class SchoolActivityCourseDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView courseDetailAuthor;

  @NonNull
  public final AppCompatTextView courseDetailBtn;

  @NonNull
  public final AppCompatTextView courseDetailCompleteBtn;

  @NonNull
  public final AppCompatTextView courseDetailCourseIntro;

  @NonNull
  public final AppCompatTextView courseDetailGuide;

  @NonNull
  public final ConstraintLayout courseDetailInfoLayout;

  @NonNull
  public final AppCompatTextView courseDetailTheory;

  @NonNull
  public final AppCompatTextView courseDetailTitle;

  @NonNull
  public final StatusView courseDetailStatus;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final AGVideo videoPlayer;

  @NonNull
  public final View videoPlayerLayout;

  private SchoolActivityCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView courseDetailAuthor, @NonNull AppCompatTextView courseDetailBtn,
      @NonNull AppCompatTextView courseDetailCompleteBtn,
      @NonNull AppCompatTextView courseDetailCourseIntro,
      @NonNull AppCompatTextView courseDetailGuide,
      @NonNull ConstraintLayout courseDetailInfoLayout,
      @NonNull AppCompatTextView courseDetailTheory, @NonNull AppCompatTextView courseDetailTitle,
      @NonNull StatusView courseDetailStatus, @NonNull TopBarView topBarView,
      @NonNull AGVideo videoPlayer, @NonNull View videoPlayerLayout) {
    this.rootView = rootView;
    this.courseDetailAuthor = courseDetailAuthor;
    this.courseDetailBtn = courseDetailBtn;
    this.courseDetailCompleteBtn = courseDetailCompleteBtn;
    this.courseDetailCourseIntro = courseDetailCourseIntro;
    this.courseDetailGuide = courseDetailGuide;
    this.courseDetailInfoLayout = courseDetailInfoLayout;
    this.courseDetailTheory = courseDetailTheory;
    this.courseDetailTitle = courseDetailTitle;
    this.courseDetailStatus = courseDetailStatus;
    this.topBarView = topBarView;
    this.videoPlayer = videoPlayer;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose, so the root is never added
    // twice when the flag is true.
    View root = inflater.inflate(R.layout.school_activity_course_detail_layout, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The twelve lookups below share one label. The first null result breaks here and skips every
    // later check. Example: if vCourseDetailGuide is missing, id still holds that value when
    // control reaches the throw, and the four lookups before it have already succeeded.
    missingId: {
      id = R.id.vCourseDetailAuthor;
      AppCompatTextView courseDetailAuthor = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailAuthor == null) {
        break missingId;
      }

      id = R.id.vCourseDetailBtn;
      AppCompatTextView courseDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBtn == null) {
        break missingId;
      }

      id = R.id.vCourseDetailCompleteBtn;
      AppCompatTextView courseDetailCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCompleteBtn == null) {
        break missingId;
      }

      id = R.id.vCourseDetailCourseIntro;
      AppCompatTextView courseDetailCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCourseIntro == null) {
        break missingId;
      }

      id = R.id.vCourseDetailGuide;
      AppCompatTextView courseDetailGuide = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailGuide == null) {
        break missingId;
      }

      // This child must itself be a ConstraintLayout, because the found view is assigned to that
      // type.
      id = R.id.vCourseDetailInfoL;
      ConstraintLayout courseDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.vCourseDetailTheory;
      AppCompatTextView courseDetailTheory = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTheory == null) {
        break missingId;
      }

      id = R.id.vCourseDetailTitle;
      AppCompatTextView courseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTitle == null) {
        break missingId;
      }

      // The ids vStatusView and vTopBarView are also looked up by the teacher page and school
      // bindings. Each layout must define its own views under these names.
      id = R.id.vStatusView;
      StatusView courseDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailStatus == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vVideoPlayer;
      AGVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The video player's surrounding view is held as a plain View, so any view type with this id
      // is accepted.
      id = R.id.vVideoPlayerL;
      View videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // Only reached when all twelve children exist. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new SchoolActivityCourseDetailLayoutBinding((ConstraintLayout) rootView,
          courseDetailAuthor, courseDetailBtn, courseDetailCompleteBtn, courseDetailCourseIntro,
          courseDetailGuide, courseDetailInfoLayout, courseDetailTheory, courseDetailTitle,
          courseDetailStatus, topBarView, videoPlayer, videoPlayerLayout);
    }
    // getResourceName turns the int id into its readable resource name, such as one ending in
    // id/vVideoPlayer, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
