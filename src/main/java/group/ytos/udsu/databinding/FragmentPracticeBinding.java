/*
 * Wraps the views of R.layout.fragment_practice in typed fields, so callers reach the RecyclerView
 * and the TextView without their own lookups. Both inflate overloads end in bind. bind finds each
 * required child by id and builds the binding through the private constructor only when every one
 * is present; otherwise it throws, naming the first id it could not find.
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

public final class FragmentPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final TextView tvNoneDataPractice;

  private FragmentPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPractice, @NonNull TextView tvNoneDataPractice) {
    this.rootView = rootView;
    this.rvPractice = rvPractice;
    this.tvNoneDataPractice = tvNoneDataPractice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for the root's layout parameters
    // without attaching it, so the view is added to parent just once, on the next lines and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.rv_practice;
      RecyclerView rvPractice = ViewBindings.findChildViewById(rootView, id);
      if (rvPractice == null) {
        break missingId;
      }

      id = R.id.tv_none_data_practice;
      TextView tvNoneDataPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataPractice == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout, the type getRoot returns; a root
      // of any other type throws ClassCastException here.
      return new FragmentPracticeBinding((RelativeLayout) rootView, rvPractice,
          tvNoneDataPractice);
    }
    // This line runs only after a break, so id holds the lookup that failed: with rv_practice
    // found and tv_none_data_practice absent, the message ends in id/tv_none_data_practice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
