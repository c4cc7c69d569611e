/*
 * Gathers the listener sets of a ListenerRegistry3, one set of FutureAdapter wrappers per event
 * type, together with its client. The constructor assigns references rather than copying contents,
 * so the sets stay shared with the registry and a change made through either side shows in both.
 */
package app.ads;

import java.util.Set;

import app.overlay.OverlayEventListener;
import events.AdEventHandler;

public final class ModuleRegistry {
	/**
	 * Not set by the constructor, so it stays null until assigned; the same holds for config.
	 */
	public ErrorHandler errorHandler;
	public ModuleConfig config;
	public final Set<FutureAdapter<Callback2>> activities;
	public final Set<FutureAdapter<Task2>> services;
	public final Set<FutureAdapter<Callback2>> clickListeners;
	public final Set<FutureAdapter<ShowListener>> showListeners;
	public final Set<FutureAdapter<LifecycleCallbacks3>> impressionListeners;
	public final Set<FutureAdapter<LoadListener>> loadListeners;
	public final Set<FutureAdapter<ResultCallback2>> signalListeners;
	public final Set<FutureAdapter<EventHandler3>> errorListeners;
	public final Set<FutureAdapter<LifecycleListener2>> lifecycleListeners;
	public final Set<FutureAdapter<RewardListener>> rewardListeners;
	public final Set<FutureAdapter<AdEventHandler>> completionListeners;
	public final Set<FutureAdapter<ValueSink>> valueSinkListeners;
	public final Callback4 client;
	public final Set<FutureAdapter<OverlayEventListener>> adEventListeners;
	public final Set<FutureAdapter<EventCallback2>> closeListeners;

	/**
	 * Field names differ from their sources in places: activities takes readyListeners and
	 * services takes validationListeners.
	 */
	public ModuleRegistry(ListenerRegistry3 registry) {
		this.activities = registry.readyListeners;
		this.services = registry.validationListeners;
		this.clickListeners = registry.clickListeners;
		this.showListeners = registry.showListeners;
		this.impressionListeners = registry.impressionListeners;
		this.loadListeners = registry.loadListeners;
		this.signalListeners = registry.signalListeners;
		this.errorListeners = registry.errorListeners;
		this.lifecycleListeners = registry.lifecycleListeners;
		this.rewardListeners = registry.rewardListeners;
		this.completionListeners = registry.completionListeners;
		this.valueSinkListeners = registry.valueSinkListeners;
		this.client = registry.client;
		this.adEventListeners = registry.adEventListeners;
		this.closeListeners = registry.closeListeners;
	}
}
