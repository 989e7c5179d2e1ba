/*
 * Wraps a float array as a Parcelable, writing it as field 1 between an outer header begun with
 * 20293 and closed once all fields are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR = new ParcelCreator(3);
    public final float[] values;

    public FloatArrayParcelable(float[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        float[] values = this.values;
        // A null array writes no field 1 at all, so the parcel holds only the empty outer block.
        if (values != null) {
            int fieldHeader = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeFloatArray(values);
            ParcelWriter.finishHeader(parcel, fieldHeader);
        }
        ParcelWriter.finishHeader(parcel, header);
    }
}
