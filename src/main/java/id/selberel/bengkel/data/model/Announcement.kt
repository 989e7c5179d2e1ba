package id.selberel.bengkel.data.model

// No caller in the tree reads a field yet; these three are guesses.
data class Announcement(
    val id: String,
    val title: String,
    val message: String,
)
