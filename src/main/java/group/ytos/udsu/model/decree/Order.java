/*
 * Maps one "Приказ" XML element to three string fields for the Simple XML framework; strict =
 * false makes the reader skip any child elements other than the three mapped here.
 */
package group.ytos.udsu.model.decree;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Приказ", strict = false)
public class Order {
    /**
     * Each element is optional, so a missing one leaves its field null instead of failing the
     * read.
     */
    @Element(name = "Дата", required = false)
    private String date;

    @Element(name = "Формулировка", required = false)
    private String formulation;

    @Element(name = "Номер", required = false)
    private String number;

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
}
