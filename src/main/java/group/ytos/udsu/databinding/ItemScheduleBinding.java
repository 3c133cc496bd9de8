/*
 * Holds typed references to the button and four text views of the item_schedule layout, under a
 * LinearLayout root. Callers either inflate a fresh tree, optionally attached to a parent, or pass
 * an existing tree to bind. Both paths end in bind, which resolves every child by ID before the
 * private constructor runs, so a constructed instance never holds a null field.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

/**
 * Instances come only from bind, and every field is final, so the view references stay fixed for
 * the life of the instance.
 */
public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluationEducation;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  private ItemScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEvaluationEducation, @NonNull TextView tvAudience,
      @NonNull TextView tvEvent, @NonNull TextView tvTeacher, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnEvaluationEducation = btnEvaluationEducation;
    this.tvAudience = tvAudience;
    this.tvEvent = tvEvent;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the tree always comes back detached; parent only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Lookups run in declaration order and the first miss ends the block. For example, if
    // tv_teacher is absent, id still holds R.id.tv_teacher at the break, so the message names it
    // and tv_time is never checked.
    missingId: {
      id = R.id.btn_evaluation_education;
      Button btnEvaluationEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluationEducation == null) {
        break missingId;
      }

      id = R.id.tv_audience;
      TextView tvAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ItemScheduleBinding((LinearLayout) rootView, btnEvaluationEducation, tvAudience,
          tvEvent, tvTeacher, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
