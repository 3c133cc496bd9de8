/*
 * Maps one "ЭП" element into attributes plus a list of typeWork children, each of which carries
 * its own files. Data flows down three levels: this record, then its typeWork entries, then their
 * PortfolioVURFiles lists. Simple XML fills all of them by reflection, and every value is kept as
 * text.
 */
package group.ytos.udsu.model.portfolio.vur;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

@Root(name = "ЭП", strict = false)
public class EPVUR implements Serializable {
    @Attribute(name = "МЕРОПРИЯТИЕ", required = false)
    private String event;
    @Attribute(name = "ДАТА", required = false)
    private String date;
    @Attribute(name = "ИД_МЕРОПРИЯТИЯ", required = false)
    private String eventId;
    @Attribute(name = "СТУД_ЧЛВК_ИД", required = false)
    private String studentID;
    @Attribute(name = "ПОРТФ_КАТЕГОРИЯ", required = false)
    private String portfolioCategory;
    @Attribute(name = "УРОВЕНЬ", required = false)
    private String level;
    /**
     * A union with a single option acts like a plain inline list. Each "ВИД_РАБОТЫ" child directly
     * under this element becomes one typeWork entry.
     */
    @ElementListUnion(@ElementList(entry = "ВИД_РАБОТЫ", inline = true, type = typeWork.class))
    private List<typeWork> typeWorkList;

    public List<typeWork> getTypeWorkList() {
        return typeWorkList;
    }

    public String getPortfolioCategory() {
        return portfolioCategory;
    }

    public String getLevel() {
        return level;
    }

    public String getEvent() {
        return event;
    }

    public String getEventId() {
        return eventId;
    }

    public String getStudentID() {
        return studentID;
    }

    public String getDate() {
        return date;
    }
}
