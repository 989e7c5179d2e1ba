package unnamed

/** Stand-in name: a spaced arrangement's alignment lambda as RefundDetailContent makes it (case 10: Alignment.Start's). */
class AlignLambda(kind: Int) : ArrangementAlignment(kind)
