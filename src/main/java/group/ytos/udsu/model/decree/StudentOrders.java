/*
 * Root of a "СтуденческиеПриказы" document; it gathers the repeated "Направление" children into
 * one list of Tendency_list entries.
 */
package group.ytos.udsu.model.decree;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "СтуденческиеПриказы", strict = false)
public class StudentOrders implements Serializable {

    /**
     * Inline means the entries sit directly under the root with no wrapper element; if none are
     * present the list stays null, not empty.
     */
    @ElementList(inline = true, name = "Направление", required = false)
    private List<Tendency_list> task_lists;

    public List<Tendency_list> getTask_lists() {
        return task_lists;
    }

    public void setTask_lists(List<Tendency_list> task_lists) {
        this.task_lists = task_lists;
    }
}
