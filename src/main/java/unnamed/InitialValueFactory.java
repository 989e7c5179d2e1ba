/*
 * Returns a starting value picked by kind: new mutable states holding an empty string, null or one
 * fixed string; new zeroed holders; a new list; a typography configuration; shared singletons; or
 * null. Cases that construct something do so on each call, so two calls never share one state or
 * holder.
 */
package unnamed;

public final class InitialValueFactory implements ExportTask {
    public final int kind;

    public InitialValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 28 falls to the default, a new state holding an empty string, the
        // same result as kinds 22 to 24, 27 and 28.
        int i = this.kind;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                return States.mutableStateOf("FINAL_PICK");
            case 1:
                return new ArrayListCopy();
            case 2:
                // Kinds 2, 3, 5, 6, 14, 15, 16 and 19 return the shared Unit instance rather than
                // a new object.
                return unitValue;
            case 3:
                return unitValue;
            case 4:
                return new FloatHolder(0.0f);
            case 5:
                return unitValue;
            case 6:
                return unitValue;
            case 7:
                // Kinds 7, 8 and 18 return null itself, while kinds 17, 20, 21, 25 and 26 return a
                // new state whose value is null.
                return null;
            case 8:
                return null;
            case 9:
                return DefaultMarker.INSTANCE;
            case 10:
                return new LongHolder(0L);
            case 11:
                return new LongHolder(0L);
            case 12:
                return EmptyItems.INSTANCE;
            case 13:
                // The configuration gets thirty style tokens: displayLarge through labelSmall,
                // then the same fifteen again in the same order.
                return new LocalConfiguration(TextStyleTokens.displayLarge, TextStyleTokens.displayMedium, TextStyleTokens.displaySmall, TextStyleTokens.headlineLarge, TextStyleTokens.headlineMedium, TextStyleTokens.headlineSmall, TextStyleTokens.titleLarge, TextStyleTokens.titleMedium, TextStyleTokens.titleSmall, TextStyleTokens.bodyLarge, TextStyleTokens.bodyMedium, TextStyleTokens.bodySmall, TextStyleTokens.labelLarge, TextStyleTokens.labelMedium, TextStyleTokens.labelSmall, TextStyleTokens.displayLarge, TextStyleTokens.displayMedium, TextStyleTokens.displaySmall, TextStyleTokens.headlineLarge, TextStyleTokens.headlineMedium, TextStyleTokens.headlineSmall, TextStyleTokens.titleLarge, TextStyleTokens.titleMedium, TextStyleTokens.titleSmall, TextStyleTokens.bodyLarge, TextStyleTokens.bodyMedium, TextStyleTokens.bodySmall, TextStyleTokens.labelLarge, TextStyleTokens.labelMedium, TextStyleTokens.labelSmall);
            case 14:
                return unitValue;
            case 15:
                return unitValue;
            case 16:
                return unitValue;
            case 17:
                return States.mutableStateOf(null);
            case 18:
                return null;
            case 19:
                return unitValue;
            case 20:
                return States.mutableStateOf(null);
            case 21:
                return States.mutableStateOf(null);
            case 22:
                return States.mutableStateOf("");
            case 23:
                return States.mutableStateOf("");
            case 24:
                return States.mutableStateOf("");
            case 25:
                return States.mutableStateOf(null);
            case 26:
                return States.mutableStateOf(null);
            case 27:
                return States.mutableStateOf("");
            case 28:
                return States.mutableStateOf("");
            default:
                return States.mutableStateOf("");
        }
    }
}
