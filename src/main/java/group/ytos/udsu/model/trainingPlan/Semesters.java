/*
 * Gathers the "Семестр" elements found directly under "Семестры" into a list of Semester, and
 * still reads when there are none.
 */
package group.ytos.udsu.model.trainingPlan;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Семестры", strict = false)
public class Semesters {

    @ElementList(inline = true, name = "Семестр", required = false)
    List<Semester> semester;

    public List<Semester> getSemester() {
        return semester;
    }
}
