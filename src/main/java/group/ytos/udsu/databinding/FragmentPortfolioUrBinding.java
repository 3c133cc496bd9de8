/*
 * Gives typed access to the RecyclerView and TextView of the fragment_portfolio_ur layout. inflate
 * builds the tree and forwards its top view to bind. bind looks up rv_portfolio_ur, then
 * tv_none_data_ur, and either returns a binding over both plus the root or throws an exception
 * naming the first one absent.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentPortfolioUrBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so passing a view of another type fails after both
   * lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPortfolioUr;

  @NonNull
  public final TextView tvNoneDataUr;

  private FragmentPortfolioUrBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPortfolioUr, @NonNull TextView tvNoneDataUr) {
    this.rootView = rootView;
    this.rvPortfolioUr = rvPortfolioUr;
    this.tvNoneDataUr = tvNoneDataUr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioUrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioUrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's top view; the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_portfolio_ur, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioUrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_portfolio_ur;
      RecyclerView rvPortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_none_data_ur;
      TextView tvNoneDataUr = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataUr == null) {
        break missingId;
      }

      return new FragmentPortfolioUrBinding((RelativeLayout) rootView, rvPortfolioUr, tvNoneDataUr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, so a missing TextView shows as
    // package:id/tv_none_data_ur.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
