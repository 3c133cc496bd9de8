/*
 * Implemented by the host activity; CameraFragment calls it just before going back.
 */
package group.ytos.udsu.fragments.camera

interface CameraListener {
    fun gotoPrevFragment()
}
