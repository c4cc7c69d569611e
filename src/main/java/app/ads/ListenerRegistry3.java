/*
 * Collects ad event listeners by kind, pairing each one with the Executor it is meant to run on.
 * Every set is a HashSet created in the constructor. Each add method wraps the listener and
 * executor in a FutureAdapter, adds it to the matching set and returns this registry, so
 * registrations can be chained. The sets are public and final: their contents can change, but the
 * references do not.
 */
package app.ads;

import app.overlay.OverlayEventListener;
import events.AdEventHandler;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerRegistry3 {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Callback4 client;
    public final Set<FutureAdapter<ResultCallback2>> signalListeners;
    public final Set<FutureAdapter<EventCallback2>> closeListeners;
    public final Set<FutureAdapter<Callback2>> readyListeners;
    public final Set<FutureAdapter<Task2>> validationListeners;
    public final Set<FutureAdapter<LifecycleCallbacks3>> impressionListeners;
    public final Set<FutureAdapter<Callback2>> clickListeners;
    public final Set<FutureAdapter<ShowListener>> showListeners;
    public final Set<FutureAdapter<LoadListener>> loadListeners;
    public final Set<FutureAdapter<EventHandler3>> errorListeners;
    public final Set<FutureAdapter<RewardListener>> rewardListeners;
    public final Set<FutureAdapter<AdEventHandler>> completionListeners;
    public final Set<FutureAdapter<LifecycleListener2>> lifecycleListeners;
    public final Set<FutureAdapter<ValueSink>> valueSinkListeners;
    public final Set<FutureAdapter<OverlayEventListener>> adEventListeners;

    /**
     * Whether a repeated registration adds a second entry depends on FutureAdapter's equals and
     * hashCode, because the HashSet uses them.
     */
    public final ListenerRegistry3 addValueSinkListener(ValueSink listener, Executor executor) {
        this.valueSinkListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }


    /**
     * Listener and executor are stored together; nothing runs the listener at registration time.
     */
    public final ListenerRegistry3 addReadyListener(Callback2 listener, Executor executor) {
        this.readyListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }


    public final ListenerRegistry3 addCloseListener(EventCallback2 listener, Executor executor) {
        this.closeListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }


    public final ListenerRegistry3 addLifecycleListener(LifecycleListener2 listener, Executor executor) {
        this.lifecycleListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }


    public final ListenerRegistry3 addCompletionListener(AdEventHandler listener, Executor executor) {
        this.completionListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }


    public final ListenerRegistry3 addErrorListener(EventHandler3 listener, Executor executor) {
        this.errorListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }

    public final ListenerRegistry3 addImpressionListener(LifecycleCallbacks3 listener, Executor executor) {
        this.impressionListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }


    public final ListenerRegistry3 addValidationListener(Task2 listener, Executor executor) {
        this.validationListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }

    public final ListenerRegistry3 addLoadListener(LoadListener listener, Executor executor) {
        this.loadListeners.add(new FutureAdapter<>(listener, executor));
        return this;
    }

    /**
     * All fourteen sets start empty.
     */
    public ListenerRegistry3() {
        super();
        this.signalListeners = new HashSet<>();
        this.closeListeners = new HashSet<>();
        this.readyListeners = new HashSet<>();
        this.validationListeners = new HashSet<>();
        this.impressionListeners = new HashSet<>();
        this.clickListeners = new HashSet<>();
        this.showListeners = new HashSet<>();
        this.loadListeners = new HashSet<>();
        this.errorListeners = new HashSet<>();
        this.rewardListeners = new HashSet<>();
        this.completionListeners = new HashSet<>();
        this.lifecycleListeners = new HashSet<>();
        this.valueSinkListeners = new HashSet<>();
        this.adEventListeners = new HashSet<>();
    }

}
