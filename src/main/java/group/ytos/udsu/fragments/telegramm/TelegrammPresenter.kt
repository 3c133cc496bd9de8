/*
 * Runs the chat screen: it loads the chat through TelegrammRepository, passes it to the view, and
 * sends, edits or deletes messages, reloading the whole chat after each success. initData must run
 * first, because it stores the cookie used by every later request and the ContentChat that
 * deleteMessage and editMessage index by list position. Edit mode is a flag that editMessage sets
 * and that sendMessage or closeEditMessage clears; while it is set, sendMessage edits the
 * remembered message instead of posting a new one. A failed request only shows a network error
 * message.
 */
package group.ytos.udsu.fragments.telegramm

import android.content.Context

import group.ytos.udsu.R
import group.ytos.udsu.model.telegramm.ContentChat

class TelegrammPresenter(
    private val context: Context,
    private val view: TelegrammContract.View
) :
    TelegrammContract.Presenter {
    private val repository: TelegrammContract.Repository = TelegrammRepository()
    /**
     * Set by editMessage to the server id of the message being edited, and reset to "0" after a
     * successful edit.
     */
    private var idMessage: String? = null
    private var isEditMessage = false
    private var contentChat: ContentChat? = null
    private var cookie: String? = null

    /**
     * Every successful change calls this again, so the whole chat is refetched and redrawn rather
     * than patched in place.
     */
    override fun initData(cookie: String?) {
        view.hiddenEditLayout(true)
        view.loadingShow()
        this.cookie = cookie;
        repository.getChatInfo(cookie, object : TelegrammContract.CompleteCallback {
            override fun onComplete(contentChat: ContentChat) {
                // This cache replaces the previous one only on success; on error the old chat
                // stays, along with its position mapping.
                this@TelegrammPresenter.contentChat = contentChat
                view.loadingHide()
                view.updateChat(contentChat)
            }

            override fun onError() {
                view.loadingHide()
                view.messageShow(context.getString(R.string.errorNetworkRequest))
            }
        })
    }

    override fun sendMessage() {
        val message: String = view.getMessage()
        // The flag is cleared before the request, so the edit-or-send choice is made once per
        // call.
        if (isEditMessage) {
            isEditMessage = false
            repository.editMessage( cookie, idMessage, message, object : TelegrammContract.Callback {
                    override fun onComplete() {
                        idMessage = "0"
                        view.hiddenEditLayout(true)
                        view.setEditText("")
                        view.setMessage("")
                        initData(cookie)
                    }

                    override fun onError() {
                        view.messageShow(context.getString(R.string.errorNetworkRequest))
                    }
                })
        } else {
            repository.sendMessage(cookie, message, object : TelegrammContract.Callback {
                override fun onComplete() {
                    // Reloads the chat first, then clears the input field.
                    initData(cookie)
                    view.setMessage("")
                }

                override fun onError() {
                    view.messageShow(context.getString(R.string.errorNetworkRequest))
                }
            })
        }
    }

    /**
     * The argument is a list position, not a message id; it is mapped to the id through the chat
     * cached by initData.
     */
    override fun deleteMessage(idMessage: Int) {
        repository.deleteMessage(cookie, contentChat!!.messages!!.messageChats!![idMessage].idMessageChat,
            object : TelegrammContract.Callback {
                override fun onComplete() {
                    initData(cookie)
                }

                override fun onError() {
                    view.messageShow(context.getString(R.string.errorNetworkRequest))
                }
            })
    }

    override fun closeEditMessage() {
        view.hiddenEditLayout(true)
        view.setMessage("")
        // idMessage is left as is; editMessage overwrites it before it sets the flag again.
        isEditMessage = false
    }

    /**
     * The id is that of the message at the list position, resolved through the cached chat as in
     * deleteMessage.
     */
    override fun editMessage(editMessage: String?, position: Int) {
        isEditMessage = true
        idMessage = contentChat!!.messages!!.messageChats!![position].idMessageChat
        view.hiddenEditLayout(false)
        // The original text goes both to the edit banner and into the input field, where it can be
        // changed before sending.
        view.setEditText(editMessage)
        view.setMessage(editMessage)
    }

    override fun addPhotoClick() {
        view.showAddFiles()
    }
}
