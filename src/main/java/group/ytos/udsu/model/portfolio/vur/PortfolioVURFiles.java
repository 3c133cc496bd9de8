/*
 * Collects the "файл" entries written directly inside an upper-case "ФАЙЛЫ" element. The EPUR side
 * uses lower-case "файлы", and because XML names are case-sensitive the two names do not match
 * each other.
 */
package group.ytos.udsu.model.portfolio.vur;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ФАЙЛЫ", strict = false)
public class PortfolioVURFiles implements Serializable {
    @ElementList(name = "файл", inline = true, required = false)
    private List<PortfolioVURFile> portfolioVURFileList;

    public List<PortfolioVURFile> getPortfolioVURFileList() {
        return portfolioVURFileList;
    }
}
