package unnamed;

/** Stand-in name: material3's CardColors as OrderDatesComposable holds them. */
public final class CardColors {
    public final androidx.compose.material3.CardColors colors;

    public CardColors(androidx.compose.material3.CardColors colors) {
        this.colors = colors;
    }
}
