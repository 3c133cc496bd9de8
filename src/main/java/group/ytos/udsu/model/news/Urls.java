/*
 * Maps a "Ссылка" element to its "URL" and "Назначение" texts; both fields are read-only here and
 * are set only by the deserializer, since there are no setters.
 */
package group.ytos.udsu.model.news;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Ссылка", strict = false)
public class Urls {

    @Element(name = "URL", required = false)
    private String url;

    @Element(name = "Назначение", required = false)
    private String appointment;

    public String getUrl() {
        return url;
    }

    public String getAppointment() {
        return appointment;
    }
}
