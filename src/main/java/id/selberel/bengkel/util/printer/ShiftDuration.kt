package id.selberel.bengkel.util.printer

import id.selberel.bengkel.data.entity.Shift

/** How long a closed shift was open, as "8 jam 15 menit"; null while it is still open. */
val Shift.duration: String?
    get() {
        val closed = closedAt ?: return null
        val minutes = ((closed - openedAt) / 60_000L).coerceAtLeast(0L)
        return if (minutes >= 60) "${minutes / 60} jam ${minutes % 60} menit" else "$minutes menit"
    }
