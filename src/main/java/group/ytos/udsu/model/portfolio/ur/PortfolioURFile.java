/*
 * Maps one "файл" entry inside a "файлы" block to a read-only record of text fields describing an
 * attached file. Unlike EPUR, its values come from child elements rather than attributes. Each of
 * them is optional, so any missing one reads back as null.
 */
package group.ytos.udsu.model.portfolio.ur;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "файл", strict = false)
public class PortfolioURFile implements Serializable {
    @Element(name = "файл_ид", required = false)
    private String fileId;
    @Element(name = "модуль", required = false)
    private String module;
    @Element(name = "имя", required = false)
    private String name;
    /**
     * This is kept as text like every other field, and nothing here parses or checks it as a
     * number.
     */
    @Element(name = "случайное_число", required = false)
    private String randomNumber;
    @Element(name = "url", required = false)
    private String url;
    @Element(name = "подпись", required = false)
    private String signature;
    @Element(name = "название", required = false)
    private String title;
    @Element(name = "тип", required = false)
    private String type;

    public String getFileId() {
        return fileId;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public String getUrl() {
        return url;
    }

    public String getSignature() {
        return signature;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
