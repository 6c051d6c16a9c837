/*
 * Binds the teacher page layout: a course RecyclerView, a teacher image, an intro text, a status
 * view and a top bar. inflate creates R.layout.school_activity_course_teacher_page_layout and
 * optionally attaches it. bind then resolves the five ids in order, returning the holder only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class SchoolActivityCourseTeacherPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final AppCompatImageView teacherImage;

  @NonNull
  public final AppCompatTextView teacherIntro;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  private SchoolActivityCourseTeacherPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseRecyclerView, @NonNull AppCompatImageView teacherImage,
      @NonNull AppCompatTextView teacherIntro, @NonNull StatusView statusView,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.courseRecyclerView = courseRecyclerView;
    this.teacherImage = teacherImage;
    this.teacherIntro = teacherIntro;
    this.statusView = statusView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view. A true flag
    // is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.school_activity_course_teacher_page_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. Example: when vCourseTeaImage is missing, vCourseTeaIntro
    // and the later ids are never searched, and the error names vCourseTeaImage.
    missingId: {
      id = R.id.vCourseTeaCourseRv;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.vCourseTeaImage;
      AppCompatImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.vCourseTeaIntro;
      AppCompatTextView teacherIntro = ViewBindings.findChildViewById(rootView, id);
      if (teacherIntro == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new SchoolActivityCourseTeacherPageLayoutBinding((ConstraintLayout) rootView,
          courseRecyclerView, teacherImage, teacherIntro, statusView, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
