/*
 * Opens a camera when the fragment resumes and closes it when it pauses. One background thread
 * runs every camera and reader callback through its handler. openCamera picks a lens and a JPEG
 * size, creates the ImageReader, then opens the device, and the device callback builds a capture
 * session whose only output is that reader. A tap runs takePicture, which needs the device,
 * session and reader fields all set. The single image then reaches the reader listener, which
 * writes it with ImageSaver and posts goBack to the UI thread.
 */
package group.ytos.udsu.fragments.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import java.io.File

/**
 * Bundle key under which newInstance stores the photo name and onCreate reads it back.
 */
private const val ARG_PHOTO_NAME = "photoName"

/**
 * Takes one still with the back camera into getExternalFilesDir(null)/<photoName>.jpg, the file
 * PhotoFragment named, then goes back to it. Where no camera opens (no camera, no permission, an
 * error), the button goes back without a file.
 */
class CameraFragment : Fragment() {
    /**
     * Without the argument this stays null, and the string template in openCamera then names the
     * file "null.jpg".
     */
    private var photoName: String? = null
    private lateinit var listener: CameraListener
    /**
     * Created in onResume and quit in onPause; its looper backs handler, which every callback
     * registered in openCamera and takePicture runs on.
     */
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var imageReader: ImageReader? = null
    /**
     * Volatile because these two are written from callbacks on the background thread and read on
     * the UI thread in takePicture.
     */
    @Volatile private var cameraDevice: CameraDevice? = null
    @Volatile private var session: CameraCaptureSession? = null

    companion object {
        private const val TAG = "CameraFragment"

        fun newInstance(photoName: String) =
            CameraFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHOTO_NAME, photoName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            photoName = it.getString(ARG_PHOTO_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = FrameLayout(requireContext())
        val button = Button(requireContext())
        button.text = "Снимок"
        button.setOnClickListener {
            // One tap, one picture
            button.isEnabled = false
            takePicture()
        }
        layout.addView(
            button, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )
        return layout
    }

    override fun onResume() {
        super.onResume()
        // The thread must be started before its looper is taken and before openCamera hands the
        // handler to the camera callbacks.
        thread = HandlerThread("CameraBackground").also { it.start() }
        handler = Handler(thread!!.looper)
        openCamera()
    }

    override fun onPause() {
        // Teardown goes from session to device to reader, the reverse of the order openCamera
        // builds them; quitSafely lets messages already due on the thread run before it stops.
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        thread?.quitSafely()
        thread = null
        handler = null
        super.onPause()
    }

    private fun openCamera() {
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val file = File(requireContext().getExternalFilesDir(null), "$photoName.jpg")
        try {
            val ids = manager.cameraIdList
            // Prefers a back-facing lens and falls back to the first listed id; with no ids at all
            // it returns, leaving every field null so a tap just goes back.
            val id = ids.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: ids.firstOrNull() ?: return
            // Chooses the largest JPEG size by pixel area, so 4000x3000 (12,000,000 pixels) wins
            // over 3840x2160 (8,294,400 pixels).
            val size = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width * it.height } ?: return
            // One image at a time is enough because each tap disables the button and asks for a
            // single capture.
            val reader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 1)
            // Runs on the background handler, so the file is written off the UI thread and only
            // goBack is posted to it; activity is null once the fragment is detached.
            reader.setOnImageAvailableListener({
                ImageSaver(it.acquireNextImage(), file).run()
                activity?.runOnUiThread { goBack() }
            }, handler)
            imageReader = reader
            // Without camera permission this throws, and the catch below handles it like a missing
            // camera.
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    // No preview surface is added, so the session only feeds the reader; session
                    // is set only on success, and after onConfigureFailed it stays null, so a tap
                    // goes back.
                    camera.createCaptureSession(listOf(reader.surface), object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(captureSession: CameraCaptureSession) {
                            session = captureSession
                        }

                        override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                            Log.d(TAG, "onConfigureFailed")
                        }
                    }, handler)
                }

                // Clearing the field makes a later tap take the goBack branch of takePicture.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                }
            }, handler)
        } catch (e: Exception) {
            // No camera here (or no permission): the button goes back without a picture
            Log.d(TAG, "openCamera: " + e.message)
        }
    }

    private fun takePicture() {
        // The volatile fields are copied into locals once, so the null check and the use below see
        // the same objects.
        val camera = cameraDevice
        val captureSession = session
        val reader = imageReader
        if (camera == null || captureSession == null || reader == null) {
            goBack()
            return
        }
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            request.addTarget(reader.surface)
            // No capture callback is passed; the result arrives only through the reader listener
            // set in openCamera.
            captureSession.capture(request.build(), null, handler)
        } catch (e: Exception) {
            Log.d(TAG, "takePicture: " + e.message)
            goBack()
        }
    }

    // Back to the previous screen of the tab, as the back key does
    private fun goBack() {
        // A goBack posted from the reader thread can arrive after onPause; it is dropped then.
        if (!isResumed) return
        // The listener is told first, then the activity handles the press exactly as the back key
        // would.
        listener.gotoPrevFragment()
        requireActivity().onBackPressed()
    }

    /**
     * onAttach runs before onCreate and every callback, so listener is set before goBack can use
     * it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CameraListener)
            listener = context
        else
            throw java.lang.RuntimeException("$context" + "must implement camera Listener")
    }
}
