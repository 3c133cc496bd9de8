/*
 * Binds an element carrying an optional Psych and a time string. It reuses the Psych mapping, so
 * the psychologist and that psychologist's nested consultations are parsed exactly as they are in
 * PsychologicalSchedule.
 */
package group.ytos.udsu.model.psychologicalSchedule;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ПредыдущаяКонсультация", strict = false)
public class PrevConsulting{
    @Element(name = "Психолог", required = false)
    private Psych psych;
    /**
     * The time stays raw text; no date parsing happens here.
     */
    @Element(name = "Время", required = false)
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Psych getPsych() {
        return psych;
    }

    public void setPsych(Psych psych) {
        this.psych = psych;
    }
}
