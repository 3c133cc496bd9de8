/*
 * Shows a chat's messages in a RecyclerView, picking one of two row layouts by comparing each
 * message's userId with personalId. getItemViewType, onBindViewHolder and getItemCount all read
 * the list contentChat.messages.messageChats, so that list and its parent must be non-null before
 * the adapter is attached. Binding fills in the text, a reformatted timestamp and an edited
 * marker; for other users' messages it also fills in an author name looked up in
 * contentChat.users. Clicks in either holder go, with the row's adapter position, to a listener
 * that setListener stores in the companion object.
 */
package group.ytos.udsu.fragments.telegramm

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.R
import group.ytos.udsu.model.telegramm.ContentChat
import group.ytos.udsu.model.telegramm.MessageChat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * personalId is the current user's id; a message counts as the user's own only when its userId
 * equals it exactly.
 */
class TelegrammMessageAdapter(context: Context?, private val contentChat: ContentChat, private val personalId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * TYPE_MY_MESSAGE (0) marks own messages and TYPE_OTHER_MESSAGE (1) marks other users'
     * messages, as returned by getItemViewType.
     */
    private var TYPE_MY_MESSAGE = 0
    private val TYPE_OTHER_MESSAGE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_MY_MESSAGE gets the other-user layout.
        return if (TYPE_MY_MESSAGE == viewType) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_telegramm_message_my, parent, false)
            ViewHolderMyMessage(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_telegramm_message_other, parent, false)
            ViewHolderOtherMessage(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes the same list as getItemViewType, so position means the same message in both.
        val message: MessageChat = contentChat.messages!!.messageChats!![position]
        val isEditMessage: Boolean = message.isEditMessageChat
        // This is the same test as getItemViewType, so each cast below matches the holder that
        // onCreateViewHolder built for this position.
        if (message.userId == personalId) {
            holder as ViewHolderMyMessage
            holder .message.text = message.textMessageChat
            holder.time.text = getTime(message.timeMessageChat)
            // Both branches set visibility because holders are recycled, and a row reused from an
            // edited message would otherwise keep its marker.
            if (isEditMessage) {
                holder.isEdit.visibility = View.VISIBLE
            } else {
                holder.isEdit.visibility = View.GONE
            }
            // Messages with a file URL get blue text and all others get black. The color is set on
            // every bind so that a recycled row does not keep the previous color.
            if (message.fileChat?.urlFileChat != null) {
                holder.message.setTextColor(Color.parseColor("#0000FF"))
                Log.d("TAG","url" + message.fileChat?.urlFileChat + " --- position" + position)
            } else {
                holder.message.setTextColor(Color.parseColor("#000000"))
            }
        } else {
            holder as ViewHolderOtherMessage
            holder.message.text = message.textMessageChat
            holder.author.text = getAuthor(message)
            holder.time.text = getTime(message.timeMessageChat)
            if (isEditMessage) {
                holder.isEdit.visibility = View.VISIBLE
            } else {
                holder.isEdit.visibility = View.GONE
            }
            if (message.fileChat?.urlFileChat != null) {
                // Only other users' file messages show the download icon, and it is hidden again
                // in the else branch for recycled rows.
                holder.download.visibility = View.VISIBLE
                holder.message.setTextColor(Color.parseColor("#0000FF"))
                Log.d("TAG","url" + holder.message.text + " --- position" + position)
            } else {
                holder.message.setTextColor(Color.parseColor("#000000"))
                holder.download.visibility = View.GONE
            }
        }
    }

    /**
     * Parses a timestamp of the form yyyy-MM-dd'T'HH:mm:ss. On API 24 and later it is rewritten as
     * dd.MM.yy HH:mm, which drops the seconds and the century. On older versions it is written
     * back in the input pattern. A ParseException gives an empty string.
     */
    private fun getTime(timeMessageChat: String?): String {
        try {
            // Parsing and formatting both use the device's default time zone, so the clock time
            // carries over unchanged.
            val formatOld = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date: Date? = formatOld.parse(timeMessageChat!!)
            val formatNew = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat("dd.MM.yy HH:mm")
            } else {
                formatOld
            }
            return formatNew.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Searches the chat's users in order and returns the first name whose id matches. If no user
     * matches, the raw userId is shown instead.
     */
    private fun getAuthor(message: MessageChat): String? {
        val idUser = message.userId
        val userChats = contentChat.users!!.userChats
        for (userChat in userChats!!) {
            if (userChat.idUserChat == idUser) {
                return userChat.nameUserChat
            }
        }
        return message.userId
    }

    /**
     * Returns 0 for the current user's messages and 1 for everyone else's; onCreateViewHolder
     * branches on this value.
     */
    override fun getItemViewType(position: Int): Int {
        val message: MessageChat = contentChat.messages!!.messageChats!![position]
        return if (message.userId == personalId) {
            TYPE_MY_MESSAGE
        } else {
            TYPE_OTHER_MESSAGE
        }
    }

    /**
     * itemClick fires from other users' rows, while itemClickMy and longItemClick fire from the
     * user's own rows.
     */
    interface TelegrammClickListener {
        fun itemClick(position: Int)
        fun itemClickMy(position: Int)
        fun longItemClick(position: Int)
    }

    /**
     * Looks up its views once per inflation; onBindViewHolder then only sets their contents.
     */
    class ViewHolderOtherMessage(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val message: TextView = itemView.findViewById(R.id.message_other_text)
        val author: TextView = itemView.findViewById(R.id.author_message)
        val time: TextView = itemView.findViewById(R.id.time_message)
        val isEdit: TextView = itemView.findViewById(R.id.is_edit_message_text)
        val download: ImageView = itemView.findViewById(R.id.iv_download)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The listener must be set before the first click. adapterPosition is passed as is,
            // and it is RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener!!.itemClick(adapterPosition)
        }

    }

    /**
     * Own-message rows respond to both long press and tap, and each gesture reports the position
     * through its own callback.
     */
    class ViewHolderMyMessage(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnLongClickListener,
        View.OnClickListener {
        val message: TextView = itemView.findViewById(R.id.message_text)
        val time: TextView = itemView.findViewById(R.id.time_message)
        val isEdit: TextView = itemView.findViewById(R.id.is_edit_text)

        init {
            itemView.setOnLongClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onLongClick(v: View): Boolean {
            listener!!.longItemClick(adapterPosition)
            // Consumed, so releasing the long press does not also fire onClick.
            return true
        }

        override fun onClick(v: View?) {
            listener!!.itemClickMy(adapterPosition)
        }

    }

    /**
     * The listener is written to the companion object, so the last call applies to every adapter
     * instance.
     */
    fun setListener(listener: TelegrammClickListener?) {
        Companion.listener = listener
    }

    override fun getItemCount(): Int {
        return contentChat.messages!!.messageChats!!.size
    }

    companion object {
        /**
         * Kept in the companion so the nested holder classes, which have no reference to the
         * adapter, can reach it.
         */
        var listener: TelegrammClickListener? = null
    }
}
