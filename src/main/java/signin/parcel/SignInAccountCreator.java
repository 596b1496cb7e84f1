/*
 * Parcelable.Creator that rebuilds a GoogleSignInAccount from a parcel of tagged fields read
 * through ParcelReader. It reads the object header to learn where the object ends, then loops over
 * field headers and dispatches on each field id to fill one local. Ids it does not know are
 * skipped. After the loop it passes the end position to ParcelReader.ensureAtEnd and calls the
 * GoogleSignInAccount constructor with all twelve values. Fields absent from the parcel keep their
 * null or zero defaults.
 */
package signin.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is a data position; the loop keeps reading field headers while the cursor is before
        // it.
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        ArrayList list = null;
        String str7 = null;
        String str8 = null;
        // Defaults for ids that never appear: 0 for the long at id 8 and the int at id 1, null for
        // the rest.
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header that the reader calls below also receive. If an
            // id repeats, the later value overwrites the earlier one.
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str3 = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str4 = ParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    uri = ParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = ParcelReader.createString(parcel, readInt);
                    break;
                // Ids 8, 9, 10 and 12 are written as the char literals '\b', '\t', '\n' and '\f';
                // they compare as the same numbers as the plain cases.
                case '\b':
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\t':
                    str6 = ParcelReader.createString(parcel, readInt);
                    break;
                case '\n':
                    // Id 10 holds a list of Scope objects, each built through Scope.CREATOR.
                    list = ParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = ParcelReader.createString(parcel, readInt);
                    break;
                case '\f':
                    str8 = ParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // The header lets an unknown field be stepped over, so a parcel with extra
                    // field ids still parses.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 1 through 12 in order.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, list, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed as GoogleSignInAccount[] so the array matches the type createFromParcel builds.
        return new GoogleSignInAccount[i];
    }
}
