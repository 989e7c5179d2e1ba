// Stand-in name: Material3's SelectableDates as SuspendActionTask case 7 holds it.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

@OptIn(ExperimentalMaterial3Api::class)
interface FilterConfig : SelectableDates
