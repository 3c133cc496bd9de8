/*
 * Binds one chat participant's identifier, name and role as nullable strings; unknown tags are
 * ignored and missing ones leave null.
 */
package group.ytos.udsu.model.telegramm

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Участник", strict = false)
class UserChat {
    @field:Element(name = "ЧЛВК_ИД", required = false)
    var idUserChat: String? = null

    @field:Element(name = "ФИО", required = false)
    var nameUserChat: String? = null

    @field:Element(name = "Роль", required = false)
    var roleUserChat: String? = null
}
