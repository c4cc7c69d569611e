/*
 * Turns a connection result code into its constant name for logs and messages. Code 12 has no
 * case, so it falls to the default like any unlisted value; for example, 12 gives
 * "UNKNOWN_ERROR_CODE(12)".
 */
package app.parcel;

/** The names of the connection result codes. */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getErrorString(int code) {
        switch (code) {
            // -1 has its own name, which keeps it apart from the default text used for codes that
            // are not listed.
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 21: return "API_VERSION_UPDATE_REQUIRED";
            case 22: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            // The code itself is kept in the text, so unlisted values can still be told apart in
            // logs.
            default: return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }
}
