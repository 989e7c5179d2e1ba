package unnamed;

/** Stand-in for a lost class: a ServiceHolder's repository, kept with the context it is built from. */
public final class ServiceRepository {
    public final AppContext context;

    public ServiceRepository(AppContext context) {
        this.context = context;
    }
}
