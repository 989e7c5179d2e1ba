// Stand-in name: material3's TopAppBarDefaults.topAppBarColors as the settings pages' bars call it
// (colours packed: container, scrolled container, navigation icon, title; a bit of [defaults] set
// leaves that colour the theme's).
package unnamed

object ama {
    @JvmStatic
    fun h(
        containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
        composer: Any?, defaults: Int
    ): zt8 {
        fun given(index: Int, color: Long) = if (defaults and (1 shl index) != 0) 0L else color
        return zt8(
            given(0, containerColor), given(1, scrolledContainerColor), given(2, navigationIconContentColor), given(3, titleContentColor)
        )
    }
}
