// Stand-in for the shrunk abstract base of androidx.versionedparcelable (the real library stays off
// the class path): the method and class caches and the reads and writes that a parcel implements.
package androidx.versionedparcelable;

import android.os.Parcelable;

import app.collection.SimpleArrayMap;

import java.lang.reflect.Method;

public abstract class VersionedParcel {

    /** Read-method cache. */
    protected final SimpleArrayMap<String, Method> a;
    /** Write-method cache. */
    protected final SimpleArrayMap<String, Method> b;
    /** Class cache. */
    protected final SimpleArrayMap<String, Class> c;

    public VersionedParcel(SimpleArrayMap<String, Method> readCache, SimpleArrayMap<String, Method> writeCache, SimpleArrayMap<String, Class> classCache) {
        this.a = readCache;
        this.b = writeCache;
        this.c = classCache;
    }

    /** A reader or writer for the nested part at the current position. */
    protected abstract VersionedParcel a();

    protected abstract boolean e();

    protected abstract byte[] f();

    protected abstract CharSequence g();

    /** Moves to the field with the id; false when it is not there. */
    protected abstract boolean h(int fieldId);

    protected abstract int i();

    protected abstract <T extends Parcelable> T k();

    protected abstract String l();

    /** Starts the field with the id. */
    protected abstract void n(int fieldId);

    protected abstract void o(boolean value);

    protected abstract void p(byte[] bytes);

    protected abstract void q(CharSequence charSequence);

    protected abstract void r(int value);

    protected abstract void t(Parcelable parcelable);

    protected abstract void u(String value);
}
