package unnamed;

/**
 * Stand-in: the type DateRangeUpdater's kind 8 holds its date callback as (an R8-merged name); the
 * callback itself is a {@link LongHandler}.
 */
public interface DrawInterceptor {
}
