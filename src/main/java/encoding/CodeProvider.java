package encoding;

/** An enum value written as its numeric code. */
public interface CodeProvider {
    int getCode();
}
