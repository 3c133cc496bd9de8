/*
 * Collects the "Тема" elements that sit directly under "Темы", with no wrapper element, into a
 * list of Theme, and still reads when there are none.
 */
package group.ytos.udsu.model.questionUdsu;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Темы", strict = false)
public class Thems implements Serializable{

    @ElementList(inline = true, name = "Тема", required = false)
    private List<Theme> themeList;

    public List<Theme> getThemeList() {
        return themeList;
    }
}
