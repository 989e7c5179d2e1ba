// Stand-in name: LocalTypography, read as a TypeScale (ReportContent).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography

object TypeScaleLocals {
    @JvmField
    val local = LocalKey(LocalTypography) { TypeScale(it as Typography) }
}
