// Stand-in name: LocalColorScheme (PaletteLocals' local), read as a Palette, as TransactionComposables reads it.
package unnamed

import androidx.compose.material3.ColorScheme

object ColorSchemeLocals {
    @JvmField
    val LOCAL = LocalKey(PaletteLocals.PALETTE.local) { Palette(it as ColorScheme) }
}
