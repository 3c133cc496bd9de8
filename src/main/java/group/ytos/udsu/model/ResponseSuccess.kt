package group.ytos.udsu.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Класс для парсинга ответа от сервиса
 */
@Root(name = "Успех", strict = false)
class ResponseSuccess {
    /**
     * Stays null when the success element has no message.
     */
    @field:Element(name = "Сообщение", required = false)
    var message: String? = null
}
