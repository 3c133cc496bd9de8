/*
 * Binds the item_training_plan layout, whose root is a RelativeLayout holding two nested layouts,
 * three text views and a plain View. inflate produces the tree and calls bind. bind looks up the
 * six children by ID in order, throws NullPointerException naming the first one absent, and
 * otherwise builds the holder through the private constructor.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemTrainingPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * A nested RelativeLayout found by ID, separate from the RelativeLayout root that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDisciplineScore;

  @NonNull
  public final TextView tvDisciplineScoreType;

  @NonNull
  public final TextView tvNameTrainingPlan;

  /**
   * Only View is required of view_line, so any view class with that ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemTrainingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvDisciplineScore, @NonNull TextView tvDisciplineScoreType,
      @NonNull TextView tvNameTrainingPlan, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout = relativeLayout;
    this.tvDisciplineScore = tvDisciplineScore;
    this.tvDisciplineScoreType = tvDisciplineScoreType;
    this.tvNameTrainingPlan = tvNameTrainingPlan;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is returned detached even when parent is given; parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.item_training_plan, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or NullPointerException
      // follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Example: if linearLayout4 and relative_layout exist but tv_discipline_score does not, id
    // equals R.id.tv_discipline_score when the block breaks. The exception names that ID, and the
    // three later lookups never run.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_discipline_score;
      TextView tvDisciplineScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDisciplineScore == null) {
        break missingId;
      }

      id = R.id.tv_discipline_score_type;
      TextView tvDisciplineScoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvDisciplineScoreType == null) {
        break missingId;
      }

      id = R.id.tv_name_training_plan;
      TextView tvNameTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrainingPlan == null) {
        break missingId;
      }

      // R.id.view_line is also used by ItemScholarshipBinding. The lookup is scoped to this
      // rootView, so only this tree's view is found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemTrainingPlanBinding((RelativeLayout) rootView, linearLayout4, relativeLayout,
          tvDisciplineScore, tvDisciplineScoreType, tvNameTrainingPlan, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
