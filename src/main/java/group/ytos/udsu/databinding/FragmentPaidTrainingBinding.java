/*
 * Holds typed references to the views of the fragment_paid_training layout. inflate builds the
 * view tree and hands its top view to bind. bind looks up each required child by id and returns a
 * binding over all of them, or throws an exception naming the first id it could not find. The
 * binding keeps no other state, so each instance wraps one inflated tree.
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

import com.jaychang.srv.SimpleRecyclerView;

import group.ytos.udsu.R;

public final class FragmentPaidTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyDataText;

  @NonNull
  public final SimpleRecyclerView rvPaidTraining;

  private FragmentPaidTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyDataText, @NonNull SimpleRecyclerView rvPaidTraining) {
    this.rootView = rootView;
    this.emptyDataText = emptyDataText;
    this.rvPaidTraining = rvPaidTraining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view rather than parent, while
    // parent still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_paid_training, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidTrainingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_data_text;
      TextView emptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataText == null) {
        break missingId;
      }

      id = R.id.rv_paid_training;
      SimpleRecyclerView rvPaidTraining = ViewBindings.findChildViewById(rootView, id);
      if (rvPaidTraining == null) {
        break missingId;
      }

      return new FragmentPaidTrainingBinding((RelativeLayout) rootView, emptyDataText,
          rvPaidTraining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree that has empty_data_text but lacks rv_paid_training fails the second
    // check, so the message ends with the name in package:id/rv_paid_training form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
