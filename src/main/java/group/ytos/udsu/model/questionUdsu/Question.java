/*
 * Represents one question record parsed by Simple XML, where seven child elements map one-to-one
 * onto String fields. Nothing is converted: the date, the response count and the two status values
 * arrive as raw element text, so any numeric or boolean reading is left to callers. Every element
 * is optional and strict is false, so missing children leave fields null and extra children are
 * ignored.
 */
package group.ytos.udsu.model.questionUdsu;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Вопрос", strict = false)
public class Question{
    @Element(name = "ИД", required = false)
    private String id;
    @Element(name = "Дата", required = false)
    private String date;
    @Element(name = "Тема", required = false)
    private String theme;
    @Element(name = "Формулировка", required = false)
    private String formulation;
    /**
     * Stored as text, so a caller comparing counts must parse it and handle null.
     */
    @Element(name = "КоличествоОтветов", required = false)
    private String countResponse;
    /**
     * Kept as text rather than a boolean, so its exact spelling in the XML decides how callers
     * must test it. The same holds for closed below.
     */
    @Element(name = "ЕстьНовыйОтвет", required = false)
    private String newResponse;
    @Element(name = "Закрыт", required = false)
    private String closed;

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

    public String getCountResponse() {
        return countResponse;
    }

    public void setCountResponse(String countResponse) {
        this.countResponse = countResponse;
    }

    public String getNewResponse() {
        return newResponse;
    }

    public void setNewResponse(String newResponse) {
        this.newResponse = newResponse;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }
}
