/*
 * Root of the "s_list" response. Each "s_data" child element becomes one Student_data entry in a
 * list, read through get_s_data.
 */
package group.ytos.udsu.model.personalInfo;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "s_list", strict = false)
public class General_information implements Serializable {
    /**
     * Inline, so "s_data" elements repeat directly under "s_list". If none appear, the list is
     * null.
     */
    @ElementList(name = "s_data", inline = true, required = false)
    private List<Student_data> s_data;


    public List<Student_data> get_s_data() {
        return s_data;
    }

    public void setS_data(List<Student_data> s_data) {
        this.s_data = s_data;
    }
}
