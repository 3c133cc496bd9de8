/*
 * Top of a three-level mapping: "КадровыеПриказы" holds one "Приказы" element, which
 * PersonalOrders splits into PersonalOrder entries.
 */
package group.ytos.udsu.model.employeeOrder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "КадровыеПриказы", strict = false)
public class PersonnelOrders {

    /**
     * If "Приказы" is absent this field stays null.
     */
    @Element(name = "Приказы", required = false)
    private PersonalOrders personalOrders;

    public PersonalOrders getPersonalOrders() {
        return personalOrders;
    }

    public void setPersonalOrders(PersonalOrders personalOrders) {
        this.personalOrders = personalOrders;
    }
}
