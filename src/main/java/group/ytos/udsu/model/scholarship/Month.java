package group.ytos.udsu.model.scholarship;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The month (yyyy-MM-dd) is the element's own text.
 */
@Root(name = "Месяц", strict = false)
public class Month implements Serializable {
    @Text(required = false)
    private String month;

    public String getMonth() {
        return month;
    }
}
