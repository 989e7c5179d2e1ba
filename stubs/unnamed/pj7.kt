// Stand-in name: foundation-layout's rowMeasurePolicy as the decompiled screens call it,
// `pj7.a(arrangement, verticalAlignment, composer, changed)`, handing on to the real one.
@file:JvmName("pj7")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** A Row's measure policy for a spaced arrangement and a vertical alignment. */
@Composable
fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): qj7 =
    qj7(rowMeasurePolicy(horizontalArrangement, verticalAlignment))
