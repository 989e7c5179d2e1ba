/*
 * Renders a composable into a white-backed Bitmap by briefly hosting it in an invisible overlay on
 * the Activity's content root. render finds the Activity, wraps a ComposeView in a transparent,
 * far-offscreen FrameLayout and registers a one-shot pre-draw listener before attaching it. On the
 * first pre-draw the listener measures, draws, completes a deferred and detaches the overlay,
 * while render suspends on that deferred.
 */
package id.selberel.bengkel.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.createBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility untuk render composable ke Bitmap.
 * Berjalan di main thread.
 */
object ComposeBitmapRenderer {
    /**
     * Throws if the context chain holds no Activity or the Activity has no content view; the
     * returned bitmap is widthDp converted to pixels wide and as tall as the content measures.
     */
    suspend fun render(
        context: Context,
        widthDp: Int,
        content: @Composable () -> Unit,
    ): Bitmap = withContext(Dispatchers.Main) {
        // Overlay di-attach ke content root Activity agar benar-benar attached ke window.
        val activity = run {
            var ctx = context
            var result: Activity? = null
            // Unwraps ContextWrapper layers until an Activity is found; a plain non-wrapper
            // context ends the loop with null.
            while (ctx is ContextWrapper) {
                if (ctx is Activity) { result = ctx; break }
                ctx = ctx.baseContext
            }
            result
        } ?: error("ComposeBitmapRenderer butuh Activity context, dapat ${context::class.java.simpleName}")
        val density = context.resources.displayMetrics.density
        // toInt truncates, so 300 dp at density 2.625 gives 787.5, which becomes 787 px.
        val widthPx = (widthDp * density).toInt()
        val contentRoot = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: error("Activity tidak punya content root")

        val composeView = ComposeView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A software layer keeps drawing on the CPU, matching the software Canvas that the
            // bitmap is drawn into later.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setContent(content)
        }
        // FrameLayout pembungkus: transparan, pakai software layer, diposisikan offscreen bawah.
        val overlay = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The large offset keeps the overlay outside the visible area even though it is laid
            // out inside the window.
            translationY = 100_000f
            alpha = 0f // sepenuhnya transparan: overlay ini hanya host Compose, tidak terlihat di onscreen
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            addView(composeView)
        }

        val result = CompletableDeferred<Bitmap>()
        composeView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // alive check sebelum remove listener
                if (composeView.viewTreeObserver.isAlive) {
                    composeView.viewTreeObserver.removeOnPreDrawListener(this)
                }
                try {
                    val wSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY)
                    // UNSPECIFIED height lets the composable choose its own height at the fixed
                    // width.
                    val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    composeView.measure(wSpec, hSpec)
                    composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
                    // The minimum of 1 avoids a zero-sized bitmap, which createBitmap rejects.
                    val bmp = createBitmap(
                        composeView.measuredWidth.coerceAtLeast(1),
                        composeView.measuredHeight.coerceAtLeast(1),
                    )
                    val canvas = Canvas(bmp)
                    canvas.drawColor(android.graphics.Color.WHITE) // paksa latar putih
                    composeView.draw(canvas)
                    result.complete(bmp)
                } catch (e: Throwable) {
                    result.completeExceptionally(e)
                } finally {
                    // Runs on success and on failure, so the overlay never stays in the Activity's
                    // view tree.
                    contentRoot.removeView(overlay)
                }
                return true
            }
        })
        // Attaching starts the layout and draw pass that fires the listener, so the listener has
        // to be registered first.
        contentRoot.addView(overlay)
        result.await()
    }
}
