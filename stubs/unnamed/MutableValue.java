package unnamed;

/** Stand-in name: Compose's MutableState as the decompiled export launcher holds its flags and list
 * (TransactionComposables hands them on as TransactionListContent's ScreenStates.MutableState). */
public interface MutableValue extends ScreenStates.MutableState {
}
