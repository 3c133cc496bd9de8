/*
 * Binds the item_training_plan_header layout: a ConstraintLayout root with one text view. inflate
 * builds the tree and delegates to bind, which checks that single child before constructing the
 * holder.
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

public final class ItemTrainingPlanHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNameTrainingPlanHeader;

  private ItemTrainingPlanHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNameTrainingPlanHeader) {
    this.rootView = rootView;
    this.tvNameTrainingPlanHeader = tvNameTrainingPlanHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingPlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingPlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_plan_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingPlanHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // With one lookup, any failure names tv_name_training_plan_header. The exception is a
    // NullPointerException, not a null return.
    missingId: {
      id = R.id.tv_name_training_plan_header;
      TextView tvNameTrainingPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrainingPlanHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTrainingPlanHeaderBinding((ConstraintLayout) rootView, tvNameTrainingPlanHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
