/*
 * Holds one schedule entry read from ЭлементРасписания, with every field kept as the element's raw
 * text. A missing child leaves its field null, so any getter here may return null.
 */
package group.ytos.udsu.model.educationalProcess.schedule;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Not strict, unlike Schedule, so extra children of an entry are skipped.
 */
@Root(name = "ЭлементРасписания", strict = false)
public class ItemSchedule implements Serializable {

    @Element(name = "ИД", required = false)
    private String id;

    @Element(name = "Преподаватель", required = false)
    private String teacher;

    /**
     * Raw text, not parsed as a time, so its format is whatever the reply contains.
     */
    @Element(name = "Время", required = false)
    private String time;

    @Element(name = "Событие", required = false)
    private String event;

    /**
     * Stored as sent; no number or unit is derived from it here.
     */
    @Element(name = "Длительность", required = false)
    private String duration;

    @Element(name = "Тип", required = false)
    private String type;

    @Element(name = "Место", required = false)
    private String place;

    public String getId() {
        return id;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTime() {
        return time;
    }

    public String getEvent() {
        return event;
    }

    public String getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }

    public String getPlace() {
        return place;
    }
}
