// Stand-in: the composable that `cp8.b` (material3's Text as the decompiled screens call it) hands
// on to, with plain values for the value-class parameters, so that Java can call it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3's Text; [color] is a packed Color, [fontSize], [letterSpacing] and [lineHeight] packed
 * TextUnits, [overflow] TextOverflow's value, [textAlign] a boxed TextAlign; a null [style] is the
 * LocalTextStyle.
 */
@Composable
fun JoinedText(
    text: String,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?
) {
    Text(
        text,
        modifier,
        Color(color.toULong()),
        TextUnit(fontSize),
        null,
        fontWeight,
        fontFamily,
        TextUnit(letterSpacing),
        textDecoration,
        textAlign as TextAlign?,
        TextUnit(lineHeight),
        TextOverflow(overflow),
        softWrap,
        maxLines,
        minLines,
        null,
        style ?: LocalTextStyle.current
    )
}

/** The packed values of Color.Unspecified, TextUnit.Unspecified and TextOverflow.Clip. */
object TextDefaults {
    @JvmField
    val unspecifiedColor: Long = Color.Unspecified.value.toLong()

    @JvmField
    val unspecifiedUnit: Long = TextUnit.Unspecified.packedValue

    @JvmField
    val clip: Int = TextOverflow.Clip.value
}
