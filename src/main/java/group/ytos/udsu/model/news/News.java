/*
 * Reads a "Новости" element into a list holding one OneNews per "Новость" child found directly
 * beneath it.
 */
package group.ytos.udsu.model.news;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Новости", strict = false)
public class News implements Serializable {

    /**
     * Null rather than an empty list when the element has no entries.
     */
    @ElementList(inline = true, name = "Новость", required = false)
    private List<OneNews> oneNews;

    public List<OneNews> getOneNews() {
        return oneNews;
    }

    public void setOneNews(List<OneNews> oneNews) {
        this.oneNews = oneNews;
    }
}
