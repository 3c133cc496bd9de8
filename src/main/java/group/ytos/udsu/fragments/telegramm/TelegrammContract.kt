/*
 * Defines how the chat screen's parts talk to each other. The View shows state and passes user
 * actions to the Presenter. The Repository carries out each action with the cookie and answers
 * through Callback, or through CompleteCallback when a whole chat is loaded. OnListener lets the
 * host ask for the photo upload screen for a chat.
 */
package group.ytos.udsu.fragments.telegramm

import group.ytos.udsu.model.telegramm.ContentChat

interface TelegrammContract {
    interface View{
        fun setMessage(message: String?)
        fun getMessage():String
        fun loadingShow()
        fun loadingHide()
        fun messageShow(message:String?)
        fun updateChat(contentChat: ContentChat?)
        fun hiddenEditLayout(isHide:Boolean)
        fun setEditText(message: String?)
        fun showAddFiles()
    }
    interface Presenter{
        fun sendMessage()
        fun deleteMessage(idMessage:Int)
        /**
         * The position is an index into the loaded chat's message list, as the fragment passes the
         * adapter position unchanged.
         */
        fun editMessage(editMessage:String?, position:Int)
        fun closeEditMessage()
        fun initData(cookie: String?)
        fun addPhotoClick()
    }
    /**
     * Every call reports back only through its callback. Message ids are Strings here, but Ints
     * on the Presenter.
     */
    interface Repository{
        fun sendMessage(cookie: String?,message:String,callback: Callback)
        fun getChatInfo(cookie: String?,callback: CompleteCallback)
        fun deleteMessage(cookie: String?,idMessage:String?,callback: Callback)
        fun editMessage(cookie: String?,idMessage:String?,newMessage:String,callback: Callback)
        fun saveFile(url:String)
    }
    interface Callback{
        fun onComplete()
        fun onError()
    }
    interface CompleteCallback{
        fun onComplete(contentChat: ContentChat)
        fun onError()
    }
    interface OnListener{
        fun onOpenUploadPhotoFragment(idChat:Int)
    }
}
