package app.ads;

import java.util.Collections;
import java.util.Map;

/**
 * The extension fields of an extendable message (protobuf's FieldSet of extension descriptors):
 * the extension values by field number. A message without extensions shares the immutable default
 * instance.
 */
public final class UnknownFieldSet {
    private static final UnknownFieldSet DEFAULT_INSTANCE =
            new UnknownFieldSet(Collections.<Integer, Object>emptyMap());

    public final Map<Integer, Object> fields;

    private UnknownFieldSet(Map<Integer, Object> fields) {
        this.fields = fields;
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
