package unnamed

/**
 * The line editor's (WorkOrderItemEditorKt) closing handlers: kinds 4 (the variant picker), 5 (the
 * mechanic picker) and 8 (the product picker) hide their dialog; 6 clears the error message.
 */
class lg9(private val kind: Int, private val state: nv5) : n94 {
    override fun b(): Any? {
        state.value = if (kind == 6) null else false
        return Unit
    }
}
