/*
 * Wraps the "файлы" element so that its repeated "файл" children, written directly inside it, are
 * collected into one list.
 */
package group.ytos.udsu.model.portfolio.ur;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "файлы", strict = false)
public class PortfolioURFiles implements Serializable {
    /**
     * This is left null, not empty, when no file entries appear.
     */
    @ElementList(name = "файл", inline = true, required = false)
    private List<PortfolioURFile> fileList;

    public List<PortfolioURFile> getFileList() {
        return fileList;
    }
}
