/*
 * Binds one discipline entry from XML, storing every value, hours, score and flags included, as a
 * nullable string. It is Serializable, so instances can travel through Java serialization.
 */
package group.ytos.udsu.model.trainingPlan

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Дисциплина", strict = false)
class Discipline : Serializable {
    @field:Element(name = "ИД", required = false)
    var id: String? = null
    @field:Element(name = "Наименование", required = false)
    var name: String? = null
    @field:Element(name = "Цикл", required = false)
    var cycle: String? = null
    @field:Element(name = "Часы", required = false)
    var clock: String? = null
    @field:Element(name = "ВидКонтроля", required = false)
    var control: String? = null
    @field:Element(name = "Оценка", required = false)
    var score: String? = null
    /**
     * Flag tags are kept as raw strings, not parsed to Boolean, so callers must interpret their
     * text.
     */
    @field:Element(name = "ФлагПреподаватель", required = false)
    var teacher: String? = null
    @field:Element(name = "URLПреподаватель", required = false)
    var url_teacher: String? = null
    @field:Element(name = "ФлагМатериалы", required = false)
    var material: String? = null
    @field:Element(name = "URLМатериалы", required = false)
    var url_material: String? = null
    @field:Element(name = "ФлагЛитература", required = false)
    var literature: String? = null
    @field:Element(name = "URLЛитература", required = false)
    var url_literature: String? = null
    /**
     * These two fields carry no annotation, so Simple XML never fills them and they stay null
     * until set in code; serializing with category set requires Category to be Serializable.
     */
    var category: Category? = null
    var isHeader: Boolean? = null
}
