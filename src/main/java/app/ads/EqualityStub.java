/*
 * Class whose equals and hashCode each throw a NullPointerException on every call.
 */
package app.ads;

 public final class EqualityStub {
	 @Override
	 public final boolean equals(Object other) {
		while(true) {
			throw null;
		}
	 }

	 @Override
	 public final int hashCode() {
		while(true) {
			throw null;
		}
	}
}
