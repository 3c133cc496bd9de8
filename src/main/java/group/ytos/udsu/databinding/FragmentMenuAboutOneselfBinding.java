/*
 * Wraps the fragment_menu_about_oneself layout: a RelativeLayout root holding the LinearLayout
 * liner_menu and the TextView tv_no_services. inflate creates the tree and passes it to bind,
 * which finds both children by ID and either returns a binding with both set or throws naming the
 * first one missing.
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

public final class FragmentMenuAboutOneselfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linerMenu;

  @NonNull
  public final TextView tvNoServices;

  private FragmentMenuAboutOneselfBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linerMenu, @NonNull TextView tvNoServices) {
    this.rootView = rootView;
    this.linerMenu = linerMenu;
    this.tvNoServices = tvNoServices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAboutOneselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAboutOneselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_about_oneself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAboutOneselfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups share id; if liner_menu is found but tv_no_services is not, id has been
    // reassigned and the exception names tv_no_services.
    missingId: {
      id = R.id.liner_menu;
      LinearLayout linerMenu = ViewBindings.findChildViewById(rootView, id);
      if (linerMenu == null) {
        break missingId;
      }

      id = R.id.tv_no_services;
      TextView tvNoServices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServices == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is handed a view of another
      // type.
      return new FragmentMenuAboutOneselfBinding((RelativeLayout) rootView, linerMenu,
          tvNoServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
