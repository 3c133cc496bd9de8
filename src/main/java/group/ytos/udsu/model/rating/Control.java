/*
 * Binds one Control entry holding a number and a point value. Simple XML reads both as raw strings
 * and leaves either null when its element is missing.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "РубежныйКонтроль", strict = false)
public class Control implements Serializable{
    @Element(name = "Номер", required = false)
    private String number;

    /**
     * The point value is text, so summing or comparing points requires parsing in the caller.
     */
    @Element(name = "Балл", required = false)
    private String point;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
