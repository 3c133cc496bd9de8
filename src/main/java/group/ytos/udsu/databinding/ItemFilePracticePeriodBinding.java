/*
 * Binds the item_file_practice_period layout: a RelativeLayout root holding an arrow TextView, a
 * file-name TextView and a divider kept as a plain View. inflate creates the tree and hands it to
 * bind, which resolves the three children in order. It returns a binding of all three, or throws
 * naming the first ID it could not find, so a maintainer sees which view the layout lacks.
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

public final class ItemFilePracticePeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvFileNamePracticePeriod;

  @NonNull
  public final View viewLine;

  private ItemFilePracticePeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvArrow, @NonNull TextView tvFileNamePracticePeriod,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvFileNamePracticePeriod = tvFileNamePracticePeriod;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePracticePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePracticePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation; parent, when given, only sets the root's layout parameters,
    // and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_file_practice_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePracticePeriodBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The lookups run arrow, file name, divider; a missing arrow stops at once and reports
    // tv_arrow, even if later views are also missing.
    missingId: {
      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_file_name_practice_period;
      TextView tvFileNamePracticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNamePracticePeriod == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The divider is only required to exist, since its declared type is View and any view type
      // passes.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all three were found; the root must be a RelativeLayout for this cast.
      return new ItemFilePracticePeriodBinding((RelativeLayout) rootView, tvArrow,
          tvFileNamePracticePeriod, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
