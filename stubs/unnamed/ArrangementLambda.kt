// Stand-in name: a spaced arrangement's alignment (ArrangementAlignment) as ReportContent builds it.
package unnamed

class ArrangementLambda(kind: Int) : ArrangementAlignment(kind)
