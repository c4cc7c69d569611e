package app.measurement;

/** A value that holds named properties and is shared by reference, not copied. */
public interface ScriptReference {
    Value getProperty(String name);

    boolean hasProperty(String name);

    void setProperty(String name, Value value);
}
