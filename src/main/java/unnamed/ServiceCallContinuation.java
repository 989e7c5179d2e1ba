/*
 * Resumes ServiceClient.call. w stores the resumed value, sets label's sign bit, and calls
 * call(0L, this) with this object.
 */
package unnamed;

public final class ServiceCallContinuation extends el2 {
    public Object input;
    public int label;
    public final ServiceClient service;

    public ServiceCallContinuation(ServiceClient serviceClient, el2 continuation) {
        super(continuation);
        this.service = serviceClient;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.call(0L, this);
    }
}
