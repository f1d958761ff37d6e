/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from safe-parcel data. createFromParcel reads
 * the object header to find where the object ends, then reads field headers up to that position,
 * taking field 1 as the version code, field 2 as the type and field 3 as a Bundle. A field that
 * never appears keeps 0 or null, and a repeated field id leaves the last value read.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsExtensionCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel){
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int type = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped instead of rejected, so data carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset found from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle);
    }

    @Override
    public final Object[] newArray(int i){
        // Returns a typed array of the requested length for Parcel to fill with extension objects.
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
