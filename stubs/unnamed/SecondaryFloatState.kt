// Stand-in name: a float state and whether it shows, as a saver gives them on (SearchMatcher case 6).
package unnamed

class SecondaryFloatState(@JvmField val value: FloatStateReader, @JvmField val visible: Boolean?)
