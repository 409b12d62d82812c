// Stand-in for the code-scanner library (com.budiyev.android.codescanner, not served here) and
// for the camera behind it: it keeps the settings and callbacks that RentActivity gives it, and a
// decoded zxing Result handed to decode() reaches the decode callback as a camera frame would.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)

    companion object {
        /** Drops every error. */
        @JvmField
        val SUPPRESS = ErrorCallback { }
    }
}

/** The preview area of the layout; it knows the scanner that drives it. */
class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var codeScanner: CodeScanner? = null
        internal set
}

class CodeScanner(val context: Context, val view: CodeScannerView) {
    var formats: List<BarcodeFormat> = BarcodeFormat.values().toList()
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    /** Whether the camera preview runs; only then are frames decoded. */
    var isPreviewActive = false
        private set

    /** Whether the camera is released, as after releaseResources(). */
    var isReleased = true
        private set

    init {
        view.codeScanner = this
    }

    /**
     * Sets the flags at once with no camera; the library opens a camera first.
     */
    fun startPreview() {
        isReleased = false
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
        isReleased = true
    }

    /**
     * A frame in which the camera decoded [result]: like the library's single scan mode, the
     * preview stops and the decode callback gets the result. Frames of a stopped preview, and
     * codes of a format that is not asked for, are dropped.
     */
    fun decode(result: Result) {
        if (!isPreviewActive || result.barcodeFormat !in formats) return
        isPreviewActive = false
        // Runs the callback on the caller's thread, unlike the library, which calls it from its
        // decoder thread.
        decodeCallback?.onDecoded(result)
    }
}
