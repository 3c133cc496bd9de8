/*
 * Binds the item_contract_detail layout, a RelativeLayout root holding six TextViews and one plain
 * View, to typed final fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind checks seven ids in a fixed order and builds the binding only if all are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ItemContractDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named after its id, textView2, as it stands in the layout. It is looked up and checked like
     * every other field.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvCommentPaymentDocument;

    @NonNull
    public final TextView tvDatePaymentContract;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPeriodContract;

    /**
     * Typed as plain View, so any view class under view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    /**
     * Six parameters share the TextView type, so the compiler cannot catch two of them swapped.
     * The call in bind must follow this exact order.
     */
    private ItemContractDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView2,
            @NonNull TextView textView4, @NonNull TextView tvCommentPaymentDocument,
            @NonNull TextView tvDatePaymentContract, @NonNull TextView tvPayment,
            @NonNull TextView tvPeriodContract, @NonNull View viewLine) {
        this.rootView = rootView;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.tvCommentPaymentDocument = tvCommentPaymentDocument;
        this.tvDatePaymentContract = tvDatePaymentContract;
        this.tvPayment = tvPayment;
        this.tvPeriodContract = tvPeriodContract;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no layout params come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is always false here, so root is the
        // layout root, and the next lines attach it only when asked.
        View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below if its view is missing.
        int id;
        missingId: {
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_comment_payment_document;
            TextView tvCommentPaymentDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPaymentDocument == null) {
                break missingId;
            }

            id = R.id.tv_date_payment_contract;
            TextView tvDatePaymentContract = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePaymentContract == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tv_period_contract;
            TextView tvPeriodContract = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodContract == null) {
                break missingId;
            }

            id = R.id.view_line;
            // With View as the target type, this lookup can fail only by the id being absent,
            // never by a class mismatch.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. The seven arguments follow
            // the constructor order.
            return new ItemContractDetailBinding((RelativeLayout) rootView, textView2, textView4,
                    tvCommentPaymentDocument, tvDatePaymentContract, tvPayment, tvPeriodContract,
                    viewLine);
        }
        // id is the last one tried. For example, if tv_payment is missing, the four TextViews
        // found before it are discarded, and the message names tv_payment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
