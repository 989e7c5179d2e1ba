/*
 * Keeps fetchStatus's code, result and flags across suspension. On resume it stores the result,
 * sets the sign bit of resultFlags and calls fetchStatus again with itself.
 */
package unnamed;

public final class StatusContinuation extends BaseContinuation {
    public String code;
    public Object result;
    public int resultFlags;
    public final PinRepository repository;

    public StatusContinuation(PinRepository repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.fetchStatus(null, this);
    }
}
