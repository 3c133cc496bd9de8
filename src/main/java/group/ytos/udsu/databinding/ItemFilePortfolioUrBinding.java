/*
 * Binds the item_file_portfolio_ur layout: a RelativeLayout root with two TextViews, one for an
 * arrow and one for a file name, plus a divider typed only as View. The inflate overloads build
 * the tree and pass its root to bind. bind checks the three IDs in order and either returns a
 * binding holding them or throws naming the first missing one.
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

public final class ItemFilePortfolioUrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idArrowRight;

  @NonNull
  public final TextView tvNameFilePortfolioUR;

  @NonNull
  public final View viewLine;

  private ItemFilePortfolioUrBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idArrowRight, @NonNull TextView tvNameFilePortfolioUR,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.idArrowRight = idArrowRight;
    this.tvNameFilePortfolioUR = tvNameFilePortfolioUR;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePortfolioUrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePortfolioUrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout parameters;
    // the manual addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_portfolio_ur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePortfolioUrBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each break exits here to the throw with id left on the view just tried; with both text views
    // found but view_line absent, the message names view_line.
    missingId: {
      id = R.id.id_arrowRight;
      TextView idArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (idArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_name_file_portfolioUR;
      TextView tvNameFilePortfolioUR = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFilePortfolioUR == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view type carrying this ID satisfies the lookup; only
      // absence fails it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires bind's argument to be the layout's own root type.
      return new ItemFilePortfolioUrBinding((RelativeLayout) rootView, idArrowRight,
          tvNameFilePortfolioUR, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
