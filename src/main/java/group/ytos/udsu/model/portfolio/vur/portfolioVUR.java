/*
 * Top-level root whose direct "ЭП" children each become one EPVUR. The list stays null when the
 * document has none.
 */
package group.ytos.udsu.model.portfolio.vur;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ПОРТФОЛИО_УР", strict = false)
public class portfolioVUR implements Serializable {
    @ElementList(name = "ЭП", inline = true, required = false)
    private List<EPVUR> epurList;

    public List<EPVUR> getEpurList() {
        return epurList;
    }
}
