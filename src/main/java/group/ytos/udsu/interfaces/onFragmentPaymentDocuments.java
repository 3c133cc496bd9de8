/*
 * Single callback that receives a PaymentDocuments object from its caller.
 */
package group.ytos.udsu.interfaces;

import group.ytos.udsu.model.paidTraining.PaymentDocuments;

public interface onFragmentPaymentDocuments {
    void OnFragmentPaymentDocuments(PaymentDocuments paymentDocuments);
}
