/*
 * Maps one "ПЕРИОД" element. Its two dates, place and "РУКОВОДИТЕЛИ" value all come from optional
 * attributes and are stored unparsed.
 */
package group.ytos.udsu.model.portfolio.practice;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "ПЕРИОД", strict = false)
public class PortfolioPeriod implements Serializable {

    /**
     * Both dates are raw strings. Any comparison or ordering of date1 and date2 needs parsing by
     * the caller, and either may be null.
     */
    @Attribute(name = "дата1", required = false)
    private String date1;

    @Attribute(name = "дата2", required = false)
    private String date2;

    @Attribute(name = "место", required = false)
    private String place;

    @Attribute(name = "РУКОВОДИТЕЛИ", required = false)
    private String leaders;

    public String getDate1() {
        return date1;
    }

    public String getDate2() {
        return date2;
    }

    public String getPlace() {
        return place;
    }

    public String getLeaders() {
        return leaders;
    }
}
