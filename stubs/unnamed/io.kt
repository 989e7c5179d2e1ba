// Stand-in name: Compose's AnnotatedString as the decompiled code reads it: [f] its text, [c] its
// annotations as ranges ([ho]); its link annotations come as [xa5].
package unnamed

import androidx.compose.ui.text.AnnotatedString

class io(@JvmField val string: AnnotatedString) {
    @JvmField
    val f: String = string.text

    @JvmField
    val c: List<ho>? = string.getLinkAnnotations(0, string.length).map { ho(xa5(it.item), it.start, it.end) }.ifEmpty { null }
}
