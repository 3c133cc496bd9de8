/*
 * Binds an mnu element: its optional name attribute and the tsk children placed directly inside
 * it, with no wrapping element, each read into a Tsk. Undeclared content is skipped, and absent
 * parts leave the fields null.
 */
package group.ytos.udsu.model.auth;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "mnu", strict = false)
public class Mnu implements Serializable {

    @Attribute(name = "name", required = false)
    private String name;

    @ElementList(inline = true, name = "tsk", required = false)
    private List<Tsk> tsk;

    public Mnu() {
    }

    public Mnu(List<Tsk> tsk) {
        this.tsk = tsk;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in this Mnu.
     */
    public List<Tsk> getTsk() {
        return tsk;
    }

    public void setTsk(List<Tsk> tsk) {
        this.tsk = tsk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
