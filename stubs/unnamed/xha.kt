// Stand-in name: a ComposableSingletons holder whose [i] is the card content ScreenContentLambda's
// case 22 draws under its progress bar; that content is in no file, so it draws nothing (no code
// of the app reaches case 22).
package unnamed

object xha {
    @JvmField
    val i = ca2(LostContent, false, -22)
}
