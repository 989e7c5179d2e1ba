package unnamed;

/** Stand-in name: a Compose State as RefundDetailContent holds its input (read through getValue). */
public interface ValueState extends EmployeeStateValue {
}
