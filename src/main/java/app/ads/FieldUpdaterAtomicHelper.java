/*
 * Implements the future base's atomic operations with field updaters. Each waiter's thread and
 * next link are written with lazySet. A future's waiters head, listeners head and value change
 * only through compare-and-set, which lets concurrent completers and waiters race without locks.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

public final class FieldUpdaterAtomicHelper extends AbstractFutureBase.AtomicHelper {
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFutureBase, Waiter> waitersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFutureBase, AbstractFutureBase.Listener> listenersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFutureBase, Object> valueUpdater;

    /**
     * Each updater must target the matching field of Waiter or AbstractFutureBase, or calls fail
     * at runtime; they are stored exactly as given.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
            AtomicReferenceFieldUpdater<AbstractFutureBase, Waiter> waitersUpdater,
            AtomicReferenceFieldUpdater<AbstractFutureBase, AbstractFutureBase.Listener> listenersUpdater,
            AtomicReferenceFieldUpdater<AbstractFutureBase, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void putNext(Waiter waiter, @CheckForNull Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final boolean casWaiters(AbstractFutureBase<?> future, @CheckForNull Waiter expect, @CheckForNull Waiter update) {
        return this.waitersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean casListeners(AbstractFutureBase<?> future, @CheckForNull AbstractFutureBase.Listener expect, AbstractFutureBase.Listener update) {
        return this.listenersUpdater.compareAndSet(future, expect, update);
    }

    /**
     * Same rule for the future's value; a null expect succeeds only while the value field is still
     * null.
     */
    @Override
    public final boolean casValue(AbstractFutureBase<?> future, @CheckForNull Object expect, Object update) {
        return this.valueUpdater.compareAndSet(future, expect, update);
    }
}
