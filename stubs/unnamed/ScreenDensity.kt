// Stand-in name: Compose's Density (androidx.compose.ui.unit.Density) as the decompiled code names it.
package unnamed

import androidx.compose.ui.unit.Density

/** Compose's Density: pixels per dp ([density]) and the font scale, with Density's conversions. */
interface ScreenDensity : Density
