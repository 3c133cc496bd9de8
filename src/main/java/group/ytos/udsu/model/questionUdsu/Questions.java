/*
 * Collects the "Вопрос" children of a "Вопросы" element into a list of Question.
 */
package group.ytos.udsu.model.questionUdsu;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Вопросы", strict = false)
public class Questions implements Serializable{

    /**
     * Inline means the items sit directly under the root with no wrapper element, and a reply with
     * none of them still reads.
     */
    @ElementList(inline = true, name = "Вопрос", required = false)
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }
}
