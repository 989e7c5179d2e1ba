// Stand-in name: the Function1 that UiTask case 8 maps a list with (kind 14, keyed by a text). Its
// body is in no file and no code of the app reaches case 8, so each element stays as it is.
package unnamed

class KeyedFunction(key: String?, kind: Int) : (Any?) -> Any? {
    override fun invoke(element: Any?): Any? = element
}
