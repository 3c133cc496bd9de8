/*
 * Maps one "Ответ" XML element onto four optional text fields through Simple XML. Because strict
 * is false, any child element without a mapping is skipped.
 */
package group.ytos.udsu.model.oneQuestionUdsu;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Ответ", strict = false)
public class OneResponse implements Serializable {

    /**
     * Each element is optional, so a reply without it leaves the field null, and the getter
     * returns null rather than an empty string.
     */
    @Element(name = "Дата", required = false)
    private String date;

    /**
     * Staff replies carry "Ответ:" here.
     */
    @Element(name = "Тема", required = false)
    private String theme;

    @Element(name = "Формулировка", required = false)
    private String formulation;

    @Element(name = "Автор", required = false)
    private String author;

    public String getDate() {
        return date;
    }

    public String getTheme() {
        return theme;
    }

    public String getFormulation() {
        return formulation;
    }

    public String getAuthor() {
        return author;
    }
}
