/*
 * Describes one "файл" attachment in a practice portfolio. All eight values are optional child
 * elements, stored as plain strings with no parsing or validation. An element missing from the XML
 * leaves its field and getter null. Strict mode is off, so unlisted children of "файл" are
 * ignored.
 */
package group.ytos.udsu.model.portfolio.practice;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "файл", strict = false)
public class PortfolioFile implements Serializable {

    @Element(name = "файл_ид", required = false)
    private String fileId;

    /**
     * The field name "number" does not match its XML element "случайное_число". Only the
     * annotation's name decides what is read, so renaming the field has no effect on parsing.
     */
    @Element(name = "случайное_число", required = false)
    private String number;

    @Element(name = "url", required = false)
    private String url;

    @Element(name = "имя", required = false)
    private String name;

    @Element(name = "название", required = false)
    private String title;

    @Element(name = "тип", required = false)
    private String type;

    @Element(name = "модуль", required = false)
    private String module;

    /**
     * Kept as raw text exactly as received, without decoding.
     */
    @Element(name = "подпись", required = false)
    private String signature;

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

    public String getType() {
        return type;
    }
}
