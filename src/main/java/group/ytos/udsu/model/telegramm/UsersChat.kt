/*
 * Inline = true reads repeated participant tags straight into the list, which stays null if none
 * appear.
 */
package group.ytos.udsu.model.telegramm

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Участники", strict = false)
class UsersChat {
    @field:ElementList(name = "Участник", required = false, inline = true)
    var userChats: List<UserChat>? = null
}
