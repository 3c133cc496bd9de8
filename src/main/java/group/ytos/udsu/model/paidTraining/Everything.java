/*
 * Holds a contract's "Общее" block as read by Simple XML: three optional text elements, each left
 * null when absent. Child elements that are not mapped are ignored because strict is false.
 */
package group.ytos.udsu.model.paidTraining;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The contract's general data. Дата is kept as text (yyyy-MM-dd).
 */
@Root(name = "Общее", strict = false)
public class Everything implements Serializable {
    @Element(name = "Представление", required = false)
    private String representation;

    @Element(name = "Номер", required = false)
    private String number;

    @Element(name = "Дата", required = false)
    private String date;

    public String getRepresentation() {
        return representation;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }
}
