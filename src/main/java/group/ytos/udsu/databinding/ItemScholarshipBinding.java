/*
 * Gives typed access to the two text views and the plain View in the item_scholarship layout,
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves all
 * three children by ID, throws on the first one absent, and only then calls the private
 * constructor.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemScholarshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScholarshipDate;

  @NonNull
  public final TextView tvScholarshipDateText;

  /**
   * Typed only as View, so callers get View methods here without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemScholarshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScholarshipDate, @NonNull TextView tvScholarshipDateText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvScholarshipDate = tvScholarshipDate;
    this.tvScholarshipDateText = tvScholarshipDateText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scholarship, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScholarshipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Example: if both text views are found but view_line is absent, id equals R.id.view_line at
    // the break, and the exception text ends with its resource name, such as one ending in
    // id/view_line.
    missingId: {
      id = R.id.tv_scholarship_date;
      TextView tvScholarshipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipDate == null) {
        break missingId;
      }

      id = R.id.tv_scholarship_date_text;
      TextView tvScholarshipDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipDateText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new ItemScholarshipBinding((ConstraintLayout) rootView, tvScholarshipDate,
          tvScholarshipDateText, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
