package unnamed;

/** Stand-in name: a Modifier as OrderDatesComposable holds it (the chains it starts from {@link Colors#DEFAULT}). */
public class PaddingModifier extends Modifier {
    public PaddingModifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
