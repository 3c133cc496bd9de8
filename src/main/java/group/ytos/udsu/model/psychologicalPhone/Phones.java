/*
 * Maps an XML list of phone entries onto a Serializable bean with Simple XML; strict = false makes
 * the parser skip any child element that has no matching field.
 */
package group.ytos.udsu.model.psychologicalPhone;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ТелефоныПсихологическойПомощи", strict = false)
public class Phones implements Serializable{

    /**
     * Inline means the entries sit directly under the root with no wrapping element. When none are
     * present the list is left unset, so getPhones can return null rather than an empty list.
     */
    @ElementList(inline = true, name = "Телефон", required = false)
    private List<PsychologicalPhone> phones;

    public List<PsychologicalPhone> getPhones() {
        return phones;
    }

    public void setPhones(List<PsychologicalPhone> phones) {
        this.phones = phones;
    }
}
