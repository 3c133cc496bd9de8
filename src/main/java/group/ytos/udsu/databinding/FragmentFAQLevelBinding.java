/*
 * Wraps the view tree of the fragment_f_a_q_level layout, whose root is a FrameLayout, and exposes
 * its one RecyclerView as a typed field. Both inflate overloads end in bind, which looks the list
 * up by ID and throws if it is absent, so a returned binding always holds non-null views.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentFAQLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFaqLevel;

  private FragmentFAQLevelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewFaqLevel) {
    this.rootView = rootView;
    this.recyclerViewFaqLevel = recyclerViewFaqLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the root's layout parameters come from the
    // parent without attaching it; when asked for, attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_f_a_q_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view_faq_level;
      RecyclerView recyclerViewFaqLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaqLevel == null) {
        break missingId;
      }

      return new FragmentFAQLevelBinding((FrameLayout) rootView, recyclerViewFaqLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
