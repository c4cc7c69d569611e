/*
 * Runnable that, when run, calls publisherIds on the host loader's signals with arguments from
 * ThreadUtils.buildArgs(6, null, null).
 */
package app.ads;

import app.util.ThreadUtils;

public final class ActionRunner implements Runnable {

  public final InterstitialLoader host;

  public ActionRunner(InterstitialLoader interstitialLoader) {
    host = interstitialLoader;
  }

  @Override
  public final void run() {
    host.signals.publisherIds(ThreadUtils.buildArgs(6, null, null));
  }
}
