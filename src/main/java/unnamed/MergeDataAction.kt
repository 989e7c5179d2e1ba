package unnamed

/**
 * "Pilih dari Google Drive" on the merge card (kind 15): the last message and result are cleared
 * and the document picker ([documents]) opens for a backup file; the picked file is merged by the
 * screen with [generator]'s numbering.
 */
class MergeDataAction(
    private val documents: Any?, private val generator: Any?, private val message: MutableState,
    private val result: MutableState, private val dialog: Any?, private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        message.value = null
        result.value = null
        (documents as DocumentGroup).launch(arrayOf("*/*"))
        return Unit
    }
}
