// Stand-in name: the card contents that ScreenContentLambda's cases 0, 2 and 4 draw (a
// ComposableSingletons holder). By their colours, the red card (case 2) holds case 1's "Kode
// Perangkat Belum Diset" and the orange card (case 4) case 3's "Penting"; the primary-container
// card's content (case 0) is in no file, so [a] draws nothing (no code of the app reaches case 0).
package unnamed

object lha {
    @JvmField
    val a = ca2(LostContent, false, -1)

    @JvmField
    val c = ca2(ScreenContentLambda(1), false, 1)

    @JvmField
    val e = ca2(ScreenContentLambda(3), false, 3)
}
