/*
 * Generic supplier interface; provide returns a value of type T.
 */
package app.ads;

public interface Provider2<T>
{
	T provide();
}
