// Stand-in name: material3's Icon (ImageVector form) as the decompiled screens call it, `ul4.a(icon,
// contentDescription, modifier, tint, composer, changed, default)`; a composable that hands on to
// material3's Icon.
@file:JvmName("ul4")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's Icon; [tint] is a packed Color. */
@Composable
fun a(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: dq5? = aq5.c,
    tint: Long = LocalContentColor.current.value.toLong()
) {
    Icon(imageVector, contentDescription, (modifier ?: aq5.c).modifier, Color(tint.toULong()))
}

/** material3's Icon for an icon held as [nn4] (CloudSyncBanner's form) or as unnamed's ImageVector. */
@Composable
fun a(
    icon: unnamed.ImageVector,
    contentDescription: String?,
    modifier: dq5? = aq5.c,
    tint: Long = LocalContentColor.current.value.toLong()
) {
    a(icon.image, contentDescription, modifier, tint)
}
