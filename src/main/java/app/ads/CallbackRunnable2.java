/*
 * Packages the arguments of a load failure so they can be posted and later delivered to a
 * LoadEventListener's onFailure.
 */
package app.ads;

import java.io.IOException;

public final class CallbackRunnable2 implements Runnable {

  public final EventDispatcher2 source;
  public final LoadEventListener listener;
  public final ExtraParams target;
  public final ResultHolder3 result;
  public final IOException error;
  public final boolean flag;

  public CallbackRunnable2(EventDispatcher2 helper, LoadEventListener listener,
                    ExtraParams target, ResultHolder3 specifier, IOException e, boolean wasCanceled) {
    this.source = helper;
    this.listener = listener;
    this.target = target;
    this.result = specifier;
    this.error = e;
    this.flag = wasCanceled;
  }

  @Override
  public void run() {
    // windowIndex and mediaPeriodId are read from source when run executes, not at construction,
    // so they reflect the dispatcher's state at delivery time.
    listener.onFailure(source.windowIndex, source.mediaPeriodId, target, result, error, flag);
  }
}
