/*
 * Extends Continuation with execute and dispatch taking a ComposeLambda, plus handleFailure and
 * resume.
 */
package unnamed;

public interface ScopedExecutor extends Continuation {
    StateSymbol execute(Object obj, ComposeLambda composeLambda);

    void dispatch(Object obj, ComposeLambda composeLambda);

    boolean handleFailure(Throwable th);

    void resume(Object obj);
}
