/*
 * Maps a Приказы element to a list of its inline Приказ children; with none, getOrder returns null
 * rather than an empty list.
 */
package group.ytos.udsu.model.decree;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Приказы", strict = false)
public class Orders implements Serializable {

    @ElementList(inline = true, name = "Приказ", required = false)
    private List<Order> order;

    public List<Order> getOrder() {
        return order;
    }
}
