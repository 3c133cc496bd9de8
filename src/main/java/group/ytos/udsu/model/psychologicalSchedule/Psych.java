/*
 * Describes one psychologist as read by Simple XML: an identifier string, a name string and a
 * nested Consultings block. The same class appears as a list entry in PsychologicalSchedule and as
 * a single child of PrevConsulting, so a change to its mapping affects both. Every element is
 * optional, and any missing one is left null.
 */
package group.ytos.udsu.model.psychologicalSchedule;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Психолог", strict = false)
public class Psych implements Serializable{
    /**
     * The identifier is kept as a String, so parsing applies no numeric check to it.
     */
    @Element(name = "ЧЛВК_ИД", required = false)
    private String psychId;
    @Element(name = "ФИО", required = false)
    private String fio;
    @Element(name = "Консультации", required = false)
    private Consultings consultings;

    public String getPsychId() {
        return psychId;
    }

    public void setPsychId(String psychId) {
        this.psychId = psychId;
    }

    public String getFio() {
        return fio;
    }

    public void setFio(String fio) {
        this.fio = fio;
    }

    public Consultings getConsultings() {
        return consultings;
    }

    public void setConsultings(Consultings consultings) {
        this.consultings = consultings;
    }
}
