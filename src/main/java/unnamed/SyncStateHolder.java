/*
 * Abstract node base whose only declared member is the constant IntToken(20).
 */
package unnamed;

public abstract class SyncStateHolder extends BaseNode implements NodeTrait {
    public static final IntToken DEFAULT_COUNT = new IntToken(20);
}
