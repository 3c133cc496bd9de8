/*
 * Holds the repeated consultation entries nested inside a Psych record. Simple XML fills
 * consultingList when a Psych is read, and because strict is false any unknown children are
 * skipped.
 */
package group.ytos.udsu.model.psychologicalSchedule;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Консультации", strict = false)
public class Consultings implements Serializable{
    /**
     * With required = false an absent list leaves this field null, so callers must check it before
     * iterating.
     */
    @ElementList(inline = true, name = "Консультация", required = false)
    private List<Consulting> consultingList;

    public List<Consulting> getConsultingList() {
        return consultingList;
    }

    public void setConsultingList(List<Consulting> consultingList) {
        this.consultingList = consultingList;
    }
}
