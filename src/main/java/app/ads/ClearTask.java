/*
 * Background task that drops the JSON held by its shared JsonHolder and yields no result.
 */
package app.ads;

public final class ClearTask extends AsyncCallbackTask {

  public ClearTask(JsonHolder jsonHolder) {
    super(jsonHolder);
  }

  @Override
  public String doInBackground(Object... params) {
    jsonHolder.json = null;
    return null;
  }
}
