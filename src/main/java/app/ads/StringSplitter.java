package app.ads;

import java.util.Iterator;

/**
 * An object that can split strings.
 */
public interface StringSplitter {

    /**
     * Splits {@code sequence} into string components and makes them available
     * through an {@link Iterator}.
     *
     * @param splitter the splitter in use
     * @param sequence the character sequence to split
     * @return an iteration over the segments in {@code sequence}
     */
    Iterator<String> split(TextSplitter splitter,
            CharSequence sequence);
}
