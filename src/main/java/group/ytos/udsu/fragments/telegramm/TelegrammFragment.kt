/*
 * Hosts the chat screen. It reads the cookie and personal id from the "settings" preferences,
 * creates its own TelegrammPresenter, wires the send, close-edit and add-file buttons to it, and
 * asks it to load the chat. The presenter then drives the screen through the View methods. The
 * main one is updateChat, which rebuilds the list and handles taps (file download through
 * DownloadManager) and long presses (an edit/delete dialog). The host activity must implement
 * OnListener, because the add-file action opens the upload screen through it.
 */
package group.ytos.udsu.fragments.telegramm

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.R
import group.ytos.udsu.dialogFragments.DialogLoadingFragments
import group.ytos.udsu.model.telegramm.ContentChat

class TelegrammFragment : Fragment(),TelegrammContract.View {
    /**
     * The presenter is only created in onCreateView, and every click handler uses it with !!, so
     * clicks rely on that having run.
     */
    public var presenter: TelegrammContract.Presenter?=null;
    private var cookie: String?=null
    private var listener:TelegrammContract.OnListener?=null
    private var preferences: SharedPreferences?=null
    private var personalId:String?=null;
    private var recyclerView: RecyclerView?=null;
    private var messageEdit:EditText?=null
    private var myDialogFragment: DialogLoadingFragments?=null
    private var manager: FragmentManager?=null
    private var editText:TextView?=null
    private var editLayout:LinearLayout?=null
    private var closeEditButton: Button?=null
    /**
     * Holds the last chat passed to updateChat. showAddFiles reads its id from here, so add-file
     * throws if no chat has arrived yet.
     */
    private var chat:ContentChat?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=inflater.inflate(R.layout.fragment_telegramm, container, false)
        preferences=requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Each key is read only if present, so a missing key leaves the field null. A null
        // personalId later makes updateChat throw.
        if (preferences!!.contains("cookie"))
            cookie=preferences!!.getString("cookie","")
        if (preferences!!.contains("personal_id"))
            personalId=preferences!!.getString("personal_id","")
        editLayout=view.findViewById(R.id.edit_text_layout)
        editText=view.findViewById(R.id.edit_text)
        view.findViewById<ImageButton>(R.id.send_button).setOnClickListener{
            presenter!!.sendMessage()
        }
        closeEditButton=view.findViewById(R.id.close_button)
        closeEditButton!!.setOnClickListener{
            Log.d("TAG", "onClick: ")
            presenter!!.closeEditMessage()
        }
        view.findViewById<ImageButton>(R.id.add_file_button).setOnClickListener{
            presenter!!.addPhotoClick()
        }
        messageEdit=view.findViewById(R.id.message_new_edit)
        manager=fragmentManager
        myDialogFragment= DialogLoadingFragments()
        recyclerView=view.findViewById(R.id.telegramm_recycler_view)
        // initData is called last, after every view field is bound, so any View callback it
        // triggers finds those fields set.
        presenter=TelegrammPresenter(requireContext(),this)
        presenter!!.initData(cookie)
        return view
    }

    /**
     * Each call builds a new adapter and layout manager instead of updating the old ones. The
     * scroll target is the last index, so 12 messages scroll to position 11.
     */
    override fun updateChat(contentChat: ContentChat?) {
        chat=contentChat
        recyclerView!!.layoutManager=LinearLayoutManager(context)
        recyclerView!!.scrollToPosition(contentChat!!.messages!!.messageChats!!.size-1)
        val adapter=
            TelegrammMessageAdapter(context,contentChat,personalId!!)
        // Taps on other people's messages and taps on your own messages both download the attached
        // file. A long press opens the action dialog.
        adapter.setListener(object: TelegrammMessageAdapter.TelegrammClickListener{
            override fun itemClick(position: Int) {
                downloadFile(position)
            }
            override fun longItemClick(position: Int) {
                // The position indexes the same messageChats list given to the adapter, and it
                // goes to the presenter unchanged.
                val message=contentChat.messages!!.messageChats!![position]
                Log.d("TAG", "longItemClick: $position")
                Log.d("TAG", "longItemClick: ${message.textMessageChat}")
                val dialog=Dialog(context!!);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.telegramm_dialog_action);
                dialog.findViewById<TextView>(R.id.message_text).text=message.textMessageChat;
                dialog.findViewById<Button>(R.id.edit_button).setOnClickListener{
                    dialog.dismiss();
                    presenter!!.editMessage(message.textMessageChat, position);
                }
                dialog.findViewById<Button>(R.id.delete_button).setOnClickListener{
                    dialog.dismiss();
                    presenter!!.deleteMessage(position);
                }
                dialog.findViewById<Button>(R.id.cancel_button).setOnClickListener{
                    dialog.dismiss();
                }
                dialog.show()
            }
            override fun itemClickMy(position: Int) {
                downloadFile(position);
            }
            private fun downloadFile(position:Int){
                val message=contentChat.messages!!.messageChats!![position]
                Log.d("TAG", "itemClick: ${message.textMessageChat}")
                // Messages without a file URL are skipped, so tapping plain text does nothing.
                if(message.fileChat?.urlFileChat!=null){
                    val request=DownloadManager.Request(Uri.parse("${message.fileChat?.urlFileChat}"))
                        .setTitle("${message.fileChat?.nameFileChat}")
                        .setDescription("Загрузка файла...")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setAllowedOverMetered(true)
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,downloadFileName(message.fileChat?.nameFileChat)
                        )
                    val downloadManager=requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.enqueue(request);
                }
            }
        })
        recyclerView!!.adapter=adapter;
    }

    /**
     * Keeps only the last segment after '/' or '\', so "a/b\\c.txt" becomes "c.txt" and the file
     * stays directly in Downloads. Null, empty, "." and ".." become "_".
     */
    private fun downloadFileName(name: String?): String? {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\') ?: return "_"
        return if (base.isEmpty() || base == "." || base == "..") "_" else base
    }

    override fun getMessage(): String {
        return messageEdit!!.text.toString()
    }

    override fun setMessage(message: String?) {
        messageEdit!!.setText(message)
    }

    override fun loadingShow() {
        // Every call shows the same dialog instance through the manager captured in onCreateView,
        // and loadingHide dismisses that instance.
        myDialogFragment!!.show(manager!!,"dialog")
    }

    override fun loadingHide() {
        myDialogFragment!!.dismiss()
    }

    override fun messageShow(message: String?) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
    }

    override fun hiddenEditLayout(isHide: Boolean) {
        // Hiding also clears the text so an old message is not shown next time. Showing leaves the
        // text to setEditText.
        if(isHide){
            editLayout!!.visibility=View.GONE;
            editText!!.text="";
        }else{
            editLayout!!.visibility=View.VISIBLE;
        }
    }

    override fun setEditText(message: String?) {
        editText!!.text=message;
    }

    override fun showAddFiles() {
        // Throws if no chat has been loaded yet or the chat has no id.
        listener!!.onOpenUploadPhotoFragment(chat!!.idChat!!.toInt())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement OnListener fails right away, not later in
        // showAddFiles.
        if(context is TelegrammContract.OnListener){
            listener=context
        }else{
            throw RuntimeException(context.toString()+"must implement telegramm Listener")
        }
    }

}
