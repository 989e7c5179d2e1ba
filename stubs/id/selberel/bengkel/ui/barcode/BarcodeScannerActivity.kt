// Stand-in for the camera barcode scanner (the app's own scanner activity is not in the tree and
// needs a camera). It scans nothing: it answers at once with the code a test (or a person at a
// debugger) put in `nextCode`, as the scanner's result (RESULT_OK, the code under SCAN_RESULT), or
// RESULT_CANCELED when none was given, as a scan the user backs out of.
package id.selberel.bengkel.ui.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class BarcodeScannerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = nextCode
        nextCode = null
        if (code != null) setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, code)) else setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "SCAN_RESULT"

        /** The code the next scan returns. */
        @JvmStatic
        @Volatile
        var nextCode: String? = null
    }
}
