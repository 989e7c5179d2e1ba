package unnamed;

/**
 * Stand-in: BorderStroke(width, color) and foundation's Modifier.border(width, color, shape) under
 * the name the transaction list calls them (its card's outline; its search field, the width in dp,
 * the colour packed, handed on to daa.a, the same border under another name).
 */
public final class Borders {
    private Borders() {
    }

    /** BorderStroke of width dp in a packed colour (TransactionItem's card). */
    public static Border stroke(float width, long color) {
        return new Border(width, color);
    }

    /** Modifier.border (TransactionListContent's search field). */
    public static UiModifier border(UiModifier modifier, float width, long color, RoundedShape shape) {
        return new UiModifier(daa.a(new dq5(modifier.modifier), width, color, shape.shape).modifier);
    }
}
