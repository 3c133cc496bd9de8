/*
 * Gives typed access to the six child views of the item_practice_period layout under a
 * RelativeLayout root. There are four date text views in start and finish pairs, a tv_name_period
 * text view and a line view. Both inflate overloads inflate the layout and delegate to bind, which
 * is also usable on a view inflated elsewhere. bind resolves the ids one at a time in a fixed
 * order. It constructs the binding only if all six resolve. Otherwise it throws a
 * NullPointerException naming the first id that failed.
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

public final class ItemPracticePeriodBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDateFinish;

  @NonNull
  public final TextView tvDateFinishLabel;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateStartLabel;

  @NonNull
  public final TextView tvNamePeriod;

  @NonNull
  public final View viewLine;

  private ItemPracticePeriodBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvDateFinish,
      @NonNull TextView tvDateFinishLabel,
      @NonNull TextView tvDateStart,
      @NonNull TextView tvDateStartLabel,
      @NonNull TextView tvNamePeriod,
      @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.tvDateFinish = tvDateFinish;
    this.tvDateFinishLabel = tvDateFinishLabel;
    this.tvDateStart = tvDateStart;
    this.tvDateStartLabel = tvDateStartLabel;
    this.tvNamePeriod = tvNamePeriod;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so any layout params come later from whichever container
    // the caller adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can create params suited to that parent. The
    // separate addView below is what actually attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_practice_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticePeriodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookups go tv_date_finish, tv_date_finish_label, tv_date_start, tv_date_start_label,
    // tv_name_period, view_line. If tv_date_start_label is missing, id is R.id.tv_date_start_label
    // at the break, and the last two are never searched.
    missingId: {
      id = R.id.tv_date_finish;
      TextView tvDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFinish == null) {
        break missingId;
      }

      id = R.id.tv_date_finish_label;
      TextView tvDateFinishLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFinishLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_date_start_label;
      TextView tvDateStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_period;
      TextView tvNamePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePeriod == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order above. Swapping two
      // TextView arguments would compile yet bind the wrong fields.
      return new ItemPracticePeriodBinding((RelativeLayout) rootView, tvDateFinish,
          tvDateFinishLabel, tvDateStart, tvDateStartLabel, tvNamePeriod, viewLine);
    }
    // Reached only through a break, so id here is the single id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
