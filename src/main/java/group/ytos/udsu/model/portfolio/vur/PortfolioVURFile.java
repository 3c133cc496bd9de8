/*
 * Maps one "файл" element inside a "ФАЙЛЫ" block to read-only text fields taken from child
 * elements. It mirrors PortfolioURFile but has no type field, and any missing child leaves its
 * field null.
 */
package group.ytos.udsu.model.portfolio.vur;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "файл", strict = false)
public class PortfolioVURFile implements Serializable {
    @Element(name = "файл_ид", required = false)
    private String fileId;
    @Element(name = "модуль", required = false)
    private String module;
    @Element(name = "имя", required = false)
    private String name;
    /**
     * Holds the same "случайное_число" element that PortfolioURFile exposes as randomNumber. Here
     * it is read through getNumber.
     */
    @Element(name = "случайное_число", required = false)
    private String number;
    @Element(name = "url", required = false)
    private String url;
    @Element(name = "подпись", required = false)
    private String signature;
    @Element(name = "название", required = false)
    private String title;

    public String getFileId() {
        return fileId;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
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
}
