package unnamed

import id.selberel.bengkel.data.entity.ProductUnit

/** The product form's handler for a unit's text input given from outside the field (its clear button). */
fun interface InputController {
    fun onInput(unit: ProductUnit, text: String)
}
