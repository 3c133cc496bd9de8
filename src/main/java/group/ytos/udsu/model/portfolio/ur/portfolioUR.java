/*
 * Top-level document root: every "ЭП" element directly under "ПОРТФОЛИО_УР" becomes one EPUR in
 * the list, which stays null if none appear.
 */
package group.ytos.udsu.model.portfolio.ur;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ПОРТФОЛИО_УР", strict = false)
public class portfolioUR implements Serializable {
    @ElementList(name = "ЭП", inline = true, required = false)
    private List<EPUR> epurList;

    public List<EPUR> getEpurList() {
        return epurList;
    }
}
