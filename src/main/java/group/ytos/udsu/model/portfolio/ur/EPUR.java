/*
 * Maps one "ЭП" XML element to a read-only record. Simple XML fills its fields by reflection from
 * the element's attributes, plus an optional nested "файлы" block, and callers read them only
 * through getters. Every value, including IDs, years, course and semester numbers, stays as raw
 * text, so any parsing or validation falls to the caller. Because strict is false, attributes or
 * children not declared here are skipped instead of failing the parse. Any declared one that is
 * absent leaves its field null.
 */
package group.ytos.udsu.model.portfolio.ur;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ЭП", strict = false)
public class EPUR implements Serializable {
    /**
     * This is a child element rather than an attribute. When no "файлы" child is present it stays
     * null, so callers must check it before reading its file list.
     */
    @Element(name = "файлы", required = false)
    private PortfolioURFiles portfolioURFiles;
    @Attribute(name = "ЭП_ИД", required = false)
    private String epid;
    @Attribute(name = "ССП_ИД2", required = false)
    private String sspId2;
    @Attribute(name = "ПЛАН_ГОДА_ПРИЕМА", required = false)
    private String planYear;
    @Attribute(name = "ПЛАН_ИД", required = false)
    private String planId;
    @Attribute(name = "УЧ_ГОД", required = false)
    private String year;
    @Attribute(name = "КУРС", required = false)
    private String course;
    @Attribute(name = "НОМЕР_СЕМЕСТРА", required = false)
    private String numberSemestr;
    @Attribute(name = "СТУД_ЧЛВК_ИД", required = false)
    private String studentId;
    @Attribute(name = "ПРЕП_ЧЛВК_ИД", required = false)
    private String teacherId;
    @Attribute(name = "ПРЕП_ФИО", required = false)
    private String teacherFIOFull;
    /**
     * This name differs from the attribute above only by letter case. XML names are
     * case-sensitive, so "ПРЕП_ФИО" and "ПРЕП_Фио" are read as two separate values.
     */
    @Attribute(name = "ПРЕП_Фио", required = false)
    private String teacherFIOMini;
    @Attribute(name = "ПРЕП_СТЕП", required = false)
    private String teacherTitul;
    @Attribute(name = "СТПРИК_ИД", required = false)
    private String stprikId;
    @Attribute(name = "ВИД_РАБОТЫ", required = false)
    private String typeWork;
    @Attribute(name = "ЭСТ_ИД", required = false)
    private String estId;
    @Attribute(name = "ТЕКСТ", required = false)
    private String text;
    @Attribute(name = "ПОРТФ_КАТЕГОРИЯ", required = false)
    private String category;
    @Attribute(name = "ОЦЕНКА", required = false)
    private String appraisal;

    /**
     * Returns the field as the parser filled it. The class has no setters, so the parser's
     * reflection is what sets every field here.
     */
    public PortfolioURFiles getPortfolioURFiles() {
        return portfolioURFiles;
    }

    public String getCategory() {
        return category;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanYear() {
        return planYear;
    }

    public String getYear() {
        return year;
    }

    public String getCourse() {
        return course;
    }

    public String getNumberSemestr() {
        return numberSemestr;
    }

    public String getTypeWork() {
        return typeWork;
    }

    public String getText() {
        return text;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getSspId2() {
        return sspId2;
    }

    public String getStprikId() {
        return stprikId;
    }

    public String getEstId() {
        return estId;
    }

    public String getEpid() {
        return epid;
    }

    public String getAppraisal() {
        return appraisal;
    }

    public String getTeacherFIOFull() {
        return teacherFIOFull;
    }

    public String getTeacherFIOMini() {
        return teacherFIOMini;
    }

    public String getTeacherTitul() {
        return teacherTitul;
    }

}
