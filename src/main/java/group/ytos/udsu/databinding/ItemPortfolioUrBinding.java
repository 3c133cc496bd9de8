/*
 * Gives typed access to the item_portfolio_ur layout: two TextViews and a plain View under a
 * RelativeLayout root. Both inflate overloads create the layout and pass the root to bind, which
 * resolves the three ids in order. It either returns an instance holding them or throws
 * NullPointerException naming the first id missing.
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

public final class ItemPortfolioUrBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvTypeWorkName;

@NonNull
public final TextView tvWorkName;

@NonNull
public final View viewLine;

private ItemPortfolioUrBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView tvTypeWorkName, @NonNull TextView tvWorkName, @NonNull View viewLine) {
  this.rootView = rootView;
  this.tvTypeWorkName = tvTypeWorkName;
  this.tvWorkName = tvWorkName;
  this.viewLine = viewLine;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the view given to bind, cast to RelativeLayout.
  return rootView;
}

@NonNull
public static ItemPortfolioUrBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes null and false, so the root gets no parent layout params and stays detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPortfolioUrBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach false applies parent's layout params yet returns the item view. It
  // is attached only when attachToParent is true, and that requires parent to be non-null.
  View root = inflater.inflate(R.layout.item_portfolio_ur, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPortfolioUrBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  missingId: {
    id = R.id.tv_type_work_name;
    TextView tvTypeWorkName = ViewBindings.findChildViewById(rootView, id);
    if (tvTypeWorkName == null) {
      break missingId;
    }

    id = R.id.tv_work_name;
    TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
    if (tvWorkName == null) {
      break missingId;
    }

    id = R.id.view_line;
    View viewLine = ViewBindings.findChildViewById(rootView, id);
    if (viewLine == null) {
      break missingId;
    }

    // Reached only when all three views exist. A root that is not a RelativeLayout throws
    // ClassCastException.
    return new ItemPortfolioUrBinding((RelativeLayout) rootView, tvTypeWorkName, tvWorkName,
        viewLine);
  }
  // If tv_work_name is missing, tv_type_work_name resolves first, so id ends as R.id.tv_work_name
  // and its resource name is appended to the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
