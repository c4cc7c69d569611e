/*
 * Composite media source that keeps one child PlaybackController per key, along with the callbacks
 * registered on that child. Children are registered on this source's handler when added and follow
 * the parent's lifecycle: disabling, enabling, prepare and release each loop over every stored
 * holder. Timeline updates from each child reach the subclass through onEnterUpwardFocus, tagged
 * with the child's key.
 */
package app.ads;

import app.util.ThreadUtils;

import android.os.Handler;

import java.util.HashMap;

public abstract class KeyedBindingRegistry<T> extends AbstractMediaSource {
    public Handler handler;
    public SourceListener timeSource;
    public final HashMap<T, EventHolder<T>> holdersByKey = new HashMap<>();

    public final void addChildSource(T key, PlaybackController controller) {
        // A duplicate key is rejected before any state changes.
        ThreadUtils.checkArgument(!this.holdersByKey.containsKey(key));
        // The lambda captures the key, so each child's updates arrive at onEnterUpwardFocus
        // labelled with the key it was added under.
        ResultCallback6 resultListener = (source, configSet) -> onEnterUpwardFocus(key, source, configSet);
        SelectionHolder listener = new SelectionHolder(this, key);
        // The holder is stored before registration, so the lifecycle loops include this child.
        this.holdersByKey.put(key, new EventHolder<>(controller, resultListener, listener));
        Handler handler = this.handler;
        // The handler must be set before any child is added; a null handler makes throw null raise
        // a NullPointerException.
        if (handler == null) {
            throw null;
        }
        controller.addHandlerListener(handler, listener);
        Handler handler2 = this.handler;
        if (handler2 == null) {
            throw null;
        }
        controller.addCallback(handler2, listener);
        controller.bindRenderer(resultListener, this.timeSource);
        // A new child starts detached while no holder has this registry enabled
        if (enabledHolderSet.isEmpty()) {
            controller.detach(resultListener);
        }
    }

    @Override
    public final void onHoldersEmpty() {
        // Disabling this source disables (detach) every child; enabling it enables (release) them again.
        for (EventHolder<T> eventHolder : this.holdersByKey.values()) {
            eventHolder.loader.detach(eventHolder.parser);
        }
    }

    @Override
    public final void onFirstHolderEnabled() {
        for (EventHolder<T> eventHolder : this.holdersByKey.values()) {
            eventHolder.loader.release(eventHolder.parser);
        }
    }

    public abstract void onEnterUpwardFocus(T key, PlaybackController controller, Timeline configSet);

    @Override
    public void releaseSourceInternal() {
        // Each child is attached and has both of its listeners removed before the map is cleared,
        // so the same keys can be added again afterwards.
        for (EventHolder<T> eventHolder : this.holdersByKey.values()) {
            eventHolder.loader.attach(eventHolder.parser);
            eventHolder.loader.removeListener(eventHolder.listener);
            eventHolder.loader.removeCallback(eventHolder.listener);
        }
        this.holdersByKey.clear();
    }

    public abstract Key2 transform(T key, Key2 key2);

    @Override
    public void prepare() {
        // Preparing this source prepares every child.
        for (EventHolder<T> eventHolder : this.holdersByKey.values()) {
            eventHolder.loader.prepare();
        }
    }
}
