/*
 * Holds a repository built from the given context and a shared state created once per holder.
 */
package unnamed;

public final class ServiceHolder {
    public final ServiceRepository repository;
    public final SharedState sharedState = SharedStates.create();

    public ServiceHolder(AppContext context) {
        this.repository = new ServiceRepository(context);
    }
}
