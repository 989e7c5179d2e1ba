package unnamed;

/** Stand-in name: an action without arguments (Function0), as RefundDetailContent's radio buttons take it. */
public interface Action0 extends Callback0 {
}
