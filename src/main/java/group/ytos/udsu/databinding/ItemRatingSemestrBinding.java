/*
 * Wraps the item_rating_semestr layout so callers reach its text view through a typed field
 * instead of a lookup. Both inflate overloads build the view tree and pass it to bind, which
 * checks the one required child and then calls the private constructor.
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

public final class ItemRatingSemestrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ratingView is the root itself, not a child, so it and getRoot() always return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ratingView;

  @NonNull
  public final TextView tvRatingSemestr;

  private ItemRatingSemestrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ratingView, @NonNull TextView tvRatingSemestr) {
    this.rootView = rootView;
    this.ratingView = ratingView;
    this.tvRatingSemestr = tvRatingSemestr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingSemestrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingSemestrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params, but it
    // returns the tree detached; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_rating_semestr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingSemestrBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    missingId: {
      // This cast needs no lookup; it throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      ConstraintLayout ratingView = (ConstraintLayout) rootView;

      id = R.id.tv_rating_semestr;
      TextView tvRatingSemestr = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSemestr == null) {
        break missingId;
      }

      return new ItemRatingSemestrBinding((ConstraintLayout) rootView, ratingView, tvRatingSemestr);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
