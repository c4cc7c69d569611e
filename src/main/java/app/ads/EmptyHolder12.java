/*
 * Final class whose only member is an empty public constructor.
 */
package app.ads;

public final class EmptyHolder12 {

	public EmptyHolder12() {
	}

}
