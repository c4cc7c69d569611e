/*
 * Exception that passes its message, cause and error code unchanged to ErrorCodeException.
 */
package app.ads;

public final class ParseException extends ErrorCodeException {
  public ParseException(String str, Throwable th, int errorCode) {
    super(str, th, errorCode);
  }
}
