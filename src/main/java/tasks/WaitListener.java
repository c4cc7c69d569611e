package tasks;

import java.util.concurrent.CountDownLatch;

/** A {@link TaskListener} that counts down a latch when the backing {@link Task} is done. */
public final class WaitListener implements TaskListener {
  /**
   * A count of one: the first outcome releases waiters, and later countdowns have no effect.
   */
  public final CountDownLatch latch = new CountDownLatch(1);

  /**
   * Every outcome, including cancellation, counts down, so waiters are released whatever happens.
   */
  @Override
  public final void onCanceled() {
    latch.countDown();
  }

  @Override
  public final void onSuccess(Object unused) {
    latch.countDown();
  }

  @Override
  public final void onFailure(Exception unused) {
    latch.countDown();
  }
}
