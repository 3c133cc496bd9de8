/*
 * Plain bean mapped by Simple XML from one semester element; the parser or the setters fill its
 * three text fields, and nothing validates them.
 */
package group.ytos.udsu.model.trainingPlan;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Семестр", strict = false)
public class Semester {

    /**
     * Kept as a string, so ordering or arithmetic needs parsing by the caller, and it is null if
     * the element is missing.
     */
    @Element(name = "Номер", required = false)
    String number;

    @Element(name = "Курс", required = false)
    String kurs;

    @Element(name = "ГодОбучения", required = false)
    String yearTraining;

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

    public String getYearTraining() {
        return yearTraining;
    }

    public void setYearTraining(String yearTraining) {
        this.yearTraining = yearTraining;
    }
}
