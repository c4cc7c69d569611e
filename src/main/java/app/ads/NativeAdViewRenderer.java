/*
 * Loader that renders an ad through a custom native view. isLoadable requires a gate and a native
 * asset id. loadAd builds a render component, wraps its event sources in an impression tracker,
 * and submits a custom render task. The future of that task is then chained with a snapshot of the
 * component.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import app.util.ThreadUtils;

/** Loads ads that are rendered through a custom native view. */
public final class NativeAdViewRenderer implements AdLoader6<RenderedAd> {
  public final Context context;
  public final ProviderHolder4 provider;
  public final ScheduledPollTask scheduler;
  public final TaskExecutor sender;
  public final ProcessorRegistry gate;

  public NativeAdViewRenderer(
      Context context,
      ProviderHolder4 provider,
      ScheduledPollTask scheduler,
      TaskExecutor sender,
      ProcessorRegistry gate) {
    this.context = context;
    this.provider = provider;
    this.scheduler = scheduler;
    this.sender = sender;
    this.gate = gate;
  }

  @Override
  public final boolean isLoadable(LoadPair request, CacheProvider deviceInfo) {
    // deviceInfo itself is dereferenced, so it must be non-null; only nativeInfo and its assetId
    // are null-checked.
    return gate != null
        && deviceInfo.nativeInfo != null
        && deviceInfo.nativeInfo.assetId != null;
  }

  @Override
  public final Deferred<RenderedAd> loadAd(
      final LoadPair request, final CacheProvider deviceInfo) {
    View view = new View(context);
    // Only the first slot is used, so slots must be non-empty or get(0) throws.
    CustomViewHolder viewHolder =
        new CustomViewHolder(
            view, DefaultViewCallback.INSTANCE, deviceInfo.slots.get(0));
    RequestHolder3 requestHolder = new RequestHolder3(request, deviceInfo, null);
    // The provider is cast to AdComponent, so any other ProviderHolder4 throws ClassCastException.
    AdComponent component = (AdComponent) provider;
    RenderComponent renderComponent =
        new RenderComponent(
            component.module, component.parentComponent, requestHolder, viewHolder);
    ImpressionTracker tracker =
        new ImpressionTracker(
            renderComponent.clickSourceProvider.provide(),
            renderComponent.impressionSourceProvider.provide(),
            renderComponent.loadSourceProvider.provide(),
            renderComponent.appEventSourceProvider.provide(),
            renderComponent.metadataSourceProvider.provide());
    AdParams adParams =
        new AdParams(
            tracker, deviceInfo.nativeInfo.templateId, deviceInfo.nativeInfo.assetId);
    TaskStage stage =
        ThreadUtils.submitStage(
            new CustomRenderTask(this, adParams),
            sender,
            ErrorHolder.CUSTOM_RENDER_SYN,
            scheduler);
    TaskFuture renderFuture = stage.build();
    // The returned deferred starts from the render future under the ACK key and adds the component
    // snapshot.
    return stage.taskGraph
        .begin(ErrorHolder.CUSTOM_RENDER_ACK, renderFuture)
        .with(ThreadUtils.snapshotOf(renderComponent.createSnapshot()))
        .build();
  }
}
