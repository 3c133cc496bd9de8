package group.ytos.udsu.fragments.camera

/**
 * Bundle key under which the photo name argument is stored.
 */
private const val ARG_PHOTO_NAME = "photoName"
