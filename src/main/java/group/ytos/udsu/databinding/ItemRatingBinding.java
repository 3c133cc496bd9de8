/*
 * Gives typed access to the eleven child views of the item_rating layout under a ConstraintLayout
 * root. These are three LinearLayouts, seven text views and a line view. The inflate overloads
 * inflate the layout, optionally add it to a parent, and delegate to bind. bind is also the way to
 * wrap a view inflated elsewhere. bind resolves the ids one by one in a fixed order and stops at
 * the first that is absent. It reports that id by resource name in a NullPointerException, or
 * wraps all eleven views when every lookup succeeds.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemRatingBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three LinearLayout fields are looked up by the ids linearLayout, linearLayout2 and
   * linearLayout3. Each is cast to LinearLayout when assigned in bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvDisciplineName;

  @NonNull
  public final TextView tvPlaceDirection;

  @NonNull
  public final TextView tvPlaceGroup;

  /**
   * Four numbered rating fields map to the ids tv_rating_control1 through tv_rating_control4.
   * Their order in the constructor matches the order of the ids.
   */
  @NonNull
  public final TextView tvRatingControl1;

  @NonNull
  public final TextView tvRatingControl2;

  @NonNull
  public final TextView tvRatingControl3;

  @NonNull
  public final TextView tvRatingControl4;

  @NonNull
  public final View viewLine;

  private ItemRatingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvDisciplineName,
      @NonNull TextView tvPlaceDirection,
      @NonNull TextView tvPlaceGroup,
      @NonNull TextView tvRatingControl1,
      @NonNull TextView tvRatingControl2,
      @NonNull TextView tvRatingControl3,
      @NonNull TextView tvRatingControl4,
      @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvDisciplineName = tvDisciplineName;
    this.tvPlaceDirection = tvPlaceDirection;
    this.tvPlaceGroup = tvPlaceGroup;
    this.tvRatingControl1 = tvRatingControl1;
    this.tvRatingControl2 = tvRatingControl2;
    this.tvRatingControl3 = tvRatingControl3;
    this.tvRatingControl4 = tvRatingControl4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Layout params then come from whichever container the
    // caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create params for that parent without attaching.
    // The addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The three LinearLayouts are looked up first, then the text views, then view_line. If
    // linearLayout2 is missing, id is R.id.linearLayout2 at the break, and none of the remaining
    // nine views are searched.
    missingId: {
      id = R.id.linearLayout;
      // The generic lookup result is cast to LinearLayout on assignment. A view with this id of
      // another type throws ClassCastException rather than reaching the missing-view path.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_discipline_name;
      TextView tvDisciplineName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisciplineName == null) {
        break missingId;
      }

      id = R.id.tv_place_direction;
      TextView tvPlaceDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDirection == null) {
        break missingId;
      }

      id = R.id.tv_place_group;
      TextView tvPlaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceGroup == null) {
        break missingId;
      }

      id = R.id.tv_rating_control1;
      TextView tvRatingControl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingControl1 == null) {
        break missingId;
      }

      id = R.id.tv_rating_control2;
      TextView tvRatingControl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingControl2 == null) {
        break missingId;
      }

      id = R.id.tv_rating_control3;
      TextView tvRatingControl3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingControl3 == null) {
        break missingId;
      }

      id = R.id.tv_rating_control4;
      TextView tvRatingControl4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingControl4 == null) {
        break missingId;
      }

      // view_line is the last of eleven lookups. The binding is built only after all the earlier
      // ones have returned non-null views.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments must keep the constructor's order. Several share the TextView type, so
      // swapping two would compile but bind the wrong fields.
      return new ItemRatingBinding((ConstraintLayout) rootView, linearLayout, linearLayout2,
          linearLayout3, tvDisciplineName, tvPlaceDirection, tvPlaceGroup, tvRatingControl1,
          tvRatingControl2, tvRatingControl3, tvRatingControl4, viewLine);
    }
    // Reached only by a break, so id is the one lookup that returned null, turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
