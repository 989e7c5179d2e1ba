package unnamed;

/** Stand-in for a lost type: a SelectionState's ordering, compared by equals and hashCode only. */
public interface Ordering {
}
