/*
 * Holds one ad size (width, height and fluid-height flag) and parses a JSON array of size objects
 * into a list of them.
 */
package app.ads;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SizeParser {
    public final int width;
    public final int height;
    public final boolean fluid;

    public SizeParser(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }

    /**
     * The reader must be positioned at the start of an array, and it is left just past that
     * array's end; an empty array gives an empty list.
     */
    public static List<SizeParser> parse(JsonReader reader) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            // Any key that is missing keeps its default, so {"height":50} gives width 0, height 50
            // and not fluid.
            int width = 0;
            int height = 0;
            boolean fluidHeight = false;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if ("width".equals(nextName)) {
                    width = reader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = reader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    fluidHeight = reader.nextBoolean();
                } else {
                    // Unknown names, including nested objects, are skipped, so
                    // [{"width":320,"height":50,"x":{}}] still gives one size of 320 by 50; if a
                    // key repeats, the last value wins.
                    reader.skipValue();
                }
            }
            reader.endObject();
            arrayList.add(new SizeParser(width, height, fluidHeight));
        }
        reader.endArray();
        return arrayList;
    }
}
