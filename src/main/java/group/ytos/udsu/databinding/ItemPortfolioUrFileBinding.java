/*
 * Gives typed access to the item_portfolio_ur_file layout: two TextViews and a plain View under a
 * RelativeLayout root. inflate creates the layout and hands its root to bind, which resolves the
 * three ids in a fixed order. It returns an instance only if all three are found, and otherwise
 * throws NullPointerException naming the first id missing.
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

public final class ItemPortfolioUrFileBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * tvArrow is a TextView, not an image, and bind requires it like the other views.
 */
@NonNull
public final TextView tvArrow;

@NonNull
public final TextView tvPortfolioUrFile;

@NonNull
public final View viewLine;

private ItemPortfolioUrFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvArrow,
    @NonNull TextView tvPortfolioUrFile, @NonNull View viewLine) {
  this.rootView = rootView;
  this.tvArrow = tvArrow;
  this.tvPortfolioUrFile = tvPortfolioUrFile;
  this.viewLine = viewLine;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPortfolioUrFileBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the root has no container layout params and is left unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPortfolioUrFileBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is false so inflate returns the new view rather than parent, with parent's layout
  // params applied. It is attached afterwards only on request, which needs a non-null parent.
  View root = inflater.inflate(R.layout.item_portfolio_ur_file, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPortfolioUrFileBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  missingId: {
    id = R.id.tv_arrow;
    TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
    if (tvArrow == null) {
      break missingId;
    }

    id = R.id.tv_portfolio_ur_file;
    TextView tvPortfolioUrFile = ViewBindings.findChildViewById(rootView, id);
    if (tvPortfolioUrFile == null) {
      break missingId;
    }

    id = R.id.view_line;
    View viewLine = ViewBindings.findChildViewById(rootView, id);
    if (viewLine == null) {
      break missingId;
    }

    // All three lookups succeeded by here. rootView must be a RelativeLayout, or the cast throws
    // ClassCastException.
    return new ItemPortfolioUrFileBinding((RelativeLayout) rootView, tvArrow, tvPortfolioUrFile,
        viewLine);
  }
  // If tv_arrow is missing, the block exits at the first check, so the message names tv_arrow even
  // when the other two views are absent as well.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
