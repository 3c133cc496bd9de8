/*
 * Holds one chat's content parsed by Simple XML, with participants and messages nested in wrapper
 * classes; strict = false skips unknown tags, and fields stay null when their tags are absent.
 */
package group.ytos.udsu.model.telegramm

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "СодержимоеЧата", strict = false)
class ContentChat {
    /**
     * These three values are read as attributes of the root tag itself, not as child elements.
     */
    @field:Attribute(name = "П_ЧАТ_ИД", required = false)
    var idChat: String? = null

    @field:Attribute(name = "П_ЧЛВК_ИД", required = false)
    var idUser: String? = null

    @field:Attribute(name = "П_РЕЖИМ", required = false)
    var mode: String? = null

    @field:Element(name = "Наименование", required = false)
    var nameChat: String? = null

    @field:Element(name = "Участники", required = false)
    var users: UsersChat? = null

    @field:Element(name = "Сообщения", required = false)
    var messages: MessagesChat? = null
}
