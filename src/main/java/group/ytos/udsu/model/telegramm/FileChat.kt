/*
 * Binds a file element's name and URL; Simple XML converts the URL text into java.net.URL, and
 * both stay null when missing.
 */
package group.ytos.udsu.model.telegramm

import java.net.URL

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Файл", strict = false)
class FileChat {
    @field:Element(name = "Имя", required = false)
    var nameFileChat: String? = null

    @field:Element(name = "URL", required = false)
    var urlFileChat: URL? = null
}
