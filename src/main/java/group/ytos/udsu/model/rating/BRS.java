/*
 * Top level of the rating document, made of three optional sections: a general rating with
 * placement values, a semester list and a discipline list. Each section is delegated to its own
 * Simple XML bean. An absent section makes the matching getter return null, so callers must check
 * each one before descending into GeneralRating, Semestrs or Disciplines.
 */
package group.ytos.udsu.model.rating;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "БРС", strict = false)
public class BRS implements Serializable{

    /**
     * Each section is a single wrapper element rather than an inline list, so the repeated entries
     * live one level down, inside Semestrs and Disciplines.
     */
    @Element(name = "ОбщийРейтинг", required = false)
    private GeneralRating generalRating;

    @Element(name = "Семестры", required = false)
    private Semestrs semestrs;

    @Element(name = "Дисциплины", required = false)
    private Disciplines disciplines;

    public Semestrs getSemestrs() {
        return semestrs;
    }

    public void setSemestrs(Semestrs semestrs) {
        this.semestrs = semestrs;
    }

    public Disciplines getDisciplines() {
        return disciplines;
    }

    public void setDisciplines(Disciplines disciplines) {
        this.disciplines = disciplines;
    }

    public GeneralRating getGeneralRating() {
        return generalRating;
    }

    public void setGeneralRating(GeneralRating generalRating) {
        this.generalRating = generalRating;
    }
}
