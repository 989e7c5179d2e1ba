package unnamed

/**
 * An icon under the name WorkOrderActions gives it: the same thing as [nn4], which is this class
 * under its other name; [image] is Compose's ImageVector.
 */
open class ImageVector(@JvmField val image: androidx.compose.ui.graphics.vector.ImageVector)
