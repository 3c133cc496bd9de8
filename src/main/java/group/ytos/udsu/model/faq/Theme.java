/*
 * Holds one FAQ theme. The tree of themes is rebuilt from id and parentId, and the theme's
 * questions sit in the nested Questions object.
 */
package group.ytos.udsu.model.faq;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Тема", strict = false)
public class Theme implements Serializable {

    /**
     * An absent ИД gives 0, the same value a top-level parentId uses.
     */
    @Element(name = "ИД", required = false)
    private int id;

    /**
     * 0 (also when absent) marks a top-level theme.
     */
    @Element(name = "РОДИТЕЛЬ_ИД", required = false)
    private int parentId;

    @Element(name = "Наименование", required = false)
    private String name;

    /**
     * Null when the theme has no ВопросыОтветы child.
     */
    @Element(name = "ВопросыОтветы", required = false)
    private Questions questions;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public Questions getQuestions() {
        return questions;
    }
}
