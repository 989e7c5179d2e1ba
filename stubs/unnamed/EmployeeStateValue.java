package unnamed;

/** Stand-in name: a Compose State as StockScreenContent holds its inputs (read through getValue). */
public interface EmployeeStateValue {
    Object getValue();
}
