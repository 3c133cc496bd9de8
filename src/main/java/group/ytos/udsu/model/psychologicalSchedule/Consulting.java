package group.ytos.udsu.model.psychologicalSchedule;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One consultation slot. Время is yyyy-MM-dd'T'HH:mm:ss, Длительность whole minutes, Занятость
 * "Выбрано" for the user's own booking or "Занято" for a taken slot.
 */
@Root(name = "Консультация", strict = false)
public class Consulting implements Serializable {
    @Element(name = "ИД", required = false)
    private String id;
    @Element(name = "Время", required = false)
    private String time;
    @Element(name = "Длительность", required = false)
    private String duration;
    @Element(name = "Занятость", required = false)
    private String employment;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmployment() {
        return employment;
    }
}
