package unnamed;

/**
 * Stand-in name: Alignment.CenterVertically under the name TransactionComposables' day header
 * (SummaryRow) reads it, handing on to Alignments; its list screen gives SharingStarted.Eagerly's
 * type the same name (SharingModes.EAGERLY, compared with the mode it starts with).
 */
public class SharedDefaults extends SharingMode {
    public SharedDefaults() {
        super(false);
    }

    /** A Row's centre-vertical alignment (SummaryRow). */
    public static final VerticalAlignment CENTER_VERTICAL = Alignments.CENTER_VERTICALLY;
}
