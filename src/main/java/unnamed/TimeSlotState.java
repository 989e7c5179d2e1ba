/*
 * A zq8 subclass that adds one mutable long startTime, which starts at 0.
 */
package unnamed;

public final class TimeSlotState extends zq8 {

	public long startTime;
}
