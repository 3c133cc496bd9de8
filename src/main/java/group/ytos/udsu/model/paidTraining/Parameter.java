/*
 * Holds a name–value pair read from a "Параметр" element. Both texts are optional and stay null
 * when missing, and other child elements are skipped.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Параметр", strict = false)
public class Parameter implements Serializable {
    @Element(name = "Наименование", required = false)
    private String name;

    @Element(name = "Значение", required = false)
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
