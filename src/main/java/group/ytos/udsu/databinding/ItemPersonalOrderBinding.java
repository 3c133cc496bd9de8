/*
 * Gives typed access to the item_personal_order layout: four TextViews under a RelativeLayout
 * root. inflate creates the layout and passes its root to bind, which resolves the four ids in a
 * fixed order. It returns an instance only when every one is found, and otherwise throws
 * NullPointerException naming the first id missing. The fields are final and set once by the
 * private constructor.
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

public final class ItemPersonalOrderBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvPersonalOrderBody;

@NonNull
public final TextView tvPersonalOrderCondition;

@NonNull
public final TextView tvPersonalOrderDate;

@NonNull
public final TextView tvPersonalOrderTitle;

private ItemPersonalOrderBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView tvPersonalOrderBody, @NonNull TextView tvPersonalOrderCondition,
    @NonNull TextView tvPersonalOrderDate, @NonNull TextView tvPersonalOrderTitle) {
  this.rootView = rootView;
  this.tvPersonalOrderBody = tvPersonalOrderBody;
  this.tvPersonalOrderCondition = tvPersonalOrderCondition;
  this.tvPersonalOrderDate = tvPersonalOrderDate;
  this.tvPersonalOrderTitle = tvPersonalOrderTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the view that was passed to bind, which after inflate is the inflated layout root.
  return rootView;
}

@NonNull
public static ItemPersonalOrderBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, no layout params are taken from a container and nothing is attached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPersonalOrderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent with attach false takes parent's layout params but returns the new
  // view. It is added to parent only when attachToParent is true, in which case parent must not be
  // null.
  View root = inflater.inflate(R.layout.item_personal_order, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPersonalOrderBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  missingId: {
    id = R.id.tv_personal_order_body;
    TextView tvPersonalOrderBody = ViewBindings.findChildViewById(rootView, id);
    if (tvPersonalOrderBody == null) {
      // Breaking out skips the construction below and leaves id set to the view that failed.
      break missingId;
    }

    id = R.id.tv_personal_order_condition;
    TextView tvPersonalOrderCondition = ViewBindings.findChildViewById(rootView, id);
    if (tvPersonalOrderCondition == null) {
      break missingId;
    }

    id = R.id.tv_personal_order_date;
    TextView tvPersonalOrderDate = ViewBindings.findChildViewById(rootView, id);
    if (tvPersonalOrderDate == null) {
      break missingId;
    }

    id = R.id.tv_personal_order_title;
    TextView tvPersonalOrderTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvPersonalOrderTitle == null) {
      break missingId;
    }

    // All four views exist by this point. rootView must be a RelativeLayout, or the cast throws
    // ClassCastException.
    return new ItemPersonalOrderBinding((RelativeLayout) rootView, tvPersonalOrderBody,
        tvPersonalOrderCondition, tvPersonalOrderDate, tvPersonalOrderTitle);
  }
  // If tv_personal_order_title alone is missing, the first three lookups pass and the message
  // names package:id/tv_personal_order_title.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
