package unnamed

/**
 * The stamp rule's "Tambah" (kind 12 the entries that earn, 13 those left out): [pickerState]
 * remembers which list the pick is for (INCLUDE or EXCLUDE) and the product choice opens; the
 * chosen product comes back to the form's entry.
 */
class OpenPickerAction(private val navController: NavController, private val pickerState: MutableState, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        pickerState.value = if (kind == 12) "INCLUDE" else "EXCLUDE"
        navController.navigate("day_discount_product_select")
        return Unit
    }
}
