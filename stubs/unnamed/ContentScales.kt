// Stand-in name: ContentScale.Crop, as DetailContent reads it.
package unnamed

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val cover: ContentScale = ContentScale.Crop
}
