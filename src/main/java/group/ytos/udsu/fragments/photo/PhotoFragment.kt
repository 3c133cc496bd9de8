/*
 * Lets the user take photos and upload them, keeping their file paths as one semicolon-joined
 * string in the "settings" shared preferences. The add button asks for camera permission; once it
 * is granted, the presenter calls gotoCamera, which appends a new path and asks the host to open
 * the camera. When the view is created, the stored files that exist are shown in a two-column
 * grid, and the send button hands them to the presenter.
 */
package group.ytos.udsu.fragments.photo

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import group.ytos.udsu.MainActivity
import group.ytos.udsu.databinding.FragmentPhotoBinding

import java.io.File

import kotlin.random.Random

private const val ARG_ID_CHAT = "idChat"

class PhotoFragment : Fragment(), PhotoContract.View {

    private var idChat: Int? = null
    private lateinit var resultLauncher: ActivityResultLauncher<String>
    lateinit var binding: FragmentPhotoBinding
    lateinit var presenter: PhotoContract.Presenter
    private lateinit var preferences: SharedPreferences
    lateinit var listener: PhotoContract.OnListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idChat = it.getInt(ARG_ID_CHAT)
        }
        // Registered in onCreate because the activity result API needs registration before the
        // fragment starts; the presenter is reached only when permission is granted.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    // Use your camera.
                    presenter.addPhotoClick()
                }
            }

        presenter = PhotoPresenter(this)
        // Must come before setPhotoList below, which always writes through preferences; the !!
        // throws if there is no context.
        preferences = context?.getSharedPreferences("settings", Context.MODE_PRIVATE)!!
        // Each new fragment instance starts from an empty stored list.
        setPhotoList("")
    }

    // Appends the given paths to the stored list; an empty value clears it
    private fun setPhotoList(new: String) {
        // The old value is kept only when a "login" key exists. Example: stored "a.jpg;" plus
        // "b.jpg;" gives "a.jpg;b.jpg;".
        val data = if (new.isNotEmpty()) {
            (if (preferences.contains("login")) {
                preferences.getString(MainActivity.APP_PREFERENCES_PHOTO_LIST, "")

            } else {
                ""
            }) + new


        } else {
            new
        }
        val preferencesEditor = preferences.edit()
        preferencesEditor.putString(MainActivity.APP_PREFERENCES_PHOTO_LIST, data)
        preferencesEditor.apply()
    }

    companion object {
        fun newInstance(idChat: Int) =
            PhotoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ID_CHAT, idChat)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addPhoto.setOnClickListener {
            resultLauncher.launch(android.Manifest.permission.CAMERA)
        }
        val old = if (preferences.contains("login")) preferences.getString(MainActivity.APP_PREFERENCES_PHOTO_LIST, "").toString() else ""
        // Every stored path ends with ";", so "a.jpg;b.jpg;" splits into three entries, and the
        // empty last one fails exists().
        val oldSplit = old.split(";")
        if (old.isNotEmpty()) {
            val list = mutableListOf<Bitmap>()
            for (row in oldSplit) {
                val filePath = File(row)

                // Paths are recorded before the camera runs, so a file may not exist yet and is
                // skipped.
                if (filePath.exists()) {
                    val bitmap = BitmapFactory.decodeFile(filePath.path)
                    list.add(bitmap)
                }
            }
            binding.recycler.adapter = PhotoAdapter(list)
            binding.recycler.layoutManager = GridLayoutManager(context, 2)
        }
        val filepath = File(context?.getExternalFilesDir(null), "666.jpg")
        println(filepath.path)
        println(filepath.path)
        binding.sendPhoto.setOnClickListener {
            // Uses the paths read when the view was created; the existence check drops empty and
            // unwritten entries.
            presenter.sendPhoto(oldSplit.map { File(it) }.filter { it.exists() })
        }

    }

    override fun onDestroy() {
        resultLauncher.unregister()
        super.onDestroy()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach if the host cannot open the camera, since gotoCamera relies on the
        // listener.
        if (context is PhotoContract.OnListener)
            listener = context
        else
            throw java.lang.RuntimeException("$context" + "must implement telegramm Listener")
    }

    override fun gotoCamera() {
        // The name is a random number from 0 to 99999. For example, 4217 stores "<external files
        // dir>/4217.jpg;" and passes "4217" to the host without the extension.
        val fileName = Random.nextInt(0, 100000)
        setPhotoList(
            File(
                this.context?.getExternalFilesDir(null),
                "$fileName.jpg"
            ).path + ";"
        )
        listener.onOpenCamera(fileName.toString())
    }
}
