/*
 * Wraps a "Вопросы" element around a single "Вопрос" child, which is read through OneQusetion.
 */
package group.ytos.udsu.model.oneQuestionUdsu;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Вопросы", strict = false)
public class OneQuestions implements Serializable {

    @Element(name = "Вопрос", required = false)
    private OneQusetion oneQusetion;

    public OneQusetion getOneQusetion() {
        return oneQusetion;
    }

    public void setOneQusetion(OneQusetion oneQusetion) {
        this.oneQusetion = oneQusetion;
    }
}
