/*
 * Wraps messages; inline = true reads repeated message tags directly, without a container element.
 */
package group.ytos.udsu.model.telegramm

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Сообщения", strict = false)
class MessagesChat {
    @field:ElementList(name = "Сообщение", required = false, inline = true)
    var messageChats: List<MessageChat>? = null
}
