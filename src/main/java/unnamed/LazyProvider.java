/*
 * Resolves to a lazily computed value created from the given task, ignoring the supplied map.
 */
package unnamed;

public final class LazyProvider implements Resolver {

    public final LazyValue value;

    public LazyProvider(ExportTask observer) {
        this.value = IconFactory.wrapObserver(observer);
    }

    @Override
    public final Object resolve(LocalValueMap map) {
        return value.getValue();
    }
}
