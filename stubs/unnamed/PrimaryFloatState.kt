// Stand-in name: a float state and whether it shows, as a saver gives them on (SearchMatcher case 5).
package unnamed

class PrimaryFloatState(@JvmField val value: FloatStateReader, @JvmField val visible: Boolean?)
