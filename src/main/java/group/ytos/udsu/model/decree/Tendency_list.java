/*
 * Maps one Направление element to the Приказы groups directly inside it, each parsed as Orders;
 * getOrders is null when there are none.
 */
package group.ytos.udsu.model.decree;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Направление", strict = false)
public class Tendency_list implements Serializable {

    @ElementList(inline = true, name = "Приказы", required = false)
    private List<Orders> orders;

    public List<Orders> getOrders() {
        return orders;
    }
}
