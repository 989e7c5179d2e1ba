package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;

/** Stand-in name: Compose text's range check: {@code b} whether two ranges intersect (AnnotatedString's intersect). */
public final class jo {
    private jo() {
    }

    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
