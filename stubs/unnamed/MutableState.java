package unnamed;

/**
 * Stand-in name: Compose's MutableState as the decompiled screens of package unnamed name it
 * (StockScreenContent reads it also as an EmployeeStateValue, RefundDetailContent as a ValueState). StateBox wraps a real one.
 */
public interface MutableState extends ReadableState, ValueState, androidx.compose.runtime.MutableState<Object> {
}
