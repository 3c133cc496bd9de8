/*
 * Binds the fragment_portfolio layout, a LinearLayout holding three ImageButtons, to typed fields.
 * inflate creates the tree and hands its top view to bind, which fetches btn_portfolio_UR,
 * btn_portfolio_VUR and btn_practice in that order. It builds the binding only when all three are
 * found. The first missing one stops the search, and its resource name goes into a
 * NullPointerException.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPortfolioUR;

  @NonNull
  public final ImageButton btnPortfolioVUR;

  @NonNull
  public final ImageButton btnPractice;

  private FragmentPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPortfolioUR, @NonNull ImageButton btnPortfolioVUR,
      @NonNull ImageButton btnPractice) {
    this.rootView = rootView;
    this.btnPortfolioUR = btnPortfolioUR;
    this.btnPortfolioVUR = btnPortfolioVUR;
    this.btnPractice = btnPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_portfolio_UR;
      ImageButton btnPortfolioUR = ViewBindings.findChildViewById(rootView, id);
      if (btnPortfolioUR == null) {
        break missingId;
      }

      id = R.id.btn_portfolio_VUR;
      ImageButton btnPortfolioVUR = ViewBindings.findChildViewById(rootView, id);
      if (btnPortfolioVUR == null) {
        break missingId;
      }

      id = R.id.btn_practice;
      ImageButton btnPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnPractice == null) {
        break missingId;
      }

      return new FragmentPortfolioBinding((LinearLayout) rootView, btnPortfolioUR, btnPortfolioVUR,
          btnPractice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that has btn_portfolio_UR but lacks btn_portfolio_VUR fails the second
    // check, so btn_practice is never looked up and the message names btn_portfolio_VUR.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
