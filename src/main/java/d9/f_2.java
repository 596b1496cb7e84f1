package d9;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable Creator class for e_2
 */
public final class f_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = l9.b_2.r(parcel);
        String name = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    l9.b_2.q(parcel, header);
                    continue;
                }
                code = l9.b_2.m(parcel, header);
                continue;
            }
            name = l9.b_2.d(parcel, header);
        }
        l9.b_2.i(parcel, end);
        return new e_2(name, code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new e_2[size];
    }
}
