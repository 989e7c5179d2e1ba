package unnamed;

/**
 * Stand-in: RowScope as the decompiled screens name it; {@code sj7.a(scope, modifier, weight)} is its
 * Modifier.weight with fill (the default), handed on to the row scope {@link tj7}.
 */
public interface sj7 extends androidx.compose.foundation.layout.RowScope {
    static dq5 a(tj7 scope, dq5 modifier, float weight) {
        return scope.b(modifier, weight, true);
    }
}
