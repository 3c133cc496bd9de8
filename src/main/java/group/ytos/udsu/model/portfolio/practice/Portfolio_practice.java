/*
 * Root of the "ПОРТФОЛИО_ПРАК" response; each "ЭП" child becomes one EP entry.
 */
package group.ytos.udsu.model.portfolio.practice;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ПОРТФОЛИО_ПРАК", strict = false)
public class Portfolio_practice implements Serializable {
    /**
     * Inline list of direct "ЭП" children, null when none are present.
     */
    @ElementList(name = "ЭП", required = false, inline = true)
    private List<EP> epList;

    public List<EP> getEpList() {
        return epList;
    }
}
