/*
 * Collects the repeated Semestr elements under the BRS semester section into semestrList during
 * Simple XML parsing.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Семестры", strict = false)
public class Semestrs implements Serializable{
    /**
     * The list is inline and optional. With no entries it remains null, so callers must check
     * before reading it.
     */
    @ElementList(inline = true, name = "Семестр", required = false)
    private List<Semestr> semestrList;

    public List<Semestr> getSemestrList() {
        return semestrList;
    }

    public void setSemestrList(List<Semestr> semestrList) {
        this.semestrList = semestrList;
    }
}
