/*
 * Starts the camera flow through the view and uploads photos through the Retrofit API. The upload
 * is a single enqueued asynchronous request, and its outcome is only logged, so callers get no
 * result back.
 */
package group.ytos.udsu.fragments.photo

import android.util.Log

import group.ytos.udsu.GeneratedPV
import group.ytos.udsu.RetrofitApi

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.File

class PhotoPresenter(
    val view: PhotoContract.View
) :
    PhotoContract.Presenter {


    override fun addPhotoClick() {
        view.gotoCamera()
    }

    // All pictures go in one multipart request, each part under its own file name
    override fun sendPhoto(files: List<File>) {
        val api = RetrofitApi().getApi()
        // Every part uses the form field "file" and is sent as image/jpeg, whatever the file's
        // actual format.
        api.sendFile(null, "upload", null, GeneratedPV().p_v, null, null,
            files.map { MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("image/jpeg".toMediaType())) }
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                Log.d("TAG", "sendPhoto: " + response.code())
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                Log.d("TAG", "onFailure: " + t.message)
            }
        })
    }
}
