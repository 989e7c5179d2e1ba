/*
 * Finds the largest float among the MeasuredEntry items of an ItemListHolder and returns it boxed
 * as a Float. For kind 0 it reads each entry's measurement, and for any other kind its
 * measurement.secondary. run scans the list once, keeps the first entry holding the top value,
 * then reads that value back, giving 0.0f for an empty list. The holder's items must be an
 * ArrayList of MeasuredEntry or the casts fail.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxFloatSelector implements ExportTask {
    public final int kind;
    public final ItemListHolder holder;

    public MaxFloatSelector(ItemListHolder itemListHolder, int i) {
        this.kind = i;
        this.holder = itemListHolder;
    }

    @Override // unnamed.ExportTask
    public final Object run() {
        int i2 = this.kind;
        ItemListHolder itemListHolder = this.holder;
        // Starts at 1 because the element at index 0 seeds the running maximum.
        int i3 = 1;
        float f = 0.0f;
        Object obj = null;
        switch (i2) {
            case 0:
                ArrayList arrayList = (ArrayList) itemListHolder.items;
                if (!arrayList.isEmpty()) {
                    obj = arrayList.get(0);
                    float max = ((MeasuredEntry) obj).measurement.floatValue();
                    int lastIndex = arrayList.size() - 1;
                    // A one-element list skips the loop and yields that element's own value.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object obj2 = arrayList.get(i3);
                            float value = ((MeasuredEntry) obj2).measurement.floatValue();
                            // The strict less-than keeps the earliest of equal maxima, e.g. values
                            // [2, 5, 5] select index 1. Float.compare ranks NaN above every
                            // number, so a NaN entry becomes the maximum once reached and nothing
                            // replaces it.
                            if (Float.compare(max, value) < 0) {
                                max = value;
                                obj = obj2;
                            }
                            if (i3 == lastIndex) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                // obj is still null only when the list was empty, which leaves f at 0.0f.
                MeasuredEntry entry = (MeasuredEntry) obj;
                if (entry != null) {
                    f = entry.measurement.floatValue();
                }
                return Float.valueOf(f);
            default:
                ArrayList arrayList2 = (ArrayList) itemListHolder.items;
                if (!arrayList2.isEmpty()) {
                    obj = arrayList2.get(0);
                    float max2 = ((MeasuredEntry) obj).measurement.secondary.floatValue();
                    int lastIndex2 = arrayList2.size() - 1;
                    if (1 <= lastIndex2) {
                        while (true) {
                            Object obj3 = arrayList2.get(i3);
                            float value2 = ((MeasuredEntry) obj3).measurement.secondary.floatValue();
                            if (Float.compare(max2, value2) < 0) {
                                max2 = value2;
                                obj = obj3;
                            }
                            if (i3 == lastIndex2) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                MeasuredEntry entry2 = (MeasuredEntry) obj;
                if (entry2 != null) {
                    f = entry2.measurement.secondary.floatValue();
                }
                return Float.valueOf(f);
        }
    }
}
