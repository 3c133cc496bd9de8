/*
 * Binds the fragment_menu_educational_process layout, a RelativeLayout root with the LinearLayout
 * liner_educational and the TextView tv_no_services_educational. inflate builds the tree, bind
 * resolves both IDs in order, and the private constructor stores them in final fields, so a
 * returned binding's fields are never null.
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

public final class FragmentMenuEducationalProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linerEducational;

  @NonNull
  public final TextView tvNoServicesEducational;

  private FragmentMenuEducationalProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linerEducational, @NonNull TextView tvNoServicesEducational) {
    // Fields are set once here and never reassigned; a new layout instance needs a new binding
    // from bind or inflate.
    this.rootView = rootView;
    this.linerEducational = linerEducational;
    this.tvNoServicesEducational = tvNoServicesEducational;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuEducationalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuEducationalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_educational_process, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuEducationalProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.liner_educational;
      LinearLayout linerEducational = ViewBindings.findChildViewById(rootView, id);
      if (linerEducational == null) {
        break missingId;
      }

      // Reached only after liner_educational was found; if this lookup fails, id now names
      // tv_no_services_educational for the message below.
      id = R.id.tv_no_services_educational;
      TextView tvNoServicesEducational = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServicesEducational == null) {
        break missingId;
      }

      return new FragmentMenuEducationalProcessBinding((RelativeLayout) rootView, linerEducational,
          tvNoServicesEducational);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
