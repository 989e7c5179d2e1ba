package unnamed

/**
 * The do-nothing actions StartupGate passes where a dialog or the loading screen asks to be left:
 * 2 a back press on the loading screen, 3 the grace prompt, 4 the licence message, 5 the licence
 * form, 6 the update dialog that cannot be put off. None of them can be closed by a tap outside
 * or a back press; each has its own button.
 */
class DismissAction(private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2, 3, 4, 5, 6 -> Unit
            else -> throw IllegalArgumentException("DismissAction has no body $kind")
        }
    }
}
