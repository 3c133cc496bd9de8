package group.ytos.udsu.model.trainingPlan;

import org.simpleframework.xml.Root;

/**
 * Nothing reads a period's contents, so none are mapped.
 */
@Root(name = "Период", strict = false)
public class Period {
}
