package group.ytos.udsu.model.news;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Просмотры", strict = false)
public class Views implements Serializable {

    @Element(name = "Количество", required = false)
    private String count;

    /**
     * Date of the sign-up for the event; empty or absent when not signed up.
     */
    @Element(name = "ДатаЗаписи", required = false)
    private String applicationDate;

    public String getCount() {
        return count;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }
}
