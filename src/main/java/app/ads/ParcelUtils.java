/*
 * Pairs safe-parcel writers and readers: a writer opens a field through beginField, which leaves a
 * zero size placeholder, writes the payload with the plain Parcel call, and finishHeader patches
 * in the byte count; a reader takes the size with readSize, notes the position, reads the payload
 * and jumps to start plus size. Objects use the same path under id OBJECT_HEADER, with readHeader
 * before a creator's read loop and ensureAtEnd after it. A zero-size field stands for null. The
 * binder helpers further down write no headers, so a parcel must be read by the family that wrote
 * it.
 */
package app.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Parcel helpers shared by the ads code: the safe-parcel layout (field headers of id and size,
 * an object header with its own size), the plain binder layout (a presence flag before a
 * parcelable, strong binders for interfaces) and the argument checks that go with them.
 *
 * <p>A field header is one int: the field id in the low 16 bits and the size in the high 16
 * bits; a size of 0xFFFF means the real size follows in the next int.
 */
public class ParcelUtils {
    /** Id of the header that opens every safe-parcel object. */
    public static final int OBJECT_HEADER = 20293;

    /** The class loader binder proxies read parcelable lists with. */
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    protected ParcelUtils() {
    }

    // ---- field headers ---------------------------------------------------------------------

    public static int getFieldId(int header) {
        // Keeps the low 16 bits; for header 0x00040002 this is 2, whatever the size half holds.
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // A top half of 0xFFFF marks the long form, whose size is the next int and is consumed
        // here; otherwise the top half is the size, so 0x00080003 gives 8 bytes while 0xFFFF0003
        // reads the size from the following int. Call this exactly once per header, right after
        // reading it, because the long form moves the position.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static void writeFieldHeader(Parcel parcel, int id, int size) {
        // A size of exactly 0xFFFF also takes the long form, since in the short form it would read
        // back as the long-form marker; 70000 bytes for id 5 gives the ints 0xFFFF0005 and 70000.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Opens a field whose size is known only when written; returns the position to finish. */
    private static int beginField(Parcel parcel, int id) {
        // Always the long form, so the placeholder is a full int that finishHeader can overwrite
        // whatever the final size turns out to be.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just after the placeholder; finishHeader relies on the
        // placeholder sitting four bytes before it.
        return parcel.dataPosition();
    }

    /** Writes the size of a field opened by beginField (or an object header) back in place. */
    public static void finishHeader(Parcel parcel, int start) {
        // The size counts only the payload after the placeholder: with start 108 and the payload
        // ending at 132, 24 is written at position 104 and the position goes back to 132 so that
        // later writes follow the payload.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * List fields are opened like any other field, so the caller writes the elements and passes
     * the returned start to finishHeader.
     */
    public static int beginListHeader(Parcel parcel, int id) {
        return beginField(parcel, id);
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        // Fixed-size readers call this before the value, so a field of another width fails here
        // instead of misreading the next header.
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", parcel);
        }
    }

    // ---- object header ---------------------------------------------------------------------

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /**
     * Same as beginObjectHeader; as with its other aliases, the start it returns must reach
     * finishObjectHeader or one of its aliases after the fields are written.
     */
    public static int beginHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int writeHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int beginWrite(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    /**
     * Call after the last field; the object size then covers every field header and payload
     * written since beginObjectHeader.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void finishWrite(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // The size is read before the id is checked, so a long-form header has its size int
        // consumed even when the id turns out wrong.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a negative size read from the long form, and end > dataSize catches
        // a size past the parcel's data; for example start 8 with size 40 in a 44-byte parcel
        // fails because end 48 exceeds 44.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        // Creators loop while the position is below this value and hand it to ensureAtEnd
        // afterwards.
        return end;
    }

    public static int validateObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    /** Fails unless the parcel stands exactly at the end the object header gave. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any difference fails, so a creator that stops short of the end and one that reads past
        // it both throw.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }


    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishObject(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishParcel(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves over the payload without reading it, so a creator's loop can pass over ids it does
        // not handle and go on to the next header.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    // ---- safe-parcel field readers ---------------------------------------------------------

    public static int readInt(Parcel parcel, int header) {
        // Checked width of 4 bytes: a header 0x00040001 passes, while one declaring 8 bytes throws
        // ParseException.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static int readIntValue(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readInteger(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        // Longs need a declared size of 8; a 4-byte field under the same id fails here.
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Booleans travel as a 4-byte int; any nonzero value reads as true.
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanValue(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 is what a nullable writer emits for null, so nothing is read and the next header
        // follows directly.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Repositioning from the declared size, rather than from how far readString moved, keeps
        // the reader aligned with the next header.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String readStringValue(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String readStringField(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readBundle(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return bytes;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] values = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return values;
    }

    /**
     * A sized list reader: size 0 gives null, while a present but empty list comes back as an
     * empty ArrayList from createStringArrayList.
     */
    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> values = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return values;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    /** Reads a parcelable field written by {@link #writeParcelable(Parcel, int, Parcelable, int, boolean)}. */
    @SuppressWarnings("unchecked")
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator starts at the payload, so a safe-parcel creator here reads its own nested
        // object header and checks its own end before the outer jump.
        T value = (T) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return readParcelable(parcel, header, creator);
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return values;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] values = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return values;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> values = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return values;
    }

    // ---- safe-parcel field writers ---------------------------------------------------------

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeFieldHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /** A null value is written as an empty field when nullable, and left out otherwise. */
    public static void writeString(Parcel parcel, int id, String value, boolean nullable) {
        // With nullable, null becomes a header of size 0, which readString turns back into null;
        // without it nothing is written, so the reader never meets this id.
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        // Opened with a placeholder and sized by finishHeader after the payload, the same three
        // steps every variable-size writer below follows.
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStringList(value);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStringArray(value);
        finishHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeByteArray(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        // The parcelable writes its own layout inside the field; a safe-parcel value nests a
        // complete object header there.
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeTypedList(value);
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(value);
        finishHeader(parcel, start);
    }

    /** Writes an interface (such as a wrapped object) as its binder. */
    public static void writeObject(Parcel parcel, int id, IInterface value, boolean nullable) {
        // The interface goes on the wire as its binder, so the matching reader is readBinder; a
        // null value takes the null path of writeBinder.
        writeBinder(parcel, id, value == null ? null : value.asBinder(), nullable);
    }

    // ---- binder call helpers: a presence int before a parcelable, binders for interfaces ----

    public static boolean readBoolean(Parcel parcel) {
        // Binder-call helpers from here on write no field headers; the values sit in the order the
        // caller writes them.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        // A leading 0 means null and nothing else is read; any other int means the creator reads
        // the object that follows, as writeParcelable(Parcel, Parcelable) lays it out.
        return parcel.readInt() == 0 ? null : (T) creator.createFromParcel(parcel);
    }

    public static <T> T createFromParcel(Parcel parcel, Parcelable.Creator<?> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<?> creator) {
        return readParcelable(parcel, creator);
    }

    /** Writes a binder interface (such as a wrapped object) as its binder. */
    public static void writeParcelable(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // The presence int comes first so that readParcelable can tell null from a value; the
        // value is always written with flags 0.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /**
     * Same encoding as writeParcelable; this and the names below write the same presence int
     * followed by the value.
     */
    public static void writeParcelableNullable(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeBundle(Parcel parcel, Bundle value) {
        writeParcelable(parcel, value);
    }

    public static void writeEvent(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeRequest(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null strong binder; the aliases below all take this
        // path.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeObjectWrapper(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeResult(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeCallbackIfNecessary(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    // ---- checks -----------------------------------------------------------------------------

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        // The message goes through String.valueOf, so a null message gives the text null rather
        // than failing.
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty rejects both null and a zero-length string.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static boolean contains(int[] values, int value) {
        // A null array holds nothing, so the answer is false rather than an exception.
        if (values != null) {
            for (int each : values) {
                if (each == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> boolean contains(T[] values, T value) {
        if (values != null) {
            for (T each : values) {
                // Objects.equals lets a null element match a null value.
                if (Objects.equals(each, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean valuesEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Fails unless called on the thread of the handler's looper. */
    public static void ensureHandlerThread(Handler handler) {
        // A thread without a looper gets null here, which never equals the handler's looper, so it
        // fails with a message naming the missing looper.
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName()
                    + " thread, but got " + (looper == null ? "null current looper" : looper.getThread().getName()) + ".");
        }
    }

    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        // Identity of loopers decides; a background thread with its own looper still fails.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called on the main application thread");
        }
    }


    /** Thrown when a parcel does not hold what its headers say. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Appends the position and size at the moment of failure, which show how far a reader
            // got into the parcel.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
