package unnamed

/** Stand-in: a FilterChip's colours (SelectableChipColors) as the selected container and label colours, packed. */
class hq7(@JvmField val selectedContainer: Long, @JvmField val selectedLabel: Long)
