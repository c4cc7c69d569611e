package app.ads;

/**
 * Maps a number read for ExperimentMessage's category field to the category enum's number, or 0
 * when the number is not one of the enum's. The enum's values are not in the first commit (the
 * schema's field strings are hidden), so no number is known: every number maps to 0 and
 * ExperimentMessage.getCategory reports its default.
 */
public final class CategoryConverter {
    private CategoryConverter() {
    }

    public static int forNumber(int number) {
        return 0;
    }
}
