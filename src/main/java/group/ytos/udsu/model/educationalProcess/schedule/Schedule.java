/*
 * Holds one deserialized schedule response: the "П_ДАТА" and "П_ЧЛВК_ИД" attributes, the "Уровень"
 * and "Текст" elements, and any number of "ЭлементРасписания" entries, each exposed through a
 * getter and setter pair.
 */
package group.ytos.udsu.model.educationalProcess.schedule;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Schedule  implements Serializable {

    @Attribute(name = "П_ДАТА", required = false)
    private String date;

    @Attribute(name = "П_ЧЛВК_ИД", required = false)
    private String idMan;

    @Element(name = "Уровень", required = false)
    private String leavelErr;

    @Element(name = "Текст", required = false)
    private String textErr;

    /**
     * Entries follow the root directly; when none appear the list stays null, so callers must
     * check it before iterating.
     */
    @ElementList(inline = true, name = "ЭлементРасписания", required = false)
    private List<ItemSchedule> item;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIdMan() {
        return idMan;
    }

    public void setIdMan(String idMan) {
        this.idMan = idMan;
    }

    public String getLeavelErr() {
        return leavelErr;
    }

    public void setLeavelErr(String leavelErr) {
        this.leavelErr = leavelErr;
    }

    public String getTextErr() {
        return textErr;
    }

    public void setTextErr(String textErr) {
        this.textErr = textErr;
    }

    public List<ItemSchedule> getItem() {
        return item;
    }

    public void setItem(List<ItemSchedule> item) {
        this.item = item;
    }
}
