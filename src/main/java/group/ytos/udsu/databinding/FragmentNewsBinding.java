/*
 * Binds the fragment_news layout: a RelativeLayout root with the RecyclerView recycler_view_news
 * and a TextView whose ID, tv_no_services_educational, is the same ID name the menu educational
 * process layout uses. Each bind searches only the root it is given, so the two bindings never
 * pick up each other's view.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final TextView tvNoServicesEducational;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewNews, @NonNull TextView tvNoServicesEducational) {
    this.rootView = rootView;
    this.recyclerViewNews = recyclerViewNews;
    this.tvNoServicesEducational = tvNoServicesEducational;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view_news;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      // Reached only after recycler_view_news was found; on a miss, id names
      // tv_no_services_educational in the message.
      id = R.id.tv_no_services_educational;
      TextView tvNoServicesEducational = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServicesEducational == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind receives a root of another
      // type.
      return new FragmentNewsBinding((RelativeLayout) rootView, recyclerViewNews,
          tvNoServicesEducational);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
