// Stand-in name: the group of three specs, a float and a flag that UiTask case 18 builds (which no code of the app reaches).
package unnamed

class StyleGroup(
    @JvmField val first: StyleSpec,
    @JvmField val second: StyleSpec,
    @JvmField val third: StyleSpec,
    @JvmField val amount: Float,
    @JvmField val flag: Boolean,
)
