// Stand-in name: a Shape as DetailContent holds it (made by CornerSizes).
package unnamed

import androidx.compose.ui.graphics.Shape

class CornerSize(@JvmField val shape: Shape)
