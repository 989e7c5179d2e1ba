package unnamed

/** What delayedCloseJob activates after closing; its owner is lost and nothing in the tree makes one. */
interface ItemFilter {
    fun activate()
}
