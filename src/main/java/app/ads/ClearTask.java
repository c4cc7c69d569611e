package app.ads;

public final class ClearTask extends AsyncCallbackTask {

  public ClearTask(JsonHolder jsonHolder) {
    super(jsonHolder);
  }

  @Override
  public Object doInBackground(Object[] params) {
    holder.json = null;
    return null;
  }
}
