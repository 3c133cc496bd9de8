/*
 * Holds the contents of a "файлы" element: each "файл" child becomes one PortfolioFile.
 */
package group.ytos.udsu.model.portfolio.practice;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "файлы", strict = false)
public class PortfolioFiles implements Serializable {
    /**
     * Inline list inside the wrapper element; it is null when "файлы" has no "файл" children.
     */
    @ElementList(name = "файл", required = false, inline = true)
    private List<PortfolioFile> files;

    public List<PortfolioFile> getFiles() {
        return files;
    }
}
