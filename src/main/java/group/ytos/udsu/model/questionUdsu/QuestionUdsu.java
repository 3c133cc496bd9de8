/*
 * Root of the questions document. It holds two independent inline lists, one of Thems entries and
 * one of Questions entries, which Simple XML reads from the same parent element.
 */
package group.ytos.udsu.model.questionUdsu;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ВопросыАдминистрации", strict = false)
public class QuestionUdsu implements Serializable{

    /**
     * The two lists are inline siblings under one root with no wrapper of their own. Either one
     * stays null when no matching entries appear.
     */
    @ElementList(inline = true, name = "Темы", required = false)
    private List<Thems> themsList;

    @ElementList(inline = true, name = "Вопросы", required = false)
    private List<Questions> questionsList;

    public List<Thems> getThemsList() {
        return themsList;
    }

    public void setThemsList(List<Thems> themsList) {
        this.themsList = themsList;
    }

    public List<Questions> getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(List<Questions> questionsList) {
        this.questionsList = questionsList;
    }
}
