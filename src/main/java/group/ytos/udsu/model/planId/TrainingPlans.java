/*
 * Root of the "УчебныеПланы" response, which collects each repeated "УчебныйПлан" child into a
 * list of TrainingPlan objects.
 */
package group.ytos.udsu.model.planId;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "УчебныеПланы" , strict = false)
public class TrainingPlans implements Serializable {

    /**
     * Inline list, so the plan elements are direct children. The list stays null when the response
     * has none.
     */
    @ElementList(name = "УчебныйПлан", required = false, inline = true)
    private List<TrainingPlan> plans;

    public List<TrainingPlan> getPlans() {
        return plans;
    }

    public void setPlans(List<TrainingPlan> plans) {
        this.plans = plans;
    }
}
