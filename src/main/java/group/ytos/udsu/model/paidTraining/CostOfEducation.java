/*
 * Wraps the "СтоимостьОбучения" section of a contract, which is a flat run of per-period cost
 * entries.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "СтоимостьОбучения", strict = false)
public class CostOfEducation implements Serializable {
    /**
     * Inline, so each "СтоимостьПериода" element is a direct child. The list is null when there
     * are none.
     */
    @ElementList(name = "СтоимостьПериода", required = false, inline = true)
    private List<PeriodCost> periodCostList;

    public List<PeriodCost> getPeriodCostList() {
        return periodCostList;
    }
}
