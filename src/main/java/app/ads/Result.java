/*
 * Holds either a value with its download record or an error. Each constructor sets one side and
 * nulls the other.
 */
package app.ads;

public final class Result<T> {
  public final DownloadRecord cause;
  public final T value;
  public boolean consumed = false;
  public final VolleyError error;

  public Result(T obj, DownloadRecord cause2) {
    this.value = obj;
    this.cause = cause2;
    this.error = null;
  }

  public Result(VolleyError error2) {
    this.value = null;
    this.cause = null;
    this.error = error2;
  }
}
