package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.User
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * A user's PIN as the users table keeps it: pinHash is the SHA-256, in lower-case hex, of pinSalt
 * followed by the PIN; pinSalt is 16 random bytes in hex, new each time the PIN is set.
 */
object PinHasher {
    fun newSalt(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun hash(pin: String, salt: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest((salt + pin).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** True when [pin] is [user]'s PIN; compared in constant time. */
    fun matches(user: User, pin: String): Boolean =
        MessageDigest.isEqual(
            hash(pin, user.pinSalt).toByteArray(Charsets.UTF_8),
            user.pinHash.lowercase().toByteArray(Charsets.UTF_8)
        )
}
