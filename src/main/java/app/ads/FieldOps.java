/*
 * Declares the arithmetic and conversion operations that an implementation supplies for a value
 * type T, whose values are created, filled from bytes, combined and read out to a sink.
 */
package app.ads;

public interface FieldOps<T> {
    void multiply(T value, ValueSource source, ExponentPolicy policy);

    boolean isEqual(T first, T second);

    int degree(T value);

    boolean isZero(T value);

    int bitLength(T value);

    void assign(T value, ValueSink sink);

    T create();

    void finish(T value);

    void parse(T object, byte[] bytes, int target, int length, ParseContext context);

    void add(T target, T other);
}
