/*
 * Holds one "СтоимостьПериода" entry: period, cost, payment term and note, each an optional child
 * element kept as raw text.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "СтоимостьПериода", strict = false)
public class PeriodCost implements Serializable {
    @Element(name = "Период", required = false)
    private String period;

    /**
     * The cost is a String, not a number. Any arithmetic or formatting needs an explicit parse by
     * the caller, which must also handle null when the element is absent.
     */
    @Element(name = "Стоимость", required = false)
    private String cost;

    @Element(name = "СрокПлатежа", required = false)
    private String paymentTerm;

    @Element(name = "Примечание", required = false)
    private String note;

    public String getPeriod() {
        return period;
    }

    public String getCost() {
        return cost;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public String getNote() {
        return note;
    }
}
