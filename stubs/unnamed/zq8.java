package unnamed;

/** Stand-in for a lost base class (TimeSlotState's); its subclasses add their own fields. */
public abstract class zq8 {
}
