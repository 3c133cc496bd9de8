package group.ytos.udsu.fragments.photo

interface PhotoContract {


    interface Presenter {
        fun addPhotoClick()
        fun sendPhoto()
    }

    interface View {
        fun gotoCamera()
    }

    interface Repository {

    }

    /**
     * The host activity must implement this. PhotoFragment.onAttach throws if it does not.
     */
    interface OnListener {
        fun onOpenCamera(photoName : String)
    }
}
