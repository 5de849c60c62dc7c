// Stand-in for the abstract base of androidx.versionedparcelable parcels (the real library stays off
// the class path): the method and class caches and the reads and writes that a parcel implements.
package androidx.versionedparcelable;

import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Method;

public abstract class VersionedParcel {

    protected final SimpleArrayMap<String, Method> readCache;
    protected final SimpleArrayMap<String, Method> writeCache;
    protected final SimpleArrayMap<String, Class> classCache;

    public VersionedParcel(SimpleArrayMap<String, Method> readCache, SimpleArrayMap<String, Method> writeCache, SimpleArrayMap<String, Class> classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    /** A reader or writer for the nested part at the current position. */
    protected abstract VersionedParcel createSubParcel();

    protected abstract boolean readBoolean();

    protected abstract byte[] readByteArray();

    protected abstract CharSequence readCharSequence();

    /** Moves to the field with the id; false when it is not there. */
    protected abstract boolean readField(int fieldId);

    protected abstract int readInt();

    protected abstract <T extends Parcelable> T readParcelable();

    protected abstract String readString();

    /** Starts the field with the id. */
    protected abstract void setOutputField(int fieldId);

    protected abstract void writeBoolean(boolean value);

    protected abstract void writeByteArray(byte[] bytes);

    protected abstract void writeCharSequence(CharSequence charSequence);

    protected abstract void writeInt(int value);

    protected abstract void writeParcelable(Parcelable parcelable);

    protected abstract void writeString(String value);
}
