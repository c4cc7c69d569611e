/*
 * Holds a byte array together with a name and a tag; the array reference is stored as passed,
 * without copying.
 */
package app.measurement2;

public final class ByteResult
{

    public final byte data[];
    public final String name;
    public final String tag;

    public ByteResult(byte abyte0[], String s, String s1)
    {
        data = abyte0;
        name = s;
        tag = s1;
    }
}
