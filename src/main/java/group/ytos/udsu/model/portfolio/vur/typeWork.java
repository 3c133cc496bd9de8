/*
 * Maps one "ВИД_РАБОТЫ" element to its "ФОРМА_УЧАСТИЯ" attribute and an optional nested "ФАЙЛЫ"
 * block. When that block is missing, getPortfolioVURFiles returns null, so callers must check
 * before listing files.
 */
package group.ytos.udsu.model.portfolio.vur;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ВИД_РАБОТЫ", strict = false)
public class typeWork implements Serializable {
    @Element(name = "ФАЙЛЫ", required = false)
    private PortfolioVURFiles portfolioVURFiles;
    @Attribute(name = "ФОРМА_УЧАСТИЯ", required = false)
    private String form;

    public String getForm() {
        return form;
    }

    public PortfolioVURFiles getPortfolioVURFiles() {
        return portfolioVURFiles;
    }
}
