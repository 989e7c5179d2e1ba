// Stand-in name: compose runtime-saveable's Saver as SuspendActionTask case 11 holds it.
package unnamed

import androidx.compose.runtime.saveable.Saver

interface RequestOwner : Saver<Any?, Any>
