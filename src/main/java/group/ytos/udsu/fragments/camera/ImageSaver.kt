/*
 * Copies a JPEG Image's bytes into a file on the calling thread and always closes the Image,
 * whether or not the write worked.
 */
package group.ytos.udsu.fragments.camera

import android.media.Image
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSaver(private val image: Image, private val file: File) : Runnable {
    override fun run() {
        // A JPEG image carries its compressed data in a single plane, so the first plane's buffer
        // holds the whole file.
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file)
            output.write(bytes)
        } catch (e: IOException) {
            // A photo that could not be written is not left behind, so callers see no file
            Log.e(TAG, "run: ", e)
            file.delete()
        } finally {
            // Closing the image in finally frees the reader's slot even when writing fails.
            image.close()
            if (null != output) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    companion object {
        private val TAG = "ImageSaver"
    }
}
