// Stand-in name: material3's ButtonColors as ClaimStampCard holds it.
package unnamed

import androidx.compose.material3.ButtonColors

class ButtonColorSet(@JvmField val colors: ButtonColors)
