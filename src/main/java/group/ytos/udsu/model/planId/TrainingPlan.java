package group.ytos.udsu.model.planId;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One entry of the plan list: its id (sent back as p_pgp_id) and its name. The plan's contents are
 * read into model.trainingPlan.TrainingPlan.
 */
@Root(name = "УчебныйПлан", strict = false)
public class TrainingPlan implements Serializable {

    @Element(name = "ИД", required = false)
    private String id;

    @Element(name = "Представление", required = false)
    private String representation;

    public String getId() {
        return id;
    }

    public String getRepresentation() {
        return representation;
    }
}
