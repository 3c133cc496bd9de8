/*
 * Top-level scholarship record read by Simple XML, carrying the month breakdown and the payable
 * amount; because strict is false, unknown child elements are ignored.
 */
package group.ytos.udsu.model.scholarship;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Стипендия", strict = false)
public class Scholarship implements Serializable {
    @Element(name = "МесяцыРасчетов",required = false)
    private MonthsOfSettlement monthsOfSettlement;

    /**
     * Kept as raw, unparsed text, and null when the element is absent.
     */
    @Element(name = "КВыплате",required = false)
    private String toPay;

    public MonthsOfSettlement getMonthsOfSettlement() {
        return monthsOfSettlement;
    }

    public void setMonthsOfSettlement(MonthsOfSettlement monthsOfSettlement) {
        this.monthsOfSettlement = monthsOfSettlement;
    }

    public String getToPay() {
        return toPay;
    }

    public void setToPay(String toPay) {
        this.toPay = toPay;
    }
}
