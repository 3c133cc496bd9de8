/*
 * Wraps the repeated discipline entries of a training plan for Simple XML, and TrainingPlan holds
 * one instance of it.
 */
package group.ytos.udsu.model.trainingPlan;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Дисциплины", strict = false)
public class Disciplines {
    /**
     * Package-private, and left null when no entries are present because required is false.
     */
    @ElementList(inline = true, name ="Дисциплина" ,required = false)
    List<Discipline> disciplineList;

    public List<Discipline> getDisciplineList() {
        return disciplineList;
    }

    public void setDisciplineList(List<Discipline> disciplineList) {
        this.disciplineList = disciplineList;
    }
}
