/*
 * Gives typed access to the item_paid_training layout: four TextViews and a plain View under a
 * RelativeLayout root. Either inflate overload creates the layout and hands the root to bind,
 * which resolves the five ids in a fixed order. It returns an instance only when all of them are
 * found, and otherwise throws naming the first absent id. The fields are final and set once, in
 * the private constructor.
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

public final class ItemPaidTrainingBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * Bound from R.id.textView5 and required like the others: bind fails if that id is absent.
 */
@NonNull
public final TextView textView5;

@NonNull
public final TextView tvDateContract;

@NonNull
public final TextView tvNameContract;

@NonNull
public final TextView tvNumberContract;

@NonNull
public final View viewLine;

private ItemPaidTrainingBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView5,
    @NonNull TextView tvDateContract, @NonNull TextView tvNameContract,
    @NonNull TextView tvNumberContract, @NonNull View viewLine) {
  this.rootView = rootView;
  this.textView5 = textView5;
  this.tvDateContract = tvDateContract;
  this.tvNameContract = tvNameContract;
  this.tvNumberContract = tvNumberContract;
  this.viewLine = viewLine;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPaidTrainingBinding inflate(@NonNull LayoutInflater inflater) {
  // Without a parent, the inflated root has no layout params from a container and is not attached
  // anywhere.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPaidTrainingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is false here even when attaching, so inflate returns the new view rather than parent.
  // addView then attaches it only on request, and a null parent with attachToParent true makes
  // addView fail.
  View root = inflater.inflate(R.layout.item_paid_training, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPaidTrainingBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  missingId: {
    id = R.id.textView5;
    // findChildViewById searches beneath rootView, so an id on rootView itself does not count as
    // found.
    TextView textView5 = ViewBindings.findChildViewById(rootView, id);
    if (textView5 == null) {
      break missingId;
    }

    id = R.id.tv_date_contract;
    TextView tvDateContract = ViewBindings.findChildViewById(rootView, id);
    if (tvDateContract == null) {
      break missingId;
    }

    id = R.id.tv_name_contract;
    TextView tvNameContract = ViewBindings.findChildViewById(rootView, id);
    if (tvNameContract == null) {
      break missingId;
    }

    id = R.id.tv_number_contract;
    TextView tvNumberContract = ViewBindings.findChildViewById(rootView, id);
    if (tvNumberContract == null) {
      break missingId;
    }

    id = R.id.view_line;
    View viewLine = ViewBindings.findChildViewById(rootView, id);
    if (viewLine == null) {
      break missingId;
    }

    // Runs only after all five lookups succeed. A root that is not a RelativeLayout throws
    // ClassCastException.
    return new ItemPaidTrainingBinding((RelativeLayout) rootView, textView5, tvDateContract,
        tvNameContract, tvNumberContract, viewLine);
  }
  // If tv_name_contract is missing, textView5 and tv_date_contract resolve first, id is left at
  // R.id.tv_name_contract, and that resource name is appended to the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
