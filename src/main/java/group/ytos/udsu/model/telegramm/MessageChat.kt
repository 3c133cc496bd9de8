/*
 * Binds one chat message, holding identifiers, text, time and an optional attached FileChat;
 * reading is lenient, so unknown tags are skipped.
 */
package group.ytos.udsu.model.telegramm

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Сообщение", strict = false)
class MessageChat {
    @field:Element(name = "ИД", required = false)
    var idMessageChat: String? = null

    @field:Element(name = "ЧЛВК_ИД", required = false)
    var userId: String? = null

    @field:Element(name = "РОДИТЕЛЬ_ИД", required = false)
    var parentMessageChat: String? = null

    @field:Element(name = "Текст", required = false)
    var textMessageChat: String? = null

    /**
     * Unlike the other fields, this one is a non-null Boolean, so it stays false when the tag is
     * missing.
     */
    @field:Element(name = "ФлагИзменения", required = false)
    var isEditMessageChat = false

    @field:Element(name = "Время", required = false)
    var timeMessageChat: String? = null

    @field:Element(name = "Файл", required = false)
    var fileChat: FileChat? = null
}
