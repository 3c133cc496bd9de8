/*
 * Gives typed access to the item_payment_document layout: seven TextViews and a plain View under a
 * RelativeLayout root. inflate creates the layout and passes the root to bind, which resolves
 * eight ids one after another. Only when all eight resolve does bind call the private constructor,
 * which stores them in final fields. Otherwise it throws NullPointerException naming the first id
 * not found, so the lookup order decides which absence gets reported when several views are
 * missing.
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

public final class ItemPaymentDocumentBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvCommentPaymentDocument;

/**
 * Label views such as this one are required by bind just like the value views, so removing one
 * from the layout makes bind throw.
 */
@NonNull
public final TextView tvDateLabel;

@NonNull
public final TextView tvDatePaymentContract;

@NonNull
public final TextView tvNumberDocument;

@NonNull
public final TextView tvNumberDocumentLabel;

@NonNull
public final TextView tvPayment;

@NonNull
public final TextView tvPaymentLabel;

@NonNull
public final View viewLine;

/**
 * Private, so only bind creates instances, and it passes every child in the order it looked them
 * up.
 */
private ItemPaymentDocumentBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView tvCommentPaymentDocument, @NonNull TextView tvDateLabel,
    @NonNull TextView tvDatePaymentContract, @NonNull TextView tvNumberDocument,
    @NonNull TextView tvNumberDocumentLabel, @NonNull TextView tvPayment,
    @NonNull TextView tvPaymentLabel, @NonNull View viewLine) {
  this.rootView = rootView;
  this.tvCommentPaymentDocument = tvCommentPaymentDocument;
  this.tvDateLabel = tvDateLabel;
  this.tvDatePaymentContract = tvDatePaymentContract;
  this.tvNumberDocument = tvNumberDocument;
  this.tvNumberDocumentLabel = tvNumberDocumentLabel;
  this.tvPayment = tvPayment;
  this.tvPaymentLabel = tvPaymentLabel;
  this.viewLine = viewLine;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the view bind received, cast to RelativeLayout.
  return rootView;
}

@NonNull
public static ItemPaymentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
  // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPaymentDocumentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with parent but attach false applies parent's layout params and still returns the
  // item view itself. The separate addView runs only when attachToParent is true, and it requires
  // parent to be non-null.
  View root = inflater.inflate(R.layout.item_payment_document, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPaymentDocumentBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  // id is overwritten before each lookup, so on exit from this block it always identifies the
  // lookup that returned null.
  missingId: {
    id = R.id.tv_comment_payment_document;
    TextView tvCommentPaymentDocument = ViewBindings.findChildViewById(rootView, id);
    if (tvCommentPaymentDocument == null) {
      break missingId;
    }

    id = R.id.tv_date_label;
    TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvDateLabel == null) {
      break missingId;
    }

    id = R.id.tv_date_payment_contract;
    TextView tvDatePaymentContract = ViewBindings.findChildViewById(rootView, id);
    if (tvDatePaymentContract == null) {
      break missingId;
    }

    id = R.id.tv_number_document;
    TextView tvNumberDocument = ViewBindings.findChildViewById(rootView, id);
    if (tvNumberDocument == null) {
      break missingId;
    }

    id = R.id.tv_number_document_label;
    TextView tvNumberDocumentLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvNumberDocumentLabel == null) {
      break missingId;
    }

    id = R.id.tv_payment;
    TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
    if (tvPayment == null) {
      break missingId;
    }

    id = R.id.tv_payment_label;
    TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvPaymentLabel == null) {
      break missingId;
    }

    id = R.id.view_line;
    View viewLine = ViewBindings.findChildViewById(rootView, id);
    if (viewLine == null) {
      break missingId;
    }

    // Reached only when all eight views were found. rootView must be a RelativeLayout, or the cast
    // throws ClassCastException.
    return new ItemPaymentDocumentBinding((RelativeLayout) rootView, tvCommentPaymentDocument,
        tvDateLabel, tvDatePaymentContract, tvNumberDocument, tvNumberDocumentLabel, tvPayment,
        tvPaymentLabel, viewLine);
  }
  // Suppose both tv_payment and view_line are missing: the first five lookups pass, the sixth sets
  // id to R.id.tv_payment and breaks, so tv_payment is the only one reported.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
