// Stand-in name: the Modifier companion, the empty modifier a chain starts from, as ReportContent holds it.
package unnamed

import androidx.compose.ui.Modifier

class ModifierRoot private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = ModifierRoot()

        /** The empty modifier as a ModifierChain, as TransactionComposables starts its rows' chains. */
        @JvmField
        val EMPTY = ModifierChain(Modifier)
    }
}
