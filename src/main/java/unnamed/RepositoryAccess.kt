package unnamed

/** What delayedCloseJob closes after its delay; its owner is lost and nothing in the tree makes one. */
interface RepositoryAccess {
    fun close()
}
