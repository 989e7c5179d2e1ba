// Stand-in name: androidx.compose.ui.semantics' SemanticsPropertiesKt, the semantics setters on a
// SemanticsPropertyReceiver, under the name the decompiled code gives it. Each member hands on to
// the real setter where Java cannot call it (value-class-mangled names).

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import kotlin.reflect.KProperty

object Descriptors {
    /** `receiver.role = Role`, the role given by its int value (Role.Button is 0, RadioButton 3). */
    @JvmStatic
    fun applyType(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> throw IllegalArgumentException("No Role has the value $role")
        }
    }

    /** [applyType] under the name SwitchLambda's semantics cases call it: the role by its int value. */
    @JvmStatic
    fun putInt(receiver: SemanticsPropertyReceiver, role: Int) = applyType(receiver, role)

    /** `receiver.traversalIndex = value`. */
    @JvmStatic
    fun putFloat(receiver: SemanticsPropertyReceiver, value: Float) {
        receiver.traversalIndex = value
    }

    /**
     * SemanticsPropertiesKt's delegated properties (the synthetic `$$delegatedProperties` array
     * behind its property setters, which Java cannot reach), read from the library on first use.
     */
    @JvmStatic
    val delegatedProperties: Array<KProperty<*>> by lazy {
        @Suppress("UNCHECKED_CAST")
        Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
            .getDeclaredField("\$\$delegatedProperties").apply { isAccessible = true }.get(null) as Array<KProperty<*>>
    }

    /** `receiver.contentDescription = text`. */
    @JvmStatic
    fun putText(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }
}
