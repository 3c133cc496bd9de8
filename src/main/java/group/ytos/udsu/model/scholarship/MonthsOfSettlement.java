/*
 * Holds the month entries that Simple XML parses from a scholarship record.
 */
package group.ytos.udsu.model.scholarship;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "МесяцыРасчетов",strict = false)
public class MonthsOfSettlement implements Serializable {
    /**
     * Inline means the entries sit directly under this element with no wrapper, and when no
     * entries are present, months stays null rather than empty.
     */
    @ElementList(inline = true,name = "МесяцыРасчетов",required = false)
    private List<Month> months;

    public List<Month> getMonths() {
        return months;
    }

    public void setMonths(List<Month> months) {
        this.months = months;
    }
}
