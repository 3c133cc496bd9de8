/*
 * Collects every "Приказ" child of a "Приказы" element into a list, parsing one PersonalOrder per
 * entry.
 */
package group.ytos.udsu.model.employeeOrder;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Приказы", strict = false)
public class PersonalOrders {

    /**
     * No wrapper element surrounds the entries; an element with none of them leaves the list null.
     */
    @ElementList(inline = true, name = "Приказ", required = false)
    private List<PersonalOrder> personalOrderList;

    public List<PersonalOrder> getPersonalOrderList() {
        return personalOrderList;
    }

    public void setPersonalOrderList(List<PersonalOrder> personalOrderList) {
        this.personalOrderList = personalOrderList;
    }
}
