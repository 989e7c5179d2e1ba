/*
 * Handles adding stock for a product variant: it starts a background save of three tier prices and
 * their state holders, shows a confirmation message and starts a follow-up task on the tier setup
 * target. Everything it needs is captured at construction. The callback argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

public final class VariantAddAction implements Callback {
    public final TaskScope scope;
    public final MessageDispatcher feedback;
    public final Context context;
    public final double priceA;
    public final double priceB;
    public final double priceC;
    public final MutableState tierA;
    public final MutableState tierB;
    public final MutableState tierC;
    public final ActionTarget tierSetup;

    public VariantAddAction(final TaskScope scope, final MessageDispatcher messageDispatcher, final Context context, final double priceA, final double priceB, final double priceC, final MutableState tierA, final MutableState tierB, final MutableState tierC, final ActionTarget tierSetup) {
        this.scope = scope;
        this.feedback = messageDispatcher;
        this.context = context;
        this.priceA = priceA;
        this.priceB = priceB;
        this.priceC = priceC;
        this.tierA = tierA;
        this.tierB = tierB;
        this.tierC = tierC;
        this.tierSetup = tierSetup;
    }

    @Override
    public final Object invoke(final Object o) {
        // The save runs in the given scope. This method does not wait for it, so the message below
        // is shown without any result from the save.
        CoroutineLauncher.launch(this.scope, null, null, new VariantSaveTask(this.context, this.priceA, this.priceB, this.priceC, this.tierA, this.tierB, this.tierC, null), 3);
        // The confirmation text is fixed and shown each time the action runs.
        MessageDispatcher.show(this.feedback, "Stok varian berhasil ditambahkan");
        // Launched after the save and the message, in the same scope; its completion order
        // relative to the save is not enforced here.
        CoroutineLauncher.launch(this.scope, null, null, new SuccessMessageTask(this.tierSetup, null, 0), 3);
        return UnitValue.INSTANCE;
    }
}
