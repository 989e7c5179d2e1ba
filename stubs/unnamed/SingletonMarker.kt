package unnamed

/** Stand-in name: the type ProductUnitPriceSection gives Arrangement.SpaceBetween (a Row's arrangement) and Composer.Empty. */
interface SingletonMarker : HorizontalArrangement
