/*
 * Singly linked node holding a value; either field may be null.
 */
package app.ads;

import javax.annotation.CheckForNull;

public final class LinkedValue {
    @CheckForNull
    public LinkedValue next;
    @CheckForNull
    public Object value;
}
