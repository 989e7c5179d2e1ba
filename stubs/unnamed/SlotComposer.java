package unnamed;

/**
 * Stand-in: Compose's composer under the name ActionRouter gives it, one class in the composer
 * join's chain (nb4, Composer, UiComposer, SlotComposer, ComposerJoin). ActionRouter calls
 * changed, rememberedValue, updateRememberedValue and changedLong on it, and hands it on to the
 * screens (as an nb4 to TransactionUiKt, as a Composer to the Kotlin ones).
 */
public abstract class SlotComposer extends UiComposer {
}
