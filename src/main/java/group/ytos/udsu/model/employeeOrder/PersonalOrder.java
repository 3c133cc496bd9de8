/*
 * Maps one "Приказ" entry of a personnel order list to an int id and four optional strings; the
 * reader ignores children other than these five.
 */
package group.ytos.udsu.model.employeeOrder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Приказ", strict = false)
public class PersonalOrder {

    /**
     * The id is an int, not a String: element text such as "42" is converted to 42, text that is
     * not an integer makes the read fail, and a missing element leaves 0.
     */
    @Element(name = "ИД", required = false)
    private int id;

    @Element(name = "Номер", required = false)
    private String number;

    @Element(name = "Дата", required = false)
    private String date;

    @Element(name = "Формулировка", required = false)
    private String formulation;

    @Element(name = "Состояние", required = false)
    private String condition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFormulation() {
        return formulation;
    }

    public void setFormulation(String formulation) {
        this.formulation = formulation;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
