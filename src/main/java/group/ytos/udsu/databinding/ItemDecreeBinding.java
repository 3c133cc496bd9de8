/*
 * Binds the item_decree layout, whose RelativeLayout root holds three TextViews for a decree's
 * body, date and title. Both inflate overloads build the view tree and pass its root to bind,
 * which looks each child up by ID in a fixed order. bind either returns a binding holding all
 * three or throws naming the first ID it could not find. The fields are final, so a binding always
 * points at the views it was built from.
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

import group.ytos.udsu.R;

public final class ItemDecreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDecreeBody;

  @NonNull
  public final TextView tvDecreeDate;

  @NonNull
  public final TextView tvDecreeTitle;

  private ItemDecreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDecreeBody,
      @NonNull TextView tvDecreeDate, @NonNull TextView tvDecreeTitle) {
    this.rootView = rootView;
    this.tvDecreeBody = tvDecreeBody;
    this.tvDecreeDate = tvDecreeDate;
    this.tvDecreeTitle = tvDecreeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so parent only supplies layout parameters for the
    // root; attaching happens below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_decree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecreeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out of this block straight to the throw, so id is the ID last
    // tried; with body and date present but title absent, the message names tv_decree_title.
    missingId: {
      id = R.id.tv_decree_body;
      TextView tvDecreeBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreeBody == null) {
        break missingId;
      }

      id = R.id.tv_decree_date;
      TextView tvDecreeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreeDate == null) {
        break missingId;
      }

      id = R.id.tv_decree_title;
      TextView tvDecreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreeTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // fails here.
      return new ItemDecreeBinding((RelativeLayout) rootView, tvDecreeBody, tvDecreeDate,
          tvDecreeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
