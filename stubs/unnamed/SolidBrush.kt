// Stand-in name: SolidColor (a path's fill of a packed colour) as ReportMenu holds it.
package unnamed

class SolidBrush(color: Long) : SolidColor(color)
