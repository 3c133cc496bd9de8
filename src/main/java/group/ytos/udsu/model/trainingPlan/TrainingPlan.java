/*
 * Root of a training plan document as read by Simple XML: a text representation plus nested groups
 * for disciplines, periods and semesters. Every element is optional and unknown ones are ignored,
 * so callers must null-check each getter before going down into the nested lists.
 */
package group.ytos.udsu.model.trainingPlan;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "УчебныйПлан", strict = false)
public class TrainingPlan {

    @Element(name = "Представление",required = false)
    String representation;

    /**
     * Each nested group may be null, and so may the list inside it, so iterating needs two null
     * checks.
     */
    @Element(name = "Дисциплины",required = false)
    Disciplines disciplines;

    @Element(name = "ПериодыУчебногоПроцесса",required = false)
    Periods periods;

    @Element(name = "Семестры",required = false)
    Semesters semesters;

    public String getRepresentation() {
        return representation;
    }

    public void setRepresentation(String representation) {
        this.representation = representation;
    }

    public Semesters getSemesters() {
        return semesters;
    }

    public void setSemesters(Semesters semesters) {
        this.semesters = semesters;
    }

    public Disciplines getDisciplines() {
        return disciplines;
    }

    public void setDisciplines(Disciplines disciplines) {
        this.disciplines = disciplines;
    }

    public Periods getPeriods() {
        return periods;
    }

    public void setPeriods(Periods periods) {
        this.periods = periods;
    }
}
