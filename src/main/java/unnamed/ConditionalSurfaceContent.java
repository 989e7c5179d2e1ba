/*
 * A composable content callback that captures a state value, list data, a context, a navigator,
 * the printer helper and eight more nv5 slots. When invoked, it either calls composer.Y or, if
 * ConditionChecks.isEnabled(state) holds, emits vf8.a. That call gets a colour read from the
 * composer and a nested ContentLambda built from every captured value except state. Every path
 * returns m09.a.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.util.BluetoothPrinterHelper;

import java.util.List;

public final class ConditionalSurfaceContent implements da4 {
    public final nv5 state;
    public final int index;
    public final int count;
    public final List items;
    public final List labels;
    public final Context context;
    public final by5 navigator;
    public final nm2 callbacks;
    public final fx4 dataSource;
    public final BluetoothPrinterHelper printerHelper;
    public final nv5 slot0;
    public final nv5 slot1;
    public final nv5 slot2;
    public final nv5 slot3;
    public final nv5 slot4;
    public final nv5 slot5;
    public final nv5 slot6;
    public final nv5 slot7;

    public ConditionalSurfaceContent(nv5 state, int index, int count, List items, List labels, Context context, by5 navigator, nm2 callbacks, fx4 dataSource, BluetoothPrinterHelper printerHelper, nv5 slot0, nv5 slot1, nv5 slot2, nv5 slot3, nv5 slot4, nv5 slot5, nv5 slot6, nv5 slot7) {
        this.state = state;
        this.index = index;
        this.count = count;
        this.items = items;
        this.labels = labels;
        this.context = context;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.dataSource = dataSource;
        this.printerHelper = printerHelper;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
    }

    @Override // unnamed.da4
    public final Object m(Object composerArg, Object changedArg) {
        nb4 composer = (nb4) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when the low two bits of changedArg equal 2. For
        // example, 6 gives 6 & 3 == 2, so false, while 7 gives 3, so true.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            // The surface is only emitted while the state check passes.
            if (ConditionChecks.isEnabled(this.state)) {
                composer.e0(-1226476442);
                // The colour is field p of the u62 read through w62.a. ContentLambda takes the
                // captured values in constructor order, so adding a slot means changing both
                // constructors together.
                vf8.a(null, null, ((u62) composer.k(w62.a)).p, 0L, 0.0F, 8.0F, null, dla.g(-609194394, new ContentLambda(this.index, this.count, this.items, this.labels, this.context, this.navigator, this.callbacks, this.dataSource, this.printerHelper, this.slot0, this.slot1, this.slot2, this.slot3, this.slot4, this.slot5, this.slot6, this.slot7), composer), composer, 12779520, 91);
                composer.q(false);
            } else {
                // The other branch also calls e0 with its own key and then q(false), so both
                // branches use the same pair of calls.
                composer.e0(-1222699278);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return m09.a;
    }
}
