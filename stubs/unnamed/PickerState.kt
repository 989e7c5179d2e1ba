// Stand-in name: the year range (IntRange) a Material3 date range picker state is made with.
package unnamed

/** The years a date range picker offers, as SuspendActionTask case 7 hands them on. */
class PickerState(@JvmField val years: IntRange)
