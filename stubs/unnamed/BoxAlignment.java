package unnamed;

import androidx.compose.ui.Alignment;

/** Stand-in name: an Alignment (a Box's) as TransactionListContent holds it (Alignments.CENTER). */
public final class BoxAlignment {
    public final Alignment alignment;

    public BoxAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
