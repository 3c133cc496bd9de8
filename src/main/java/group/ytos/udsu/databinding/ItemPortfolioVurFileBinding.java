/*
 * Gives typed access to the three child views of the item_portfolio_vur_file layout: two text
 * views and a line view. Both inflate overloads end in bind, so inflating and binding an existing
 * view share one lookup path. bind searches under the given root in a fixed order, stops at the
 * first id that is absent, and reports it by resource name in a NullPointerException. If every
 * view is found, it wraps them with the root cast to RelativeLayout.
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

public final class ItemPortfolioVurFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvPortfolioVurFile;

  @NonNull
  public final View viewLine;

  private ItemPortfolioVurFileBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvArrow,
      @NonNull TextView tvPortfolioVurFile,
      @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvPortfolioVurFile = tvPortfolioVurFile;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioVurFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and its own layout
    // attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioVurFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is added here only when asked, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_portfolio_vur_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioVurFileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run tv_arrow, then tv_portfolio_vur_file, then view_line. A missing tv_arrow ends
    // the search before the other two are tried.
    missingId: {
      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_portfolio_vur_file;
      TextView tvPortfolioVurFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioVurFile == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout,
      // even when all three children were found.
      return new ItemPortfolioVurFileBinding((RelativeLayout) rootView, tvArrow,
          tvPortfolioVurFile, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
