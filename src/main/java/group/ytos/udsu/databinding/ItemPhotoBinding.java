/*
 * Gives typed access to the single ImageView of the item_photo layout under a ConstraintLayout
 * root. inflate creates the layout and bind returns the binding, or throws if the image id is not
 * found.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemPhotoBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView image;

private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
  this.rootView = rootView;
  this.image = image;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent, so no container layout params and no attachment.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is false so inflate returns the item view itself. It is added to parent only when
  // asked, which needs a non-null parent.
  View root = inflater.inflate(R.layout.item_photo, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPhotoBinding bind(@NonNull View rootView) {
  // Looks up the required child; if missing, it is reported by its resource name.
  int id;
  missingId: {
    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ItemPhotoBinding((ConstraintLayout) rootView, image);
  }
  // The only way here is a null image lookup, so id is always R.id.image and the message ends with
  // package:id/image.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
