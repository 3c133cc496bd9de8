/*
 * Ties the photo screen together: presenter actions, the view's camera request and the host's
 * camera callback.
 */
package group.ytos.udsu.fragments.photo

import java.io.File

interface PhotoContract {


    interface Presenter {
        fun addPhotoClick()
        fun sendPhoto(files: List<File>)
    }

    interface View {
        fun gotoCamera()
    }

    interface Repository {

    }

    interface OnListener {
        fun onOpenCamera(photoName : String)
    }
}
