/*
 * Immutable wrapper around one String, set only by the constructor.
 */
package app.ads;

public final class StringHolder
{

    public final String value;

    public StringHolder(String s)
    {
        value = s;
    }
}
