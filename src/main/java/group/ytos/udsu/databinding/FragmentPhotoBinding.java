/*
 * Maps the fragment_photo layout to a holder of its two Buttons and one RecyclerView. inflate
 * builds the tree and passes its top view to bind. bind fetches add_photo, recycler and send_photo
 * in that order and builds the binding only if all three exist; otherwise it throws an exception
 * naming the first one not found.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addPhoto;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button sendPhoto;

  private FragmentPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button addPhoto,
      @NonNull RecyclerView recycler, @NonNull Button sendPhoto) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.recycler = recycler;
    this.sendPhoto = sendPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    // Attached by hand after inflating with false, so root stays the inflated top view; parent
    // must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_photo;
      Button addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send_photo;
      Button sendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoto == null) {
        break missingId;
      }

      return new FragmentPhotoBinding((RelativeLayout) rootView, addPhoto, recycler, sendPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both add_photo and send_photo are missing, only add_photo is reported, because the first
    // failed check breaks out before the others run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
