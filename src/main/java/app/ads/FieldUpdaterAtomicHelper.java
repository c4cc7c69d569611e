package app.ads;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

import app.ads.js2;
import app.ads.ms2;
import app.ads.ts2;
import app.ads.us2;

public final class FieldUpdaterAtomicHelper extends js2 {
    public final AtomicReferenceFieldUpdater<ts2, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<ts2, ts2> nextUpdater;
    public final AtomicReferenceFieldUpdater<us2, ts2> waitersUpdater;
    public final AtomicReferenceFieldUpdater<us2, ms2> listenersUpdater;
    public final AtomicReferenceFieldUpdater<us2, Object> valueUpdater;

    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater<ts2, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<ts2, ts2> nextUpdater,
            AtomicReferenceFieldUpdater<us2, ts2> waitersUpdater,
            AtomicReferenceFieldUpdater<us2, ms2> listenersUpdater,
            AtomicReferenceFieldUpdater<us2, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void if__4(ts2 waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void do__6(ts2 waiter, @CheckForNull ts2 next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final boolean try__4(us2<?> future, @CheckForNull ts2 expect, @CheckForNull ts2 update) {
        return this.waitersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean for__4(us2<?> future, @CheckForNull ms2 expect, ms2 update) {
        return this.listenersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean new__4(us2<?> future, @CheckForNull Object expect, Object update) {
        return this.valueUpdater.compareAndSet(future, expect, update);
    }
}
