package app.measurement;

/** The operators of the event rule scripts; a command names one by its number. */
public enum OperatorType {
    ADD,
    AND,
    DIVIDE,
    EQUALS,
    GREATER_THAN,
    GREATER_THAN_EQUALS,
    IDENTITY_EQUALS,
    IDENTITY_NOT_EQUALS,
    LESS_THAN,
    LESS_THAN_EQUALS,
    MODULUS,
    MULTIPLY,
    NEGATE,
    NOT,
    NOT_EQUALS,
    OR,
    POST_DECREMENT,
    POST_INCREMENT,
    PRE_DECREMENT,
    PRE_INCREMENT,
    SUBTRACT;

    /** The operator of a command number, or null. */
    public static OperatorType forId(int id) {
        OperatorType[] types = values();
        return id >= 0 && id < types.length ? types[id] : null;
    }
}
