/*
 * Root of the schedule document. Simple XML collects each repeated psychologist element into
 * psychSchedules, and each Psych in turn carries its own Consultings list.
 */
package group.ytos.udsu.model.psychologicalSchedule;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "РасписаниеПсихологическихКонсультаций", strict = false)
public class PsychologicalSchedule implements Serializable{
    /**
     * The entries are inline, directly under the root. A schedule with no psychologists leaves
     * this list null.
     */
    @ElementList(inline = true, name = "Психолог", required = false)
    private List<Psych> psychSchedules;

    public List<Psych> getPsychSchedules() {
        return psychSchedules;
    }

    public void setPsychSchedules(List<Psych> psychSchedules) {
        this.psychSchedules = psychSchedules;
    }
}
