package unnamed

/** Stand-in name: a composable block of the composer and the changed flags (Function2), as ProductUnitPriceSection implements it. */
interface TwoArgLambda : ComposableBlock
