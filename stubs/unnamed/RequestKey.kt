// Stand-in name: compose runtime-saveable's SaveableStateRegistry as SuspendActionTask case 11 holds it.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface RequestKey : SaveableStateRegistry
