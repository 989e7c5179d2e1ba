// Stand-in name: Compose's LinkAnnotation, as an annotation range of [io] holds it.
package unnamed

import androidx.compose.ui.text.LinkAnnotation

class xa5(@JvmField val link: LinkAnnotation)
