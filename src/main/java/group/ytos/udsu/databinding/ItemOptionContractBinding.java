/*
 * Gives typed access to the item_option_contract layout: two TextViews and a plain View under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which resolves the
 * three ids in order and either returns an instance holding them or throws NullPointerException
 * for the first one missing.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemOptionContractBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvOptionContractName;

@NonNull
public final TextView tvOptionContractValue;

@NonNull
public final View viewLine;

private ItemOptionContractBinding(@NonNull LinearLayout rootView,
    @NonNull TextView tvOptionContractName, @NonNull TextView tvOptionContractValue,
    @NonNull View viewLine) {
  this.rootView = rootView;
  this.tvOptionContractName = tvOptionContractName;
  this.tvOptionContractValue = tvOptionContractValue;
  this.viewLine = viewLine;
}

@Override
@NonNull
public LinearLayout getRoot() {
  // Returns the view given to bind, so after inflate this is the inflated layout root.
  return rootView;
}

@NonNull
public static ItemOptionContractBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemOptionContractBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while attach is false gives the view parent's layout params but returns the
  // view itself. It is attached only if attachToParent is true, which needs a non-null parent.
  View root = inflater.inflate(R.layout.item_option_contract, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemOptionContractBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  missingId: {
    id = R.id.tv_option_contract_name;
    TextView tvOptionContractName = ViewBindings.findChildViewById(rootView, id);
    if (tvOptionContractName == null) {
      // Jumping out here skips the constructor call and leaves id naming tv_option_contract_name
      // for the error message.
      break missingId;
    }

    id = R.id.tv_option_contract_value;
    TextView tvOptionContractValue = ViewBindings.findChildViewById(rootView, id);
    if (tvOptionContractValue == null) {
      break missingId;
    }

    id = R.id.view_line;
    View viewLine = ViewBindings.findChildViewById(rootView, id);
    if (viewLine == null) {
      break missingId;
    }

    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemOptionContractBinding((LinearLayout) rootView, tvOptionContractName,
        tvOptionContractValue, viewLine);
  }
  // If only view_line is missing, the first two lookups succeed and id ends as R.id.view_line, so
  // that is the name reported.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
