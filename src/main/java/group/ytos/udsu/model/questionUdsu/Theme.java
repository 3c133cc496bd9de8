package group.ytos.udsu.model.questionUdsu;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The theme's name is the element's own text.
 */
@Root(name = "Тема", strict = false)
public class Theme implements Serializable{
    @Text(required = false)
    private String name;

    public String getName() {
        return name;
    }
}
