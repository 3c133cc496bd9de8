/*
 * Binds fragment_rating to twelve typed fields: two nested LinearLayouts, two RecyclerViews, an
 * AppCompatSpinner and seven TextViews. Its root is a LinearLayout, not the RelativeLayout that
 * the other bindings here use. The inflate overloads produce the root and pass it to bind. bind
 * checks the twelve ids one after another and builds the binding only if all are present;
 * otherwise it throws with the name of the first one missing.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentRatingBinding implements ViewBinding {
  /**
   * The field is typed LinearLayout because bind casts the inflated root to it; if the layout's
   * root changed type, that cast would throw.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDirection;

  @NonNull
  public final LinearLayout linearGroup;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final RecyclerView rvSemestrs;

  /**
   * The layout must declare a view of this type or a subclass. findChildViewById returns its
   * generic type unchecked, so a mismatched view fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final AppCompatSpinner spinnerLearningPlan;

  @NonNull
  public final TextView tvNoneDataRating;

  @NonNull
  public final TextView tvPlaceDirectionGeneral;

  @NonNull
  public final TextView tvPlaceDirectionText;

  @NonNull
  public final TextView tvPlaceGroupGeneral;

  @NonNull
  public final TextView tvPlaceGroupText;

  @NonNull
  public final TextView tvSelectLearningPlan;

  @NonNull
  public final TextView tvSelectedSemestr;

  /**
   * Twelve view arguments follow the root, in the same alphabetical order bind uses. Seven of them
   * are TextViews, so swapping two would still compile and silently bind the wrong view to a
   * field.
   */
  private FragmentRatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDirection, @NonNull LinearLayout linearGroup,
      @NonNull RecyclerView rvRating, @NonNull RecyclerView rvSemestrs,
      @NonNull AppCompatSpinner spinnerLearningPlan, @NonNull TextView tvNoneDataRating,
      @NonNull TextView tvPlaceDirectionGeneral, @NonNull TextView tvPlaceDirectionText,
      @NonNull TextView tvPlaceGroupGeneral, @NonNull TextView tvPlaceGroupText,
      @NonNull TextView tvSelectLearningPlan, @NonNull TextView tvSelectedSemestr) {
    this.rootView = rootView;
    this.linearDirection = linearDirection;
    this.linearGroup = linearGroup;
    this.rvRating = rvRating;
    this.rvSemestrs = rvSemestrs;
    this.spinnerLearningPlan = spinnerLearningPlan;
    this.tvNoneDataRating = tvNoneDataRating;
    this.tvPlaceDirectionGeneral = tvPlaceDirectionGeneral;
    this.tvPlaceDirectionText = tvPlaceDirectionText;
    this.tvPlaceGroupGeneral = tvPlaceGroupGeneral;
    this.tvPlaceGroupText = tvPlaceGroupText;
    this.tvSelectLearningPlan = tvSelectLearningPlan;
    this.tvSelectedSemestr = tvSelectedSemestr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters, and adding the view below, keeps the returned root
    // the inflated LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception can name the missing view.
    int id;
    missingId: {
      // A failure at any step jumps past the return, so no later lookup runs once an earlier one
      // fails.
      id = R.id.linear_direction;
      LinearLayout linearDirection = ViewBindings.findChildViewById(rootView, id);
      if (linearDirection == null) {
        break missingId;
      }

      id = R.id.linear_group;
      LinearLayout linearGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearGroup == null) {
        break missingId;
      }

      id = R.id.rv_rating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.rv_semestrs;
      RecyclerView rvSemestrs = ViewBindings.findChildViewById(rootView, id);
      if (rvSemestrs == null) {
        break missingId;
      }

      id = R.id.spinner_learning_plan;
      AppCompatSpinner spinnerLearningPlan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLearningPlan == null) {
        break missingId;
      }

      id = R.id.tv_none_data_rating;
      TextView tvNoneDataRating = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataRating == null) {
        break missingId;
      }

      // Example: if tv_place_direction_general were absent, the lookups from linear_direction
      // through tv_none_data_rating would succeed. id would then hold
      // R.id.tv_place_direction_general, and the exception would name that entry.
      id = R.id.tv_place_direction_general;
      TextView tvPlaceDirectionGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDirectionGeneral == null) {
        break missingId;
      }

      id = R.id.tv_place_direction_text;
      TextView tvPlaceDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDirectionText == null) {
        break missingId;
      }

      id = R.id.tv_place_group_general;
      TextView tvPlaceGroupGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceGroupGeneral == null) {
        break missingId;
      }

      id = R.id.tv_place_group_text;
      TextView tvPlaceGroupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceGroupText == null) {
        break missingId;
      }

      id = R.id.tv_select_learning_plan;
      TextView tvSelectLearningPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLearningPlan == null) {
        break missingId;
      }

      id = R.id.tv_selected_semestr;
      TextView tvSelectedSemestr = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSemestr == null) {
        break missingId;
      }

      // The cast is the last point of failure: even with all twelve children found, a root that is
      // not a LinearLayout throws ClassCastException here.
      return new FragmentRatingBinding((LinearLayout) rootView, linearDirection, linearGroup,
          rvRating, rvSemestrs, spinnerLearningPlan, tvNoneDataRating, tvPlaceDirectionGeneral,
          tvPlaceDirectionText, tvPlaceGroupGeneral, tvPlaceGroupText, tvSelectLearningPlan,
          tvSelectedSemestr);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
