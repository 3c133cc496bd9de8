/*
 * Holds one numbered question with its answer, read from a ВопросОтвет element. Unknown children
 * are ignored, and any missing child leaves its field null.
 */
package group.ytos.udsu.model.educationalProcess.evaluationEducation;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ВопросОтвет", strict = false)
public class Question_answer implements Serializable {

    /**
     * Kept as text, so the numbering is neither parsed nor checked here.
     */
    @Element(name = "Номер", required = false)
    private String number;

    @Element(name = "Вопрос", required = false)
    private String question;

    @Element(name = "Ответ", required = false)
    private String answer;

    public String getNumber() {
        return number;
    }

    /**
     * Unlike the read-only models, every field of this class can also be set after parsing.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
