/*
 * Resumes ReportDataSource.load with this object after setting label's sign bit. A finished result
 * comes back wrapped in vg7, while COROUTINE_SUSPENDED is returned unchanged.
 */
package unnamed;

public final class ResultWrappingContinuation extends el2 {
    public Object input;
    public int label;
    public final ReportDataSource owner;

    public ResultWrappingContinuation(ReportDataSource reportDataSource, el2 continuation) {
        super(continuation);
        this.owner = reportDataSource;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadPage = this.owner.load(0L, this);
        return loadPage != om2.COROUTINE_SUSPENDED ? new vg7(loadPage) : loadPage;
    }
}
