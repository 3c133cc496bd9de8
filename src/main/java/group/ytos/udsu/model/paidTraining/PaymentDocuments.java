/*
 * Wraps the "ПлатежныеДокументы" section; each repeated "Документ" child becomes one
 * PaymentDocument in order.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ПлатежныеДокументы", strict = false)
public class PaymentDocuments implements Serializable {
    /**
     * Inline list, with no wrapper around the entries; it stays null rather than empty when the
     * section has no documents.
     */
    @ElementList(name = "Документ", required = false, inline = true)
    private List<PaymentDocument> paymentDocumentList;

    public List<PaymentDocument> getPaymentDocumentList() {
        return paymentDocumentList;
    }
}
