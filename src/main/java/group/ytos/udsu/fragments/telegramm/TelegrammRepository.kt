package group.ytos.udsu.fragments.telegramm

import android.text.TextUtils
import android.util.Log

import group.ytos.udsu.GeneratedPV
import group.ytos.udsu.RetrofitApi
import group.ytos.udsu.model.telegramm.ContentChat

import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The one chat the tester button opens. Nothing in the app names a chat, so loading and every
 * write use this id.
 */
private const val ID_CHAT = "1"

/**
 * Network access for the chat. Loading goes through getChatInfo; sending, editing and deleting
 * all post one Чат element through sendMessageTelegramm, told apart by П_ОПЕРАЦИЯ.
 */
class TelegrammRepository : TelegrammContract.Repository {

    override fun sendMessage(cookie: String?, message: String, callback: TelegrammContract.Callback) {
        send(cookie, xml("ДОБАВИТЬ", "", message), callback)
    }

    override fun getChatInfo(cookie: String?, callback: TelegrammContract.CompleteCallback) {
        val api = RetrofitApi().getApi()
        val p_v = GeneratedPV().p_v
        // The cookie is sent as "id=" followed by the cookie; a null cookie becomes "id=null".
        api.getChatInfo("id=" + cookie, ID_CHAT, p_v).enqueue(object : Callback<ContentChat?> {
            override fun onResponse(call: Call<ContentChat?>, response: Response<ContentChat?>) {
                val contentChat = response.body()
                if (response.code() != HttpURLConnection.HTTP_OK || contentChat == null) {
                    callback.onError()
                    return
                }
                callback.onComplete(contentChat)
            }

            override fun onFailure(call: Call<ContentChat?>, t: Throwable) {
                Log.d("TAG", "onFailure: " + t.message)
                callback.onError()
            }
        })
    }

    override fun deleteMessage(cookie: String?, idMessage: String?, callback: TelegrammContract.Callback) {
        send(cookie, xml("УДАЛИТЬ", idMessage, ""), callback)
    }

    override fun editMessage(cookie: String?, idMessage: String?, newMessage: String, callback: TelegrammContract.Callback) {
        send(cookie, xml("ИЗМЕНИТЬ", idMessage, newMessage), callback)
    }

    /**
     * Downloads of chat files are queued by TelegrammFragment with DownloadManager; nothing calls
     * this.
     */
    override fun saveFile(url: String) {
    }

    // Any 2xx reply counts as done; the body is not read
    private fun send(cookie: String?, xml: String, callback: TelegrammContract.Callback) {
        val api = RetrofitApi().getApi()
        api.sendMessageTelegramm("id=" + cookie, xml).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.isSuccessful) callback.onComplete() else callback.onError()
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                Log.d("TAG", "onFailure: " + t.message)
                callback.onError()
            }
        })
    }

    private fun xml(operation: String, idMessage: String?, text: String?): String =
        "<?xml version=\"1.0\" encoding=\"utf8\"?>" +
                "<Чат П_ЧАТ_ИД=\"" + ID_CHAT + "\" П_ОПЕРАЦИЯ=\"" + operation +
                "\" П_СООБЩЕНИЕ_ИД=\"" + escapeXml(idMessage) + "\" П_ТЕКСТ=\"" + escapeXml(text) + "\"/>"

    // Escapes a value placed inside a double-quoted XML attribute, as the question screens do;
    // line breaks are kept as character references, which attribute parsing would otherwise turn
    // into spaces
    private fun escapeXml(value: String?): String =
        TextUtils.htmlEncode(value ?: "")
            .replace("\r", "&#13;")
            .replace("\n", "&#10;")
            .replace("\t", "&#9;")
}
