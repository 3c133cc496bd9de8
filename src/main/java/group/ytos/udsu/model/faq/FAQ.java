package group.ytos.udsu.model.faq;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ЧастоЗадаваемыеВопросы", strict = false)
public class FAQ implements Serializable {

    /**
     * All themes of every level in one list; a theme's level is given by its parent id.
     */
    @ElementList(inline = true, name = "Тема", required = false)
    private List<Theme> themes;

    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }
}
