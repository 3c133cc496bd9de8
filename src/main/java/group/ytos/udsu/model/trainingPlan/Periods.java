/*
 * Wraps a training plan's repeated period entries for Simple XML, and TrainingPlan holds one
 * instance of it.
 */
package group.ytos.udsu.model.trainingPlan;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ПериодыУчебногоПроцесса", strict = false)
public class Periods {

    /**
     * Null, not an empty list, when the XML has no entries.
     */
    @ElementList(inline = true, name = "Период", required = false)
    List<Period> periodList;

    public List<Period> getPeriodList() {
        return periodList;
    }

    public void setPeriodList(List<Period> periodList) {
        this.periodList = periodList;
    }
}
