/*
 * Maps one "Дисциплина" element to its name text and two nested objects, Controls and
 * RatingDiscipline, which Simple XML builds from their own child elements.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Дисциплина", strict = false)
public class Discipline implements Serializable{

    @Element(name = "Наименование", required = false)
    private String name;

    /**
     * Any of the three elements may be missing, and its getter then returns null.
     */
    @Element(name = "РубежныеКонтроли", required = false)
    private Controls controls;

    @Element(name = "Рейтинг", required = false)
    private RatingDiscipline ratingDiscipline;

    public String getName() {
        return name;
    }

    public Controls getControls() {
        return controls;
    }

    public RatingDiscipline getRatingDiscipline() {
        return ratingDiscipline;
    }
}
