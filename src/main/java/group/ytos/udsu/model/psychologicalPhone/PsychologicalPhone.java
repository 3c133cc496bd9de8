/*
 * Reads one "Телефон" element into a number and a description as plain strings. Either stays null
 * when its element is missing, and unmapped children are ignored.
 */
package group.ytos.udsu.model.psychologicalPhone;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Телефон", strict = false)
public class PsychologicalPhone implements Serializable {

    @Element(name = "Номер", required = false)
    private String number;

    @Element(name = "Описание", required = false)
    private String description;

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }
}
