package unnamed

/**
 * Stand-in: an OutlinedTextField's colours (TextFieldColors) as DayDiscountForm's read-only fields
 * build them (h42.h): the disabled text, border and label colours, packed. ona keeps the defaults.
 */
class dn8(@JvmField val disabledText: Long, @JvmField val disabledBorder: Long, @JvmField val disabledLabel: Long)
