package unnamed;

/** Stand-in name: the composer's CompositionLocalMap (currentLocalMap) as OrderDatesComposable holds it. */
public interface ComposeFactoryDetails {
}
