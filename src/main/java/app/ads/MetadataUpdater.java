/*
 * Edits an ad event builder using values captured at construction. It sets the time provider on
 * the event's source, writes the view id and config into the metadata message, and sets the
 * event's value.
 */
package app.ads;

public final class MetadataUpdater
implements AnEventListener {
    public final TimeProvider session;
    public final String viewId;
    public final ViewConfig config;
    public final String value;

    public MetadataUpdater(TimeProvider timeProvider, String string2, ViewConfig viewConfig, String string3) {
        this.session = timeProvider;
        this.viewId = string2;
        this.config = viewConfig;
        this.value = string3;
    }

    @Override
    public final void onEvent(AdEventBuilder builder) {
        TimeProvider session = this.session;
        String viewId = this.viewId;
        ViewConfig config = this.config;
        String value = this.value;
        SourceInfoBuilder sourceBuilder = builder.getSource().toBuilder();
        // A builder marked as built is copied before it is changed, so the edit does not alter a
        // message instance that may be shared. The same check guards each later change.
        if (sourceBuilder.isBuilt) {
            sourceBuilder.copyOnWrite();
            sourceBuilder.isBuilt = false;
        }
        SourceInfo.setTimeProvider(sourceBuilder.instance, session);
        builder.setSource(sourceBuilder);
        ProtoMessage metadata = ((AdEventMessage)builder.instance).metadata;
        // When the event has no metadata yet, editing starts from the default message instance.
        PreferenceBuilder preferenceBuilder = (PreferenceBuilder)(metadata == null ? PreferenceMessage.DEFAULT_INSTANCE : metadata).toBuilder();
        if (preferenceBuilder.isBuilt) {
            preferenceBuilder.copyOnWrite();
            preferenceBuilder.isBuilt = false;
        }
        PreferenceMessage message = preferenceBuilder.instance;
        // The presence flag is set together with the new viewId.
        message.presentFields |= 1;
        message.viewId = viewId;
        if (preferenceBuilder.isBuilt) {
            preferenceBuilder.copyOnWrite();
            preferenceBuilder.isBuilt = false;
        }
        PreferenceMessage.setConfig(preferenceBuilder.instance, config);
        builder.setMetadata(preferenceBuilder);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AdEventMessage.setValue(builder.instance, value);
    }
}
