/*
 * Creates Compose snapshot state holders, choosing the kind of holder by the kind value fixed at
 * construction. Each invoke call returns a new holder, so a caller that needs one to persist must
 * keep it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ValueSupplierFactory implements Function0 {
    public final int kind;

    public ValueSupplierFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any unknown kind wrap an empty string. Kind 1 wraps null. Kind 2 builds a
        // fresh mutableIntStateOf(0).
        int i = this.kind;
        switch (i) {
            case 0:
                // With structural equality, writing a value equal to the current one is not
                // treated as a change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // mutableIntStateOf stores the int without boxing, unlike the object holders
                // above.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
