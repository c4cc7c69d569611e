package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of the client's flags: every flag as it is declared, and the flags that carry
 * experiment ids.
 */
public final class PrimaryService {
    public final List<Flag> list = new ArrayList<>();
    public final List<Flag> experimentIdFlags = new ArrayList<>();
}
