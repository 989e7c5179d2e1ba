package id.selberel.bengkel.util

/**
 * Multi-branch support (one owner, several stores on cloud sync). The dashboard shows the owner
 * the way to the other branches while [ENABLED]; the flag is read as a constant, so the compiled
 * dashboard keeps only the reference to this object.
 */
object MultiBranch {
    const val ENABLED = true
}
