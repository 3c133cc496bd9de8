/*
 * Reads a "ВопросыОтветы" document into a list with one Question per inline "ВопросОтвет" child,
 * ignoring any other children.
 */
package group.ytos.udsu.model.faq;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ВопросыОтветы", strict = false)
public class Questions implements Serializable {

    /**
     * Stays null, not empty, when no "ВопросОтвет" child is present.
     */
    @ElementList(inline = true, name = "ВопросОтвет", required = false)
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }
}
