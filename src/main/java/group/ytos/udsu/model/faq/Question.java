/*
 * Holds one FAQ question and its answer from a ВопросОтвет element; unknown children are ignored.
 */
package group.ytos.udsu.model.faq;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ВопросОтвет", strict = false)
public class Question implements Serializable {

    /**
     * Parsed as an int, so a missing ИД leaves 0; the two text fields stay null when absent.
     */
    @Element(name = "ИД", required = false)
    private int id;

    @Element(name = "Вопрос", required = false)
    private String question;

    @Element(name = "Ответ", required = false)
    private String response;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getResponse() {
        return response;
    }
}
