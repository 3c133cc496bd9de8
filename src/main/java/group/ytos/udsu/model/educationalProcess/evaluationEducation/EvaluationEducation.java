/*
 * Reads an "ОценкаКачестваОбразования" element: two attributes go into strings, and each inline
 * "ВопросОтвет" child goes into a list of Question_answer objects.
 */
package group.ytos.udsu.model.educationalProcess.evaluationEducation;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ОценкаКачестваОбразования", strict = false)
public class EvaluationEducation implements Serializable {

    /**
     * Both attributes are filled only by the deserializer; this class has no getter or setter for
     * them.
     */
    @Attribute(name = "П_ДАТА", required = false)
    private String schedule_event_date;

    @Attribute(name = "П_ЯЧРСП_ИД", required = false)
    private String schedule_event_id;

    @ElementList(inline = true, name = "ВопросОтвет", required = false)
    private List<Question_answer> task_lists;

    public List<Question_answer> getTask_lists() {
        return task_lists;
    }

    public void setTask_lists(List<Question_answer> task_lists) {
        this.task_lists = task_lists;
    }
}
