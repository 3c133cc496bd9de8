/*
 * Maps one "ЭП" element, a single practice entry in a practice portfolio. Its seven scalar values
 * come from attributes, each optional and kept as text. It also holds two kinds of children:
 * repeated "ПЕРИОД" elements directly under it, and one "файлы" wrapper that in turn holds the
 * file list. Reaching a file therefore takes two steps: getPortfolioFilesList, then
 * PortfolioFiles.getFiles.
 */
package group.ytos.udsu.model.portfolio.practice;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

@Root(name = "ЭП", strict = false)
public class EP implements Serializable {
    @Attribute(name = "СПЛ_ИД", required = false)
    private String splId;

    @Attribute(name = "наим_прак", required = false)
    private String practiceName;

    @Attribute(name = "ПОРТФ_КАТЕГОРИЯ", required = false)
    private String categoriPortfolio;

    @Attribute(name = "ПЛАН_ГОДА_ПРИЕМА", required = false)
    private String yearPlan;

    @Attribute(name = "СТУД_ЧЛВК_ИД", required = false)
    private String studentId;

    @Attribute(name = "ЭП_ИД", required = false)
    private String epId;

    @Attribute(name = "КУРС", required = false)
    private String course;

    /**
     * The union declares a single entry type, so every "ПЕРИОД" child appearing directly under
     * "ЭП" is parsed as a PortfolioPeriod in document order.
     */
    @ElementListUnion({
            @ElementList(inline = true, entry = "ПЕРИОД", type = PortfolioPeriod.class)
    })
    private List<PortfolioPeriod> portfolioPeriodList;

    /**
     * This is one wrapper object, not a list. It is null when the "файлы" element is absent.
     */
    @Element(name = "файлы", required = false)
    private PortfolioFiles portfolioFilesList;

    public String getYearPlan() {
        return yearPlan;
    }

    public String getCourse() {
        return course;
    }

    public String getSplId() {
        return splId;
    }

    public String getPracticeName() {
        return practiceName;
    }

    public String getCategoriPortfolio() {
        return categoriPortfolio;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getEpId() {
        return epId;
    }

    public PortfolioFiles getPortfolioFilesList() {
        return portfolioFilesList;
    }


    public List<PortfolioPeriod> getPortfolioPeriodList() {
        return portfolioPeriodList;
    }
}
