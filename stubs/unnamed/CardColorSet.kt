// Stand-in name: material3's CardColors as TransactionComposables' TransactionItem holds them (CardStyles.colors).
package unnamed

import androidx.compose.material3.CardColors

class CardColorSet(@JvmField val colors: CardColors)
