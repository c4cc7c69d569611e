package checks;

/** Value checks shared by the parcel classes. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Maps a level code 0 to 4 to its level 1 to 5; any other code is level 1. */
    public static int toLevel(int code) {
        return code >= 0 && code <= 4 ? code + 1 : 1;
    }
}
