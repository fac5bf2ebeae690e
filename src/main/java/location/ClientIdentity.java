/*
 * Parcelable record of a client's identity: version code, uid, package name, optional attribution
 * tag and module id, a permission level, an optional parent identity and a list of dependencies.
 * The constructor turns whatever List it gets into a FrozenList. writeToParcel emits every field
 * under a fixed numeric id. equals compares all eight fields while hashCode mixes only four of
 * them.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.yf0;

import java.util.Arrays;
import java.util.List;

import objects.ObjectUtils;
import parcelable.ParcelableBase;
import parcels.IndexedCreator;
import support.ParcelWriter;

public final class ClientIdentity extends ParcelableBase {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new IndexedCreator(25);
    public final String attributionTag;
    public final FrozenList dependencies;
    public final String moduleId;
    public final String packageName;
    public final int permissionLevel;
    public final ClientIdentity parentIdentity;
    public final int uid;
    public final int versionCode;

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    /**
     * A FrozenCollection argument is kept as is unless isPartialView() is true, in which case its
     * toArray() elements are rebuilt into an ArrayFrozenList of exactly that length; any other
     * List goes through toArray() and a null scan.
     */
    public ClientIdentity(int versionCode, int uid, String packageName, String attributionTag, String moduleId, int permissionLevel, List list, ClientIdentity clientIdentity) {
        FrozenList frozenList;
        this.versionCode = versionCode;
        this.uid = uid;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.moduleId = moduleId;
        this.permissionLevel = permissionLevel;
        FrozenIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        if (list instanceof FrozenCollection) {
            frozenList = (FrozenList) ((FrozenCollection) list);
            frozenList.getClass();
            if (frozenList.isPartialView()) {
                Object[] items = frozenList.toArray();
                int length = items.length;
                frozenList = length != 0 ? new ArrayFrozenList(length, items) : ArrayFrozenList.EMPTY;
            }
        } else {
            // A null list lands here, because instanceof is false for null, and list.toArray()
            // then throws NullPointerException.
            Object[] items = list.toArray();
            int length = items.length;
            for (int index = 0; index < length; index++) {
                // Null elements are rejected: for [a, null] the loop throws at index 1, with a
                // message built by yf0.q from "at index " and the index.
                if (items[index] == null) {
                    throw new NullPointerException(yf0.q("at index ", index));
                }
            }
            // An empty input, here or in the partial-view branch, maps to the shared
            // ArrayFrozenList.EMPTY instead of a new zero-length list.
            frozenList = length != 0 ? new ArrayFrozenList(length, items) : ArrayFrozenList.EMPTY;
        }
        this.dependencies = frozenList;
        this.parentIdentity = clientIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        // packageName is dereferenced directly, so equals needs it non-null; the nullable tag,
        // module id and parent go through ObjectUtils.equal instead.
        return this.versionCode == clientIdentity.versionCode && this.uid == clientIdentity.uid && this.permissionLevel == clientIdentity.permissionLevel && this.packageName.equals(clientIdentity.packageName) && ObjectUtils.equal(this.attributionTag, clientIdentity.attributionTag) && ObjectUtils.equal(this.moduleId, clientIdentity.moduleId) && ObjectUtils.equal(this.parentIdentity, clientIdentity.parentIdentity) && this.dependencies.equals(clientIdentity.dependencies);
    }

    @Override
    public final int hashCode() {
        // Hashes only versionCode, packageName, attributionTag and moduleId; this stays consistent
        // with equals because any two equal identities already agree on those four.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), this.packageName, this.attributionTag, this.moduleId});
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        // The capacity of 18 plus the package and tag lengths is only an estimate; StringBuilder
        // grows if the module hash pushes past it.
        int length = str.length() + 18;
        String str2 = this.attributionTag;
        if (str2 != null) {
            length += str2.length();
        }
        StringBuilder sb = new StringBuilder(length);
        sb.append(this.versionCode);
        sb.append("/");
        sb.append(str);
        if (str2 != null) {
            sb.append("[");
            // A tag that starts with the package name is shortened to its remainder: versionCode
            // 3, package "a.b", tag "a.b.tag" and moduleId "m" (hashCode 109) give
            // "3/a.b[.tag]/6d".
            if (str2.startsWith(str)) {
                sb.append(str2, str.length(), str2.length());
            } else {
                sb.append(str2);
            }
            sb.append("]");
        }
        String str3 = this.moduleId;
        if (str3 != null) {
            sb.append("/");
            sb.append(Integer.toHexString(str3.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader must be passed to finishObjectHeader after the last
        // field; each field is written under its own id, 1 to 8, so changing an id changes where
        // that field lands in the parcel.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.uid);
        ParcelWriter.writeString(parcel, 3, this.packageName);
        ParcelWriter.writeString(parcel, 4, this.attributionTag);
        ParcelWriter.writeInt(parcel, 5, this.permissionLevel);
        ParcelWriter.writeString(parcel, 6, this.moduleId);
        ParcelWriter.writeParcelable(parcel, 7, this.parentIdentity, flags);
        ParcelWriter.writeTypedList(parcel, 8, this.dependencies);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
