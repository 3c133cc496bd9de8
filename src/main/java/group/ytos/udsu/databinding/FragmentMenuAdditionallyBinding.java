/*
 * Holds the inflated fragment_menu_additionally layout: a RelativeLayout root with the
 * LinearLayout liner_additional and the TextView tv_no_services_additional. bind is the only path
 * to an instance; both inflate overloads inflate the layout and call it, and it fails with a
 * NullPointerException when either view is not in the tree.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentMenuAdditionallyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linerAdditional;

  @NonNull
  public final TextView tvNoServicesAdditional;

  private FragmentMenuAdditionallyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linerAdditional, @NonNull TextView tvNoServicesAdditional) {
    this.rootView = rootView;
    this.linerAdditional = linerAdditional;
    this.tvNoServicesAdditional = tvNoServicesAdditional;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAdditionallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new root stays detached and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAdditionallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters; attaching, when requested, happens in
    // the next step, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_menu_additionally, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAdditionallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.liner_additional;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      LinearLayout linerAdditional = ViewBindings.findChildViewById(rootView, id);
      if (linerAdditional == null) {
        break missingId;
      }

      id = R.id.tv_no_services_additional;
      TextView tvNoServicesAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServicesAdditional == null) {
        break missingId;
      }

      return new FragmentMenuAdditionallyBinding((RelativeLayout) rootView, linerAdditional,
          tvNoServicesAdditional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
