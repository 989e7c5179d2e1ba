// Stand-in name: a RoundedCornerShape as ReportContent holds it (VehicleFormKt holds it as a CornerShape).
package unnamed

import androidx.compose.ui.graphics.Shape

class RoundedShape(shape: Shape) : CornerShape(shape)
