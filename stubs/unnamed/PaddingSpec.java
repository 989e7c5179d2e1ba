package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** Stand-in name: PaddingValues as TransactionListContent holds a list's content padding (PaddingModifiers.symmetricValuesOrDefault, valuesOrDefault). */
public final class PaddingSpec {
    public final PaddingValues values;

    public PaddingSpec(PaddingValues values) {
        this.values = values;
    }
}
