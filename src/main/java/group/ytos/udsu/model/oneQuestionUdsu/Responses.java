/*
 * Collects each "Ответ" child of an "Ответы" element into a list of OneResponse objects for
 * OneQusetion.
 */
package group.ytos.udsu.model.oneQuestionUdsu;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Ответы", strict = false)
public class Responses implements Serializable {

    /**
     * Entries sit inline under "Ответы"; if none are present the list stays null.
     */
    @ElementList(inline = true, name = "Ответ", required = false)
    private List<OneResponse> oneResponseList;

    public List<OneResponse> getOneResponseList() {
        return oneResponseList;
    }

    public void setOneResponseList(List<OneResponse> oneResponseList) {
        this.oneResponseList = oneResponseList;
    }

}
