/*
 * Describes one semester entry in Semestrs with three String fields: number, course and year, each
 * read by Simple XML as plain text. Missing elements leave nulls. No range or format check is
 * made, so callers that rely on numeric order must parse and validate the values.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Семестр", strict = false)
public class Semestr implements Serializable{

    @Element(name = "Номер", required = false)
    private String number;

    @Element(name = "Курс", required = false)
    private String kurs;

    /**
     * The year value is not interpreted, so its format is whatever the XML supplies.
     */
    @Element(name = "ГодОбучения", required = false)
    private String yearLearning;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getKurs() {
        return kurs;
    }

    public void setKurs(String kurs) {
        this.kurs = kurs;
    }

    public String getYearLearning() {
        return yearLearning;
    }

    public void setYearLearning(String yearLearning) {
        this.yearLearning = yearLearning;
    }
}
