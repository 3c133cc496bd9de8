/*
 * Maps one "Вопрос" element to four optional strings (id, date, theme and formulation) plus a
 * nested "Ответы" element, which Responses turns into its list of answers; unknown children are
 * skipped.
 */
package group.ytos.udsu.model.oneQuestionUdsu;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Вопрос", strict = false)
public class OneQusetion implements Serializable {

    /**
     * The id is kept as a String, so its text is stored as given with no numeric conversion,
     * unlike the int id in PersonalOrder.
     */
    @Element(name = "ИД", required = false)
    private String id;

    @Element(name = "Дата", required = false)
    private String date;

    @Element(name = "Тема", required = false)
    private String theme;

    @Element(name = "Формулировка", required = false)
    private String formulation;

    /**
     * Null when "Ответы" is missing; when "Ответы" is present but empty, a Responses object still
     * exists and its list is null.
     */
    @Element(name = "Ответы", required = false)
    private Responses responses;

    public Responses getResponses() {
        return responses;
    }

    public void setResponses(Responses responses) {
        this.responses = responses;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getFormulation() {
        return formulation;
    }

    public void setFormulation(String formulation) {
        this.formulation = formulation;
    }
}
