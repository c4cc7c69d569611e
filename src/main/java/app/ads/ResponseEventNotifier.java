package app.ads;

/** Tells each event callback it is handed that the request was made. */
public final class ResponseEventNotifier implements Listener {
  public final ResponseEvent responseEvent;

  public ResponseEventNotifier(ResponseEvent responseEvent) {
    this.responseEvent = responseEvent;
  }

  @Override
  public final void onEvent(Object listener) {
    ((EventCallback2) listener).onNotify(this.responseEvent);
  }
}
