/*
 * Binds the item_training_plan_item_btn layout: an image view and a text view under a
 * RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind resolves
 * the two children by ID, throws on the first one missing, and otherwise calls the private
 * constructor.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemTrainingPlanItemBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so a view of another class under img_arrow makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvTrainingPlanDetailName;

  private ItemTrainingPlanItemBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvTrainingPlanDetailName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvTrainingPlanDetailName = tvTrainingPlanDetailName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingPlanItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingPlanItemBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only shapes the layout params until the optional addView
    // below.
    View root = inflater.inflate(R.layout.item_training_plan_item_btn, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingPlanItemBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Example: if img_arrow is missing, id holds R.id.img_arrow at the break, the text view is
    // never searched, and the message names img_arrow.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_training_plan_detail_name;
      TextView tvTrainingPlanDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingPlanDetailName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemTrainingPlanItemBtnBinding((RelativeLayout) rootView, imgArrow,
          tvTrainingPlanDetailName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
