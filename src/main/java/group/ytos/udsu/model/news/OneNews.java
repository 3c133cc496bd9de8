/*
 * Holds one news item from a Новость element. The text fields stay raw strings, the sign-up flag
 * is a boolean, and view records come as an inline list. Unknown children are skipped, and missing
 * ones leave null or false.
 */
package group.ytos.udsu.model.news;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Новость", strict = false)
public class OneNews implements Serializable {

    @Element(name = "ИД", required = false)
    private String id;

    @Element(name = "Заголовок", required = false)
    private String header;

    /**
     * Kept as sent; no date parsing happens here.
     */
    @Element(name = "Дата", required = false)
    private String date;

    @Element(name = "Содержание", required = false)
    private String content;

    /**
     * URL of the picture.
     */
    @Element(name = "Изображения", required = false)
    private String images;

    /**
     * true when the news is an event one can sign up for; false when absent.
     */
    @Element(name = "Запись", required = false)
    private boolean recording;

    /**
     * Inline Просмотры children map straight into this list; with none it stays null, not empty.
     */
    @ElementList(inline = true, name = "Просмотры", required = false)
    private List<Views> views;

    public String getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public boolean getRecording() {
        return recording;
    }

    public List<Views> getViews() {
        return views;
    }
}
