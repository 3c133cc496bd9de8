/*
 * Holds the inflated fragment_options_contract layout, a FrameLayout root whose one bound child is
 * the RecyclerView rv_options_contract. inflate creates the tree and calls bind, which finds the
 * list by ID and throws if it is absent, so rvOptionsContract is never null.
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

public final class FragmentOptionsContractBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOptionsContract;

  private FragmentOptionsContractBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOptionsContract) {
    this.rootView = rootView;
    this.rvOptionsContract = rvOptionsContract;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_options_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_options_contract;
      // findChildViewById searches only the root's descendants and returns null for an absent ID,
      // which triggers the break below.
      RecyclerView rvOptionsContract = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionsContract == null) {
        break missingId;
      }

      return new FragmentOptionsContractBinding((FrameLayout) rootView, rvOptionsContract);
    }
    // The message carries the full resource name, for example one ending in
    // id/rv_options_contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
