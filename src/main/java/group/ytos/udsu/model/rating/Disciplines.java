/*
 * A wrapper reached through BRS that gathers repeated Discipline entries into one list during
 * Simple XML parsing and skips unmapped children.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Дисциплины", strict = false)
public class Disciplines implements Serializable{
    /**
     * An absent set of entries leaves disciplineList null, so getDisciplineList needs a null check
     * before iteration.
     */
    @ElementList(inline = true, name = "Дисциплина", required = false)
    private List<Discipline> disciplineList;

    public List<Discipline> getDisciplineList() {
        return disciplineList;
    }

    public void setDisciplineList(List<Discipline> disciplineList) {
        this.disciplineList = disciplineList;
    }
}
