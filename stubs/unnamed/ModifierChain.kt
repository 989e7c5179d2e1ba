// Stand-in name: a Modifier as TransactionComposables' rows (SummaryRow, TransactionItem) hold
// their chains; its modifiers are in SizeModifiers, PaddingModifiers, MiscUtils and Clickables.
package unnamed

import androidx.compose.ui.Modifier

open class ModifierChain(modifier: Modifier) : UiModifier(modifier)
