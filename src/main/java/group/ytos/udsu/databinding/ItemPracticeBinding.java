/*
 * Gives typed access to the four child views of the item_practice layout: three text views and a
 * line view in a RelativeLayout root. Either inflate overload inflates the layout, adds it to the
 * parent only on request, and passes the root to bind. bind looks up the children in a fixed
 * order. It returns a binding holding all four, or throws a NullPointerException naming the first
 * id that is not found.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemPracticeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvNamePractice;

  @NonNull
  public final View viewLine;

  private ItemPracticeBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvCourse,
      @NonNull TextView tvCourseLabel,
      @NonNull TextView tvNamePractice,
      @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.tvCourse = tvCourse;
    this.tvCourseLabel = tvCourseLabel;
    this.tvNamePractice = tvNamePractice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for its layout params. The add, if any, comes on
    // the next lines, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Order of lookups is tv_course, tv_course_label, tv_name_practice, view_line. Suppose the
    // first two are found and tv_name_practice is not. id then equals R.id.tv_name_practice when
    // the break fires, and view_line is never searched.
    missingId: {
      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_label;
      TextView tvCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_practice;
      TextView tvNamePractice = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePractice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type. A root of another type throws
      // ClassCastException after all four lookups have succeeded.
      return new ItemPracticeBinding((RelativeLayout) rootView, tvCourse, tvCourseLabel,
          tvNamePractice, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
