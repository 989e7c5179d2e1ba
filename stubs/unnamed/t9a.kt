// Stand-in name: where ScreenContentLambda keeps the InstallMobile icon once it has built it.
package unnamed

object t9a {
    @JvmField
    var u: nn4? = null
}
