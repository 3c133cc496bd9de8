package group.ytos.udsu.fragments.photo

import group.ytos.udsu.GeneratedPV
import group.ytos.udsu.RetrofitApi

class PhotoPresenter(
    val view: PhotoContract.View
) :
    PhotoContract.Presenter {


    /**
     * Only reached after camera permission has been granted.
     */
    override fun addPhotoClick() {
        view.gotoCamera()
    }

    override fun sendPhoto() {
        val api = RetrofitApi().getApi()
        GeneratedPV().p_v
    }
}
