/*
 * Places every item of a captured list into the sink passed to apply, at offset 0, 0, with kind
 * choosing the placement call. Kinds 0 and 1 use place, kind 2 uses placeRelative and any other
 * kind uses placeWithLayer. Items are placed in list order, and the result is always the unit
 * value.
 */
package unnamed;

import java.util.ArrayList;

public final class ListApplier extends FunctionBase implements ClickCallback {
    public final int kind;
    public final ArrayList $arraySet;

    public ListApplier(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.$arraySet = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ArrayList arrayList = this.$arraySet;
        switch (i) {
            case 0:
                EventSink eventSink = (EventSink) obj;
                int size = arrayList.size();
                // size is read once before the loop, so the number of items placed is fixed for
                // the whole pass.
                for (int i2 = 0; i2 < size; i2++) {
                    EventSink.place(eventSink, (PlaceableItem) arrayList.get(i2), 0, 0);
                }
                return unit;
            case 1:
                EventSink eventSink2 = (EventSink) obj;
                // size2 is the last index, so an empty list gives -1 and the loop is skipped. With
                // three items the loop places indexes 0, 1 and 2 and breaks when i3 equals 2.
                int size2 = arrayList.size() - 1;
                if (size2 >= 0) {
                    int i3 = 0;
                    while (true) {
                        EventSink.place(eventSink2, (PlaceableItem) arrayList.get(i3), 0, 0);
                        if (i3 == size2) {
                            break;
                        }
                        i3++;
                    }
                }
                return unit;
            case 2:
                EventSink eventSink3 = (EventSink) obj;
                int size3 = arrayList.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    EventSink.placeRelative(eventSink3, (PlaceableItem) arrayList.get(i4), 0, 0);
                }
                return unit;
            default:
                EventSink eventSink4 = (EventSink) obj;
                int size4 = arrayList.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    EventSink.placeWithLayer(eventSink4, (PlaceableItem) arrayList.get(i5), 0, 0);
                }
                return unit;
        }
    }
}
