/*
 * Gives typed access to the views of the item_portfolio_vur_form_detail layout: two text views and
 * a line view under a RelativeLayout root. The inflate overloads create the layout, optionally add
 * it to a parent, then call bind. bind is also the entry point for a view that is already
 * inflated. bind resolves each id under the root in turn and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it missed.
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

public final class ItemPortfolioVurFormDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPortfolioVurForm;

  @NonNull
  public final TextView tvPortfolioVurFormName;

  @NonNull
  public final View viewLine;

  private ItemPortfolioVurFormDetailBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvPortfolioVurForm,
      @NonNull TextView tvPortfolioVurFormName,
      @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.tvPortfolioVurForm = tvPortfolioVurForm;
    this.tvPortfolioVurFormName = tvPortfolioVurFormName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioVurFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the result is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioVurFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here while passing false lets the inflater build layout params from parent.
    // Attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.item_portfolio_vur_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioVurFormDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below. That gives
    // all three lookups one failure path.
    missingId: {
      id = R.id.tv_portfolio_vur_form;
      TextView tvPortfolioVurForm = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioVurForm == null) {
        break missingId;
      }

      id = R.id.tv_portfolio_vur_form_name;
      TextView tvPortfolioVurFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioVurFormName == null) {
        break missingId;
      }

      // view_line is searched last. A layout lacking both tv_portfolio_vur_form_name and view_line
      // is reported only for tv_portfolio_vur_form_name.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPortfolioVurFormDetailBinding((RelativeLayout) rootView,
          tvPortfolioVurForm, tvPortfolioVurFormName, viewLine);
    }
    // getResourceName yields the package, type and entry of id, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
