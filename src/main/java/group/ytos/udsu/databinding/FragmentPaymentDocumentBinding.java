/*
 * Binds the fragment_payment_document layout to a typed holder with a single RecyclerView. inflate
 * creates the tree and forwards its top view to bind, which finds that one child by id and wraps
 * it together with the root, or throws if the child is absent.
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

public final class FragmentPaymentDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentDocument;

  private FragmentPaymentDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPaymentDocument) {
    this.rootView = rootView;
    this.rvPaymentDocument = rvPaymentDocument;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, which bind needs;
    // parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.fragment_payment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_payment_document;
      RecyclerView rvPaymentDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDocument == null) {
        break missingId;
      }

      return new FragmentPaymentDocumentBinding((FrameLayout) rootView, rvPaymentDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one required view, this message can only name rv_payment_document.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
