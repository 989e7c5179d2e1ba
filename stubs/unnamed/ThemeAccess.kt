@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** Stand-in: MaterialTheme.typography and MaterialTheme.colorScheme, read on the composer the block holds. */
@OptIn(InternalComposeApi::class)
object ThemeAccess {
    @JvmStatic
    fun typography(composer: Composer) = TypeScale(composer.consume(LocalTypography))

    @JvmStatic
    fun colors(composer: Composer) = SchemeColors(composer.consume(LocalColorScheme))

    /** [colors] under ProductUnitPriceSection's name. */
    @JvmStatic
    fun colorScheme(composer: Composer) = colors(composer)
}
