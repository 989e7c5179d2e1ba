package id.selberel.bengkel

import android.app.Activity
import android.os.Looper
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Reads and drives what the app's windows show (the activity and its dialogs) through Compose's
 * semantics tree, as a user would: texts, a click on a text, typing into a field. Compose's
 * ui-test is not a dependency here.
 */
object ComposeScreen {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts the activity and keeps it for [closeAll]. */
    fun <T : Activity> open(controller: ActivityController<T>): T {
        unstickMainDispatcher()
        return controller.setup().also { opened += it }.get()
    }

    /**
     * Compose's main dispatcher lives as long as the test JVM, but Robolectric empties the main
     * looper between tests: a dispatch an earlier test had posted is gone while the dispatcher
     * still counts it as scheduled, and would never dispatch again. Its flags are cleared, so the
     * next dispatch posts anew (and runs what was left).
     */
    private fun unstickMainDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    /**
     * Ends what [open] started. Compose's main dispatcher outlives a test, so a test that leaves
     * an activity composing can leave it stuck for the next one.
     */
    fun closeAll() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().flatMap { find(it) }
    }

    private fun find(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(): List<SemanticsNode> {
        return roots().flatMap { descendants(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap(::descendants)

    private fun textOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(): List<String> = nodes().flatMap(::textOf)

    /** Lets the main looper and the app's background work run until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what; the screen shows ${texts()}")
    }

    /** Whether the toggle around the node showing [text] is on. */
    fun isOn(text: String): Boolean {
        var node = nodes().firstOrNull { n -> textOf(n).any { it == text } }
        while (node != null && node.config.getOrNull(SemanticsProperties.ToggleableState) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On
    }

    /** The laid-out width (px) of the first node showing [text]. */
    fun widthOf(text: String): Int = nodes().first { n -> textOf(n).any { it == text } }.size.width

    fun waitForText(text: String) = waitUntil("\"$text\"") { texts().any { it.contains(text) } }

    /**
     * Clicks the nearest clickable around the node showing [text] (with [last], the last such node: the top window's),
     * [times] times before the screen recomposes.
     */
    fun click(text: String, last: Boolean = false, times: Int = 1) {
        val showing = nodes().filter { n -> textOf(n).any { it == text } }
        var node: SemanticsNode? = (if (last) showing.lastOrNull() else showing.firstOrNull())
            ?: fail("No \"$text\" on screen: ${texts()}").let { null }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val click = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: fail("\"$text\" is not clickable").let { return }
        repeat(times) { click() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the keyboard's action key in the text field labelled [label]. */
    fun pressImeAction(label: String) {
        val field = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnImeAction) != null && descendants(n).flatMap(::textOf).any { it == label }
        } ?: fail("No field \"$label\" with a keyboard action: ${texts()}").let { return }
        field.config[SemanticsActions.OnImeAction].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the nearest clickable around the icon described as [description] (an icon button). */
    fun clickDescribed(description: String) {
        var node = nodes().firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: fail("No icon \"$description\" on screen: ${texts()}").let { null }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: fail("\"$description\" is not clickable")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the [index]th control of [role] on screen (a Switch or RadioButton drawn beside its text). */
    fun clickRole(role: Role, index: Int = 0) {
        val node = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == role }.getOrNull(index)
            ?: fail("No $role on screen: ${texts()}").let { return }
        node.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(label: String, value: String) {
        val field = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null &&
                descendants(n).flatMap(::textOf).any { it == label }
        } ?: fail("No field \"$label\" on screen: ${texts()}").let { return }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
