/*
 * Reads and writes VersionedParcel fields in an Android Parcel, framing each field with a two-int
 * header: the field's total size, then its id. When writing, setOutputField closes the open field
 * through endField, which back-patches its size, then starts a new header; endField must be called
 * once more after the last field. When reading, readField walks the headers forward from position
 * and skips each body by its stored size. createSubParcel builds a nested instance that shares the
 * parcel and the caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.SimpleArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class VersionedParcelImpl extends VersionedParcel {
    /**
     * Maps each written field id to the parcel offset of its header, so endField can seek back to
     * it.
     */
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    public final Parcel parcel;
    /**
     * Exclusive bound for the header scan in readField.
     */
    public final int endOffset;
    public final int startOffset;
    public final String indent;
    /**
     * The field being written; while this is -1, endField does nothing.
     */
    public int currentFieldId = -1;
    /**
     * Stays -1 until the first header is read by readField.
     */
    public int readFieldId = -1;

    /**
     * Offset of the next header to read; each header read moves it forward by that field's stored
     * size.
     */
    public int position;

    public VersionedParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleArrayMap<String, Method>(), new SimpleArrayMap<String, Method>(), new SimpleArrayMap<String, Class>());
    }

    public VersionedParcelImpl(Parcel parcel, int startOffset, int endOffset, String indent, SimpleArrayMap<String, Method> readCache, SimpleArrayMap<String, Method> writeCache, SimpleArrayMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.position = startOffset;
        this.indent = indent;
    }

    @Override
    public final VersionedParcelImpl createSubParcel() {
        int dataPosition = parcel.dataPosition();
        int end = this.position;
        // Once a header has been read, position marks the end of the current field, so the
        // sub-parcel covers only that field's body; before any header has been read, it keeps this
        // parcel's end.
        if (end == this.startOffset) {
            end = this.endOffset;
        }
        return new VersionedParcelImpl(parcel, dataPosition, end, this.indent + "  ", this.readCache, this.writeCache, this.classCache);
    }

    /**
     * Writes the size of the current field back into its header.
     */
    public final void endField() {
        int fieldId = this.currentFieldId;
        if (fieldId >= 0) {
            int fieldStart = this.fieldOffsets.get(fieldId);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // Overwrites the zero placeholder written by setOutputField. Example: header at 100
            // and position 140 store 40.
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final boolean readBoolean() {
        // Any nonzero int reads as true, which matches the 1 or 0 that writeBoolean writes.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        int length = parcel.readInt();
        // A length of -1 is how writeByteArray writes a null array.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final boolean readField(int fieldId) {
        while (this.position < this.endOffset) {
            int currentId = this.readFieldId;
            if (currentId == fieldId) {
                return true;
            }
            // Returning false here relies on fields appearing in ascending id order, because a
            // header already passed cannot be found again in this scan.
            if (currentId > fieldId) {
                return false;
            }
            parcel.setDataPosition(this.position);
            int readInt = parcel.readInt();
            this.readFieldId = parcel.readInt();
            // The stored size counts from the start of the header, so this jumps to the next
            // header, for example from 100 to 140, while the parcel itself stays at this field's
            // body.
            this.position += readInt;
        }
        // The loop can end with the last header read being the requested one.
        return this.readFieldId == fieldId;
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(VersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void setOutputField(int fieldId) {
        endField();
        this.currentFieldId = fieldId;
        // The offset is taken before the placeholder is written, so it points at the size slot
        // that endField later overwrites.
        this.fieldOffsets.put(fieldId, this.parcel.dataPosition());
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public final void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        this.parcel.writeString(value);
    }
}
