/*
 * Gives typed access to the fragment_portfolio_vur layout. inflate creates the tree and passes its
 * top view to bind, which looks up rv_portfolio_vur and then tv_none_data_vur. bind either wraps
 * both with the root in a binding or throws an exception naming the first one not found.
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

public final class FragmentPortfolioVurBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout; bind casts to it once both children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPortfolioVur;

  @NonNull
  public final TextView tvNoneDataVur;

  private FragmentPortfolioVurBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPortfolioVur, @NonNull TextView tvNoneDataVur) {
    this.rootView = rootView;
    this.rvPortfolioVur = rvPortfolioVur;
    this.tvNoneDataVur = tvNoneDataVur;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioVurBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; either attach getRoot() afterwards or use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioVurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's top view rather than parent; parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_portfolio_vur, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioVurBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_portfolio_vur;
      RecyclerView rvPortfolioVur = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolioVur == null) {
        break missingId;
      }

      id = R.id.tv_none_data_vur;
      TextView tvNoneDataVur = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataVur == null) {
        break missingId;
      }

      return new FragmentPortfolioVurBinding((RelativeLayout) rootView, rvPortfolioVur,
          tvNoneDataVur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the list view is missing, the TextView is never looked up and the message names
    // rv_portfolio_vur.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
