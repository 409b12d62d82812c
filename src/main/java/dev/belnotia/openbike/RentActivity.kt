package dev.belnotia.openbike

/**
 * Android returns this code with the camera permission result to identify the request.
 */
private const val CAMERA_PERMISSION_REQUEST_CODE = 100
private const val TAG = "RentActivity"
