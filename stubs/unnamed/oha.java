package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in: material3's CardDefaults.cardColors with a packed container colour, {@code oha.a(color, composer, changed)}. */
public final class oha {
    private oha() {
    }

    public static zs1 a(long containerColor, Composer composer, int changed) {
        return PinResetJoinKt.JoinedCardColors(containerColor, composer, 0);
    }
}
