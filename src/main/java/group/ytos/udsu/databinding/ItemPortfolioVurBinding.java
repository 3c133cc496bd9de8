/*
 * Gives typed access to the views of the item_portfolio_vur layout so callers do not look them up
 * by id. The inflate overloads inflate that layout and pass the new root to bind. A caller can
 * also pass bind a view it already has. bind finds the text view and the line view under that root
 * and casts the root to RelativeLayout. It then builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemPortfolioVurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNameVur;

  @NonNull
  public final View viewLine;

  private ItemPortfolioVurBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvNameVur,
      @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.tvNameVur = tvNameVur;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioVurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioVurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets the new root take layout params from the
    // parent without being added to it. The add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_portfolio_vur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioVurBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_name_vur;
      TextView tvNameVur = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVur == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPortfolioVurBinding((RelativeLayout) rootView, tvNameVur, viewLine);
    }
    // id still holds the lookup that failed. If tv_name_vur was found but view_line was not,
    // getResourceName turns R.id.view_line into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
