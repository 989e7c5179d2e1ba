package unnamed;

public final class ResultHolder extends cq5 implements ne6 {
    public Object result;

    /**
     * Ignores both arguments and always returns this same holder.
     */
    @Override
    public final Object i0(eb3 fn, Object value) {
        return this;
    }
}
