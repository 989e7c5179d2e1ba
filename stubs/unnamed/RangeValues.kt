// Stand-in name: a range's start and end states and its value, as a saver lists them (SearchMatcher case 1).
package unnamed

class RangeValues(@JvmField val startState: FloatStateReader, @JvmField val endState: FloatStateReader, @JvmField val value: Any?)
