package unnamed

/** TopAppBarDefaults.topAppBarColors as BranchSelectorContent calls it: [create] hands on to [ama.h]. */
object BarColors {
    @JvmStatic
    fun create(
        containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
        composer: Any?, defaults: Int
    ): BarColorSet = ama.h(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, composer, defaults)
        .let { BarColorSet(it.container, it.scrolledContainer, it.navigationIconContent, it.titleContent) }
}
