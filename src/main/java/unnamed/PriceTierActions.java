package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * PriceTierContent's flag actions. Its file names them StateAction, as StartupGate's and the
 * cashier's file name theirs, but with other bodies under the same kinds and as ExportTask (the
 * others are Kotlin () -> Unit), so PriceTierContent imports this one.
 */
public final class PriceTierActions {
    private PriceTierActions() {
    }

    /** 14: the editor closes (no tier edited); 15: the new-tier form closes; 16: it opens. */
    public static final class StateAction implements ExportTask {
        private final int kind;
        private final MutableState state;

        public StateAction(int kind, MutableState state) {
            this.kind = kind;
            this.state = state;
        }

        @Override
        public Object invoke() {
            switch (kind) {
                case 14:
                    state.setValue(null);
                    break;
                case 15:
                    state.setValue(false);
                    break;
                case 16:
                    state.setValue(true);
                    break;
                default:
                    throw new IllegalArgumentException("StateAction has no body " + kind);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
