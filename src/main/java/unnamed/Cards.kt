@file:JvmName("Cards")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The dashboard's card (DashboardScreenContent): a material3 Card, clickable when [onClick] is
 * given, raised by [elevation] dp, in [containerColor] (a packed Color; unspecified gives the
 * theme's), holding [content] padded. The code gives no use of [shape], [flag3], [border], [flag7]
 * and [flag8]; they are kept so that the defaults mask numbers the parameters as the callers do.
 */
@Composable
@NonRestartableComposable
fun card(
    modifier: UiModifier,
    onClick: Callback0?,
    shape: Any? = null,
    flag3: Boolean = false,
    elevation: Int = 1,
    containerColor: Long = Sizes.UNSPECIFIED,
    border: Any? = null,
    flag7: Boolean = false,
    flag8: Boolean = false,
    content: ComposableLambda,
) {
    val colors = if (containerColor == Sizes.UNSPECIFIED) CardDefaults.cardColors()
    else CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
    val raised = CardDefaults.cardElevation(defaultElevation = elevation.dp)
    val body: @Composable () -> Unit = { Column(Modifier.padding(12.dp)) { content.invoke(currentComposer, 0) } }
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier.modifier, colors = colors, elevation = raised) { body() }
    } else {
        Card(modifier = modifier.modifier, colors = colors, elevation = raised) { body() }
    }
}

/**
 * material3's Card as TransactionComposables' TransactionItem calls it (a stand-in for its
 * decompiled call): [modifier], [shape], [colors], [elevation] (dp, from CardStyles.elevation),
 * [border] and [content], its column content (a composable lambda of the ColumnScope); one left
 * null keeps Card's default.
 */
@Composable
fun ItemCard(
    modifier: ModifierChain? = null,
    shape: RoundedShape? = null,
    colors: CardColorSet? = null,
    elevation: CardElevationSpec? = null,
    border: Border? = null,
    content: ComposableLambda,
) {
    Card(
        modifier?.modifier ?: Modifier,
        shape?.shape ?: CardDefaults.shape,
        colors?.colors ?: CardDefaults.cardColors(),
        if (elevation != null) CardDefaults.cardElevation(defaultElevation = elevation.defaultElevation.dp) else CardDefaults.cardElevation(),
        border?.stroke,
    ) { content.invoke(this, currentComposer, 0) }
}
