package d9;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable Creator class for c_2
 */
public final class d_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = l9.b_2.r(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    l9.b_2.q(parcel, header);
                    continue;
                }
                second = l9.b_2.d(parcel, header);
                continue;
            }
            first = l9.b_2.d(parcel, header);
        }
        l9.b_2.i(parcel, end);
        return new c_2(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new c_2[size];
    }
}
