// Stand-in name: SaveableStateRegistry.Entry (a registered provider; unregister) as SuspendActionTask case 11 holds it.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface PendingRequest : SaveableStateRegistry.Entry
