/*
 * A wrapper whose only role is to collect repeated Control elements into controlList during Simple
 * XML parsing. Extra children are ignored because strict is false.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "РубежныеКонтроли", strict = false)
public class Controls implements Serializable{
    /**
     * The entries are inline. When none are present the list is null, not empty.
     */
    @ElementList(inline = true, name = "РубежныйКонтроль", required = false)
    private List<Control> controlList;

    public List<Control> getControlList() {
        return controlList;
    }

    public void setControlList(List<Control> controlList) {
        this.controlList = controlList;
    }
}
