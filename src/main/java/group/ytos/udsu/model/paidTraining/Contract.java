/*
 * Models one "Договор" element as four optional child sections, each parsed into its own class:
 * contract parameters, the "Общее" block, payment documents and tuition cost. Strict mode is off,
 * so any other child elements in the input are skipped instead of failing the parse. Callers read
 * the sections only through the getters.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Договор", strict = false)
public class Contract implements Serializable {
    /**
     * Every section has required set to false, so a contract missing a section still parses. That
     * getter then returns null, and callers must check for it before walking into the section.
     */
    @Element(name = "Параметры", required = false)
    private OptionsContract optionsContract;

    @Element(name = "Общее", required = false)
    private Everything everything;

    @Element(name = "ПлатежныеДокументы", required = false)
    private PaymentDocuments paymentDocuments;

    @Element(name = "СтоимостьОбучения", required = false)
    private CostOfEducation costOfEducation;

    public PaymentDocuments getPaymentDocuments() {
        return paymentDocuments;
    }

    public Everything getEverything() {
        return everything;
    }

    public OptionsContract getOptionsContract() {
        return optionsContract;
    }

    public CostOfEducation getCostOfEducation() {
        return costOfEducation;
    }
}
