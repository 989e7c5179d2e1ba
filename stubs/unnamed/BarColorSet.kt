package unnamed

/** A top bar's colours (packed) as BranchSelectorContent holds them: the same thing as [zt8]. */
class BarColorSet(container: Long, scrolledContainer: Long, navigationIconContent: Long, titleContent: Long) :
    zt8(container, scrolledContainer, navigationIconContent, titleContent)
