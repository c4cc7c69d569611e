/*
 * Caches and persists the per-app remote config that the service sends. storeRemoteConfig parses
 * the raw bytes, rewrites event and property names, and fills the in-memory maps. It then saves
 * the audience filters to their own tables in one transaction and saves a reduced copy of the
 * config in the apps table. ensureLoaded does the reverse on first use: it reads that stored blob
 * and rebuilds the same maps, so every query method calls it before reading them. All maps are
 * keyed by app id and share the same lifecycle, so they are written together.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import app.measurement.ClientConfigMessage;
import app.measurement.DefaultBuilder;
import app.measurement.ConfigMessage;
import app.measurement.DefaultMessage;
import app.measurement.NestedMessage;
import app.measurement.EventConfig;
import app.measurement.DefaultMessageThree;
import app.measurement.FilterMessage;
import app.measurement.FlagsProvider;
import app.measurement.LiteMessageBuilder;
import app.measurement.MessageParser;
import app.measurement.LiteMessage;
import app.measurement.MessageParseException;
import app.measurement.OptionBuilder;
import app.measurement.ProcessingException;
import app.measurement.ProtoStringList;
import app.measurement.RecordListBuilder;
import app.measurement.RecordListMessage;
import app.measurement.RuleEngine;
import app.measurement.StringPairMessage;
import app.measurement.TagMessage;
import app.measurement.EmptyProtoLists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Manages the remote config retrieved from the service.
 */
public final class RemoteConfigStore extends Initializer implements StringCombiner {
    /**
     * Key/value settings from the config's entries, as built by toPropertyMap; read through
     * combine.
     */
    public final Map settingsByApp = new ArrayMap<>();
    /**
     * Set of tag names from the config, or an empty set when the tag flag is off; read by the has*
     * feature queries.
     */
    public final Map featureSetsByApp = new ArrayMap<>();
    /**
     * Per app, event names whose enabled field is set and true; isEventDiscarded reads it.
     */
    public final Map eventEnabledByApp = new ArrayMap<>();
    /**
     * Per app, event names whose flagged field is set and true; isEventAllowed reads it.
     */
    public final Map eventFlagsByApp = new ArrayMap<>();
    /**
     * Last config built for each app; ensureLoaded treats a non-null entry here as "already
     * loaded".
     */
    public final Map configByApp = new ArrayMap<>();
    /**
     * The config's description field, returned by getFingerprint.
     */
    public final Map fingerprintByApp = new ArrayMap<>();
    /**
     * Last-modified value received with the config, or read back from the apps table.
     */
    public final Map lastModifiedByApp = new ArrayMap<>();
    /**
     * The e_tag value; it is only read from the database when the ENABLE_ETAG flag is on.
     */
    public final Map eTagByApp = new ArrayMap<>();
    /**
     * A cache of event --> sampling rate for each app.
     */
    public final Map samplingRatesByApp = new ArrayMap<>();
    /**
     * Holds one RuleEngine per app id; updateEesPrograms fills and clears it.
     */
    public final LruCache eesProgramCache = new CachedValueLoader(this);
    public final EventDispatcher eventDispatcher = new EventDispatcher(this);

    /**
     * Needs no setup of its own; onInitialize returns false.
     */
    public RemoteConfigStore(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    /**
     * Builds a name-to-value map from the config's string pairs; a later duplicate name overwrites
     * an earlier one.
     */
    public static final Map toPropertyMap(ConfigMessage config) {
        ArrayMap properties = new ArrayMap<>();
        for (StringPairMessage stringPair : (Iterable<StringPairMessage>) config.entries) {
            properties.put(stringPair.name_, stringPair.value_);
        }
        return properties;
    }

    /**
     * Never returns null: null input and parse failures both yield the default instance, so
     * callers can call toBuilder directly.
     */
    public final ConfigMessage parseRemoteConfig(String appId, byte[] rawConfig) {
        if (rawConfig == null) {
            return ConfigMessage.DEFAULT_INSTANCE;
        }
        try {
            // Merges the bytes into a fresh builder from the default instance and builds the
            // message.
            ConfigMessage message = (ConfigMessage) ((DefaultBuilder) MessageParser.mergeFrom((DefaultBuilder) ConfigMessage.DEFAULT_INSTANCE.newBuilder(), rawConfig)).build();
            // Bit 0x1 guards the timestamp and bit 0x2 guards the name, so unset fields are logged
            // as null rather than as defaults.
            app.getLogger().verbose.logWithArgs("Parsed config. version, gmp_app_id", (message.bitField & 0x1) != 0 ? Long.valueOf(message.timestamp) : null, (message.bitField & 0x2) != 0 ? message.name : null);
            return message;
        } catch (MessageParseException | RuntimeException e) {
            // RuntimeException is caught too, so any failure inside the parser ends in the default
            // config instead of reaching the caller.
            app.getLogger().warn.logWithArgs("Unable to merge remote config. appId", Logger2.redact(appId), e);
            return ConfigMessage.DEFAULT_INSTANCE;
        }
    }

    /**
     * Rebuilds the four per-event lookups for the app from the builder's items and rewrites each
     * item's event name in place. Run it before the builder is built, so the cached and stored
     * config carry the rewritten names.
     */
    public final void indexEventSettings(String appId, DefaultBuilder builder) {
        HashSet tagNameSet = new HashSet<>();
        SimpleArrayMap eventEnabledLookup = new ArrayMap<>();
        SimpleArrayMap eventFlagsLookup = new ArrayMap<>();
        SimpleArrayMap samplingRatesLookup = new ArrayMap<>();
        // The provider is refreshed just before ENABLE_EVENT_TAGS is read.
        FlagsProvider.refresh();
        // With the flag off, tagNameSet stays empty but is still stored, so every feature query
        // returns false rather than treating the app as unloaded.
        if (app.configReader.getBooleanFlag(null, ConfigKeys.ENABLE_EVENT_TAGS)) {
            for (Iterator iterator = Collections.unmodifiableList(((ConfigMessage) builder.message).tags).iterator(); iterator.hasNext();) {
                TagMessage tag = (TagMessage) iterator.next();
                tagNameSet.add(tag.name);
            }
        }
        // Indexes by position, because setItem below replaces the item at eventIndex.
        for (int eventIndex = 0; eventIndex < ((ConfigMessage) builder.message).items.size(); eventIndex++) {
            DefaultMessageThree eventBuilder = (DefaultMessageThree) ((EventConfig) ((ConfigMessage) builder.message).items.get(eventIndex)).toBuilder();
            // Items with no event name are logged and skipped, so they add nothing to any lookup.
            if (TextUtils.isEmpty(eventBuilder.getEventName())) {
                app.getLogger().warn.logMessage("EventConfig contained null event name");
            } else {
                String eventName = eventBuilder.getEventName();
                // eventName keeps the name as received; the enabled lookup below uses it, while
                // the flag and rate lookups use the sanitized name whenever sanitizing returned a
                // non-empty result.
                String sanitizedName = NameSanitizer.sanitize(eventBuilder.getEventName());
                if (!TextUtils.isEmpty(sanitizedName)) {
                    // The shared check and copyOnWrite run before every in-place change of a
                    // builder's message in this class.
                    if (eventBuilder.shared) {
                        eventBuilder.copyOnWrite();
                        eventBuilder.shared = false;
                    }
                    EventConfig.setEventName((EventConfig) eventBuilder.message, sanitizedName);
                    if (builder.shared) {
                        builder.copyOnWrite();
                        builder.shared = false;
                    }
                    ConfigMessage.setItem((ConfigMessage) builder.message, eventIndex, (EventConfig) eventBuilder.build());
                }
                // Bit 0x2 marks enabled as present; only present-and-true entries are stored, so a
                // missing key later reads as false.
                if ((((EventConfig) eventBuilder.message).bitField & 0x2) != 0 && ((EventConfig) eventBuilder.message).enabled) {
                    eventEnabledLookup.put(eventName, Boolean.valueOf(true));
                }
                // Bit 0x4 marks flagged as present, with the same present-and-true rule as above.
                if ((((EventConfig) eventBuilder.message).bitField & 0x4) != 0 && ((EventConfig) eventBuilder.message).flagged) {
                    eventFlagsLookup.put(eventBuilder.getEventName(), Boolean.valueOf(true));
                }
                // Bit 0x8 marks a sample rate. Rates outside 2..65535 are logged and dropped. For
                // example, 1 is dropped and 100 is kept, and getSamplingRate returns 1 for dropped
                // rates.
                if ((((EventConfig) eventBuilder.message).bitField & 0x8) != 0) {
                    if (eventBuilder.getSampleRate() < 2 || eventBuilder.getSampleRate() > 65535) {
                        app.getLogger().warn.logWithArgs("Invalid sampling rate. Event name, sample rate", eventBuilder.getEventName(), eventBuilder.getSampleRate());
                    } else {
                        samplingRatesLookup.put(eventBuilder.getEventName(), Integer.valueOf(eventBuilder.getSampleRate()));
                    }
                }
            }
        }
        // Replaces all four lookups for the app at once, so lookups from an older config are not
        // kept.
        featureSetsByApp.put(appId, tagNameSet);
        eventEnabledByApp.put(appId, eventEnabledLookup);
        eventFlagsByApp.put(appId, eventFlagsLookup);
        samplingRatesByApp.put(appId, samplingRatesLookup);
    }

    /**
     * Loads the stored config of the app into the caches unless it is cached already.
     */
    public final void ensureLoaded(String appId) {
        // Precondition checks and a non-empty app id come first; a cached non-null config ends the
        // call right away.
        checkInitialized();
        ensureOpened();
        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
        // ArrayMap.get returns null for both a missing key and a stored null. So an app with no
        // stored config is queried again on every call.
        if (configByApp.get(appId) != null) return;
        DatabaseHelper dbHelper = settings.database;
        MeasurementContext.checkComponent(dbHelper);
        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
        dbHelper.ensureOpened();
        dbHelper.checkInitialized();
        Cursor cursor = null;
        ByteResult loadResult = null;
        try {
            // Reads the three columns for the app from the apps table; app_id is passed as a bound
            // argument.
            cursor = dbHelper.getWritableDatabase().query("apps", new String[]{"remote_config", "config_last_modified_time", "e_tag"}, "app_id=?", new String[]{appId}, null, null, null);
            if (cursor.moveToFirst()) {
                byte[] blob = cursor.getBlob(0);
                String lastModified = cursor.getString(1);
                // Without the ENABLE_ETAG flag the e_tag column is ignored and the cached eTag
                // becomes null.
                String eTag = dbHelper.app.configReader.getBooleanFlag(null, ConfigKeys.ENABLE_ETAG) ? cursor.getString(2) : null;
                // A second row is only logged; the first row's values are used.
                if (cursor.moveToNext()) {
                    dbHelper.app.getLogger().error.logWithArg("Got multiple records for app config, expected one. appId", Logger2.redact(appId));
                }
                // A null blob counts as no config, the same as a missing row or a query error.
                if (blob != null) {
                    loadResult = new ByteResult(blob, lastModified, eTag);
                }
            }
        } catch (SQLiteException e) {
            dbHelper.app.getLogger().error.logWithArgs("Error querying remote config. appId", Logger2.redact(appId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // With nothing loaded, every map gets a null entry for the app. The queries then answer
        // with their defaults: false, 1 or null.
        if (loadResult == null) {
            settingsByApp.put(appId, null);
            eventEnabledByApp.put(appId, null);
            featureSetsByApp.put(appId, null);
            eventFlagsByApp.put(appId, null);
            configByApp.put(appId, null);
            fingerprintByApp.put(appId, null);
            lastModifiedByApp.put(appId, null);
            eTagByApp.put(appId, null);
            samplingRatesByApp.put(appId, null);
            return;
        }
        // The same parse, index and cache steps as storeRemoteConfig, fed from the stored blob
        // instead of the network.
        DefaultBuilder builder = (DefaultBuilder) parseRemoteConfig(appId, loadResult.data).toBuilder();
        // Called before the first build so the cached config and settings carry the rewritten
        // event names.
        indexEventSettings(appId, builder);
        settingsByApp.put(appId, toPropertyMap((ConfigMessage) builder.build()));
        configByApp.put(appId, (ConfigMessage) builder.build());
        // The stored config also restores the app's EES engine, or removes it if the config has no
        // program.
        updateEesPrograms(appId, (ConfigMessage) builder.build());
        fingerprintByApp.put(appId, ((ConfigMessage) builder.message).description);
        lastModifiedByApp.put(appId, loadResult.name);
        eTagByApp.put(appId, loadResult.tag);
    }

    /**
     * Reports false; this class has no start-up work beyond its constructor.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Returns the setting for key after loading the app's config. It is null when the app has no
     * config or the key is absent.
     */
    @Override
    public final String combine(String appId, String key) {
        ensureOpened();
        ensureLoaded(appId);
        Map values = (Map) settingsByApp.get(appId);
        return values != null ? (String) values.get(key) : null;
    }

    /**
     * The "device_info" tag enables both this check and hasOsVersion.
     */
    public final boolean hasDeviceInfo(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        // A null set means no config was loaded, which returns false.
        return featureSetsByApp.get(appId) == null ? false : (((Set) featureSetsByApp.get(appId)).contains("device_model") || ((Set) featureSetsByApp.get(appId)).contains("device_info"));
    }

    public final boolean hasOsVersion(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        return featureSetsByApp.get(appId) == null ? false : (((Set) featureSetsByApp.get(appId)).contains("os_version") || ((Set) featureSetsByApp.get(appId)).contains("device_info"));
    }

    public final boolean hasUserId(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        return featureSetsByApp.get(appId) == null ? false : ((Set) featureSetsByApp.get(appId)).contains("user_id");
    }

    public final boolean hasAppInstanceId(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        return featureSetsByApp.get(appId) == null ? false : ((Set) featureSetsByApp.get(appId)).contains("app_instance_id");
    }

    public final boolean hasEnhancedUserId(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        return featureSetsByApp.get(appId) == null ? false : ((Set) featureSetsByApp.get(appId)).contains("enhanced_user_id");
    }

    /**
     * May return null when the app has no stored config; an empty set means the tag flag was off.
     */
    public final Set getFeatureSet(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        return (Set) featureSetsByApp.get(appId);
    }

    /**
     * True when an internal-named event meets blacklist_internal = "1", or a custom-named event
     * meets blacklist_public = "1". Otherwise the event's enabled entry decides, and a missing
     * entry reads as false.
     */
    public final boolean isEventDiscarded(String appId, String eventName) {
        ensureOpened();
        ensureLoaded(appId);
        // Only the exact string "1" turns a blacklist on; any other value or a missing setting
        // leaves it off.
        if ("1".equals(combine(appId, "measurement.upload.blacklist_internal")) && AnalyticsUtils.isInternalName(eventName)) {
            return true;
        }
        if ("1".equals(combine(appId, "measurement.upload.blacklist_public")) && AnalyticsUtils.isCustomParam(eventName)) {
            return true;
        }
        // Both earlier checks failed, so the per-event enabled map decides.
        Map loadedMap = (Map) eventEnabledByApp.get(appId);
        if (loadedMap != null) {
            Boolean value = (Boolean) loadedMap.get(eventName);
            return value == null ? false : value.booleanValue();
        } else {
            return false;
        }
    }

    /**
     * purchase, refund and ecommerce_purchase always pass; other events need a true entry in the
     * flag map.
     */
    public final boolean isEventAllowed(String appId, String eventName) {
        ensureOpened();
        ensureLoaded(appId);
        if ("ecommerce_purchase".equals(eventName)) {
            return true;
        }
        if ("purchase".equals(eventName) || "refund".equals(eventName)) {
            return true;
        }
        // No loaded config, or no entry for the event, gives false.
        Map loadedMap = (Map) eventFlagsByApp.get(appId);
        if (loadedMap != null) {
            Boolean value = (Boolean) loadedMap.get(eventName);
            return value == null ? false : value.booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Returns the sampling rate for the event, or 1 when the app has no config or no valid rate
     * for the event.
     */
    public final int getSamplingRate(String appId, String eventName) {
        ensureOpened();
        ensureLoaded(appId);
        Map loadedMap = (Map) samplingRatesByApp.get(appId);
        if (loadedMap != null) {
            Integer rate = (Integer) loadedMap.get(eventName);
            return rate == null ? 1 : rate;
        } else {
            return 1;
        }
    }

    /**
     * Same setting check as in isEventDiscarded, but without looking at any event name.
     */
    public final boolean isPublicBlacklisted(String appId) {
        return "1".equals(combine(appId, "measurement.upload.blacklist_public"));
    }

    public final boolean isInternalBlacklisted(String appId) {
        return "1".equals(combine(appId, "measurement.upload.blacklist_internal"));
    }

    /**
     * False when no config is loaded or the "google_signals" tag was not collected.
     */
    public final boolean hasGoogleSignals(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        return featureSetsByApp.get(appId) == null ? false : ((Set) featureSetsByApp.get(appId)).contains("google_signals");
    }

    /**
     * Returns null when the app has no stored config.
     */
    public final ConfigMessage getConfig(String appId) {
        checkInitialized();
        ensureOpened();
        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
        ensureLoaded(appId);
        return (ConfigMessage) configByApp.get(appId);
    }

    /**
     * Reads the config's enabled field; a missing config gives false.
     */
    public final boolean hasRemoteConfigFlag(String appId) {
        ensureOpened();
        ConfigMessage config = getConfig(appId);
        return config == null ? false : config.enabled;
    }

    /**
     * Null when no config is loaded.
     */
    public final String getFingerprint(String appId) {
        ensureOpened();
        ensureLoaded(appId);
        return (String) fingerprintByApp.get(appId);
    }

    /**
     * Always returns true; parse, storage and serialization failures are only logged. A config
     * that fails to parse becomes the default instance, which still replaces the cached maps and
     * deletes the stored filters.
     */
    public final boolean storeRemoteConfig(String appId, byte[] rawConfig, String lastModified, String eTag) {
        checkInitialized();
        ensureOpened();
        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
        // The toBuilder copy is mutated below, so the parsed message itself is left unchanged.
        DefaultBuilder builder = (DefaultBuilder) parseRemoteConfig(appId, rawConfig).toBuilder();
        // Runs before any build, so the engine, cached config and settings all carry sanitized
        // event names.
        indexEventSettings(appId, builder);
        updateEesPrograms(appId, (ConfigMessage) builder.build());
        configByApp.put(appId, (ConfigMessage) builder.build());
        fingerprintByApp.put(appId, ((ConfigMessage) builder.message).description);
        lastModifiedByApp.put(appId, lastModified);
        eTagByApp.put(appId, eTag);
        // The in-memory maps now hold the new config, before any database write happens.
        settingsByApp.put(appId, toPropertyMap((ConfigMessage) builder.build()));
        DatabaseHelper dbHelper = settings.database;
        MeasurementContext.checkComponent(dbHelper);
        // A mutable copy of the audience list; its entries are replaced one by one as names are
        // mapped.
        ArrayList audiences = new ArrayList<>(Collections.unmodifiableList(((ConfigMessage) builder.message).values));
        MainThreadGuard.ParcelUtils.checkNotNull(audiences);
        // Map event, parameter and property names in the audience filters before storing them.
        for (int audienceIndex = 0; audienceIndex < audiences.size(); audienceIndex++) {
            // Each audience has event filters (records_) and property filters (configs_); both are
            // rewritten through audienceBuilder.
            DefaultMessage audienceBuilder = (DefaultMessage) ((RecordListMessage) audiences.get(audienceIndex)).toBuilder();
            if (((RecordListMessage) audienceBuilder.message).records_.size() != 0) {
                for (int filterIndex = 0; filterIndex < ((RecordListMessage) audienceBuilder.message).records_.size(); filterIndex++) {
                    // Reads from filterBuilder but writes into its clone, so reads of the original
                    // stay unchanged while the copy collects edits.
                    RecordListBuilder filterBuilder = (RecordListBuilder) ((FilterMessage) ((RecordListMessage) audienceBuilder.message).records_.get(filterIndex)).toBuilder();
                    // The copy starts identical to the filter; the edits below apply only to it.
                    RecordListBuilder filterBuilderCopy = (RecordListBuilder) filterBuilder.clone();
                    String eventName = NameSanitizer.sanitize(((FilterMessage) filterBuilder.message).eventName);
                    boolean changed;
                    // A non-null sanitized name replaces the event name and sets bit 2. changed is
                    // then true, so the filter is written back.
                    if (eventName != null) {
                        if (filterBuilderCopy.shared) {
                            filterBuilderCopy.copyOnWrite();
                            filterBuilderCopy.shared = false;
                        }
                        FilterMessage message = (FilterMessage) filterBuilderCopy.message;
                        message.bitField |= 2;
                        message.eventName = eventName;
                        changed = true;
                    } else {
                        changed = false;
                    }

                    // Each parameter label is mapped; a non-null result replaces the label, sets
                    // bit 8 and puts the parameter back at the same index.
                    for (int liteIndex = 0; liteIndex < ((FilterMessage) filterBuilder.message).tags.size(); liteIndex++) {
                        LiteMessage liteString = (LiteMessage) ((FilterMessage) filterBuilder.message).tags.get(liteIndex);
                        // Only a non-null result from findMatchingValue leads to a rewrite;
                        // otherwise the parameter is kept as is.
                        String mappedName = AppIdHelper.findMatchingValue(liteString.label, ParamMappings.SOURCE_NAMES, ParamMappings.TARGET_NAMES);
                        if (mappedName != null) {
                            LiteMessageBuilder liteBuilder = (LiteMessageBuilder) liteString.toBuilder();
                            if (liteBuilder.shared) {
                                liteBuilder.copyOnWrite();
                                liteBuilder.shared = false;
                            }
                            LiteMessage message = (LiteMessage) liteBuilder.message;
                            message.bitField |= 8;
                            message.label = mappedName;
                            LiteMessage mappedParam = (LiteMessage) liteBuilder.build();
                            if (filterBuilderCopy.shared) {
                                filterBuilderCopy.copyOnWrite();
                                filterBuilderCopy.shared = false;
                            }
                            FilterMessage.setTag((FilterMessage) filterBuilderCopy.message, liteIndex, mappedParam);
                            changed = true;
                        }
                    }
                    // Only changed filters are written back. Since audienceBuilder keeps earlier
                    // edits, each rebuild of the audience includes every change made so far.
                    if (changed) {
                        if (audienceBuilder.shared) {
                            audienceBuilder.copyOnWrite();
                            audienceBuilder.shared = false;
                        }
                        RecordListMessage.setRecord((RecordListMessage) audienceBuilder.message, filterIndex, (FilterMessage) filterBuilderCopy.build());
                        audiences.set(audienceIndex, (RecordListMessage) audienceBuilder.build());
                    }
                }
            }
            // Property filters: a mapped name replaces value, sets bit 2 and is written back at
            // the same index.
            if (((RecordListMessage) audienceBuilder.message).configs_.size() != 0) {
                for (int propFilterIndex = 0; propFilterIndex < ((RecordListMessage) audienceBuilder.message).configs_.size(); propFilterIndex++) {
                    ClientConfigMessage propertyFilter = (ClientConfigMessage) ((RecordListMessage) audienceBuilder.message).configs_.get(propFilterIndex);
                    // findMatchingValue decides the new property name here, and null means no
                    // change.
                    String propertyName = AppIdHelper.findMatchingValue(propertyFilter.value, PropertyMappings.SOURCE_NAMES, PropertyMappings.TARGET_NAMES);
                    if (propertyName != null) {
                        OptionBuilder propertyBuilder = (OptionBuilder) propertyFilter.toBuilder();
                        if (propertyBuilder.shared) {
                            propertyBuilder.copyOnWrite();
                            propertyBuilder.shared = false;
                        }
                        ClientConfigMessage message = (ClientConfigMessage) propertyBuilder.message;
                        message.bitField |= 2;
                        message.value = propertyName;
                        if (audienceBuilder.shared) {
                            audienceBuilder.copyOnWrite();
                            audienceBuilder.shared = false;
                        }
                        RecordListMessage.setConfig((RecordListMessage) audienceBuilder.message, propFilterIndex, (ClientConfigMessage) propertyBuilder.build());
                        audiences.set(audienceIndex, (RecordListMessage) audienceBuilder.build());
                    }
                }
            }
        }
        dbHelper.checkInitialized();
        dbHelper.ensureOpened();
        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
        MainThreadGuard.ParcelUtils.checkNotNull(audiences);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The deletes, inserts and pruning below share one transaction; it commits only if
        // setTransactionSuccessful is reached.
        db.beginTransaction();
        try {
            dbHelper.checkInitialized();
            dbHelper.ensureOpened();
            MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
            SQLiteDatabase filterDb = dbHelper.getWritableDatabase();
            // All of the app's old filters are removed first, so the stored set matches this
            // config exactly.
            filterDb.delete("property_filters", "app_id=?", new String[]{appId});
            filterDb.delete("event_filters", "app_id=?", new String[]{appId});
            // The label lets nested loops skip to the next audience.
            audienceLoop:
            for (RecordListMessage nextAudience : (ArrayList<RecordListMessage>) audiences) {
                dbHelper.checkInitialized();
                dbHelper.ensureOpened();
                MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
                MainThreadGuard.ParcelUtils.checkNotNull(nextAudience);
                // Bit 1 of bitField0_ marks an audience id; audiences without one are logged and
                // skipped.
                if ((nextAudience.bitField0_ & 1) == 0) {
                    dbHelper.app.getLogger().warn.logWithArg("Audience with no ID. appId", Logger2.redact(appId));
                    continue;
                }
                int audienceId = nextAudience.mode_;
                // Checks first, before writing anything: an event filter without an id skips the
                // whole audience.
                Iterator filterIterator = nextAudience.records_.iterator();
                while (filterIterator.hasNext()) {
                    FilterMessage filterMessage = (FilterMessage) filterIterator.next();
                    if (!filterMessage.hasFilterId()) {
                        dbHelper.app.getLogger().warn.logWithArgs("Event filter with no ID. Audience definition ignored. appId, audienceId", Logger2.redact(appId), audienceId);
                        continue audienceLoop;
                    }
                }
                // Likewise, a property filter for which hasValue is false skips the audience.
                Iterator recordIterator = nextAudience.configs_.iterator();
                while (recordIterator.hasNext()) {
                    ClientConfigMessage clientConfigMessage = (ClientConfigMessage) recordIterator.next();
                    if (!clientConfigMessage.hasValue()) {
                        dbHelper.app.getLogger().warn.logWithArgs("Property filter with no ID. Audience definition ignored. appId, audienceId", Logger2.redact(appId), audienceId);
                        continue audienceLoop;
                    }
                }
                // On any failure the filters already stored for this audience are removed again.
                storeFilters:
                {
                    // Event filters are written as rows holding their key fields plus the full
                    // message bytes in data.
                    Iterator eventIterator = nextAudience.records_.iterator();
                    while (eventIterator.hasNext()) {
                        FilterMessage eventMessage = (FilterMessage) eventIterator.next();
                        dbHelper.checkInitialized();
                        dbHelper.ensureOpened();
                        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
                        MainThreadGuard.ParcelUtils.checkNotNull(eventMessage);
                        // An empty event name breaks out to the cleanup below, which deletes every
                        // row already written for this audience.
                        if (TextUtils.isEmpty(eventMessage.eventName)) {
                            dbHelper.app.getLogger().warn.logWithThreeArgs("Event filter had no event name. Audience definition ignored. appId, audienceId, filterId", Logger2.redact(appId), audienceId, String.valueOf(eventMessage.hasFilterId() ? Integer.valueOf(eventMessage.filterId) : null));
                            break storeFilters;
                        }
                        byte[] eventMessageBytes = eventMessage.toByteArray();
                        ContentValues outValues = new ContentValues();
                        outValues.put("app_id", appId);
                        outValues.put("audience_id", Integer.valueOf(audienceId));
                        // filter_id and session_scoped are null when their fields are unset;
                        // session_scoped depends on bit 64.
                        outValues.put("filter_id", eventMessage.hasFilterId() ? Integer.valueOf(eventMessage.filterId) : null);
                        outValues.put("event_name", eventMessage.eventName);
                        outValues.put("session_scoped", (eventMessage.bitField & 64) != 0 ? Boolean.valueOf(eventMessage.sessionScoped) : null);
                        outValues.put("data", eventMessageBytes);
                        try {
                            // Conflict algorithm 5 is CONFLICT_REPLACE in Android, so a row with
                            // the same key is replaced. A result of -1 is only logged here, and
                            // the loop goes on.
                            if (dbHelper.getWritableDatabase().insertWithOnConflict("event_filters", null, outValues, 5) == -1L) {
                                dbHelper.app.getLogger().error.logWithArg("Failed to insert event filter (got -1). appId", Logger2.redact(appId));
                            }
                        } catch (SQLiteException e) {
                            dbHelper.app.getLogger().error.logWithArgs("Error storing event filter. appId", Logger2.redact(appId), e);
                            break storeFilters;
                        }
                    }
                    Iterator propertyFilterIterator = nextAudience.configs_.iterator();
                    while (propertyFilterIterator.hasNext()) {
                        ClientConfigMessage propertyMessage = (ClientConfigMessage) propertyFilterIterator.next();
                        dbHelper.checkInitialized();
                        dbHelper.ensureOpened();
                        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
                        MainThreadGuard.ParcelUtils.checkNotNull(propertyMessage);
                        if (TextUtils.isEmpty(propertyMessage.value)) {
                            dbHelper.app.getLogger().warn.logWithThreeArgs("Property filter had no property name. Audience definition ignored. appId, audienceId, filterId", Logger2.redact(appId), audienceId, String.valueOf(propertyMessage.hasValue() ? Integer.valueOf(propertyMessage.count) : null));
                            break storeFilters;
                        }
                        byte[] propertyMessageBytes = propertyMessage.toByteArray();
                        ContentValues outValues = new ContentValues();
                        outValues.put("app_id", appId);
                        outValues.put("audience_id", Integer.valueOf(audienceId));
                        outValues.put("filter_id", propertyMessage.hasValue() ? Integer.valueOf(propertyMessage.count) : null);
                        outValues.put("property_name", propertyMessage.value);
                        outValues.put("session_scoped", (propertyMessage.bitField & 32) != 0 ? Boolean.valueOf(propertyMessage.visible) : null);
                        outValues.put("data", propertyMessageBytes);
                        try {
                            // For property filters, a -1 result also triggers the audience
                            // cleanup.
                            if (dbHelper.getWritableDatabase().insertWithOnConflict("property_filters", null, outValues, 5) == -1L) {
                                dbHelper.app.getLogger().error.logWithArg("Failed to insert property filter (got -1). appId", Logger2.redact(appId));
                                break storeFilters;
                            }
                        } catch (SQLiteException e2) {
                            dbHelper.app.getLogger().error.logWithArgs("Error storing property filter. appId", Logger2.redact(appId), e2);
                            break storeFilters;
                        }
                    }
                    // Reached only when every filter was stored; it skips the cleanup below.
                    continue audienceLoop;
                }
                // Runs only after a break from storeFilters. It deletes both filter tables' rows
                // for this audience, so no partial audience is left.
                dbHelper.checkInitialized();
                dbHelper.ensureOpened();
                MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
                SQLiteDatabase audienceDb = dbHelper.getWritableDatabase();
                audienceDb.delete("property_filters", "app_id=? and audience_id=?", new String[]{appId, String.valueOf(audienceId)});
                audienceDb.delete("event_filters", "app_id=? and audience_id=?", new String[]{appId, String.valueOf(audienceId)});
            }
            // One entry per audience, with null for an audience without an id; a null later stops
            // the pruning.
            ArrayList audienceIds = new ArrayList<>();
            for (RecordListMessage audience : (ArrayList<RecordListMessage>) audiences) {
                audienceIds.add((audience.bitField0_ & 1) != 0 ? Integer.valueOf(audience.mode_) : null);
            }
            MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
            dbHelper.checkInitialized();
            dbHelper.ensureOpened();
            SQLiteDatabase cleanupDb = dbHelper.getWritableDatabase();
            pruneFilterValues:
            {
                long num;
                try {
                    num = dbHelper.simpleQueryForLong("select count(1) from audience_filter_values where app_id=?", new String[]{appId});
                } catch (SQLiteException sqlException) {
                    dbHelper.app.getLogger().error.logWithArgs("Database error querying filters. appId", Logger2.redact(appId), sqlException);
                    break pruneFilterValues;
                }
                // The limit is the flag clamped to 0..2000. For example, a flag of 5000 gives 2000
                // and a flag of -3 gives 0.
                int maxCount = Math.max(0, Math.min(2000, dbHelper.app.configReader.getIntFlag(appId, ConfigKeys.MAX_FILTER_VALUES_PER_APP)));
                // Pruning runs only when the app has more filter-value rows than the limit. A
                // count query that fails skips it without failing the transaction.
                if (num > maxCount) {
                    ArrayList idStringList = new ArrayList<>();
                    for (int idIndex = 0; idIndex < audienceIds.size(); idIndex++) {
                        Integer id = (Integer) audienceIds.get(idIndex);
                        // Any audience without an id means the id list would be incomplete, so no
                        // rows are pruned.
                        if (id == null) {
                            break pruneFilterValues;
                        }
                        idStringList.add(Integer.toString(id.intValue()));
                    }
                    // Selects rows of audiences that are not in the new config, newest rowid
                    // first. It skips the first maxCount rows and deletes every row whose
                    // audience_id appears among the rest.
                    cleanupDb.delete("audience_filter_values", "audience_id in (select audience_id from audience_filter_values where app_id=? and audience_id not in " + ("(" + TextUtils.join(",", idStringList) + ")") + " order by rowid desc limit -1 offset ?)", new String[]{appId, Integer.toString(maxCount)});
                }
            }
            // Marks success only after all steps ran. An exception thrown before this point makes
            // endTransaction roll everything back.
            db.setTransactionSuccessful();
        } finally {
            // Runs even when an exception escapes, so the transaction is always ended.
            db.endTransaction();
        }
        // The audiences live in their own tables, so the stored config leaves them out.
        byte[] persistedConfig;
        try {
            if (builder.shared) {
                builder.copyOnWrite();
                builder.shared = false;
            }
            ((ConfigMessage) builder.message).values = EmptyProtoLists.EMPTY_LIST;
            // The audiences were cleared just above, so a smaller message is stored. ensureLoaded
            // reads back this version without audiences.
            persistedConfig = ((ConfigMessage) builder.build()).toByteArray();
        } catch (RuntimeException runtimeException) {
            app.getLogger().warn.logWithArgs("Unable to serialize reduced-size config. Storing full config instead. appId", Logger2.redact(appId), runtimeException);
            // If the reduced form cannot be built, the unchanged raw bytes are stored instead,
            // still including the audiences.
            persistedConfig = rawConfig;
        }
        DatabaseHelper storeDbHelper = settings.database;
        MeasurementContext.checkComponent(storeDbHelper);
        MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
        storeDbHelper.ensureOpened();
        storeDbHelper.checkInitialized();
        ContentValues configValues = new ContentValues();
        configValues.put("remote_config", persistedConfig);
        configValues.put("config_last_modified_time", lastModified);
        // The e_tag column is only written when ENABLE_ETAG is on, mirroring the read in
        // ensureLoaded.
        if (storeDbHelper.app.configReader.getBooleanFlag(null, ConfigKeys.ENABLE_ETAG)) {
            configValues.put("e_tag", eTag);
        }
        try {
            // Only updates an existing apps row; if no row matches, the result is 0, which is
            // logged, and no row is inserted.
            if (storeDbHelper.getWritableDatabase().update("apps", configValues, "app_id = ?", new String[]{appId}) == 0L) {
                storeDbHelper.app.getLogger().error.logWithArg("Failed to update remote config (got 0). appId", Logger2.redact(appId));
            }
        } catch (SQLiteException sqliteException) {
            storeDbHelper.app.getLogger().error.logWithArgs("Error storing remote config. appId", Logger2.redact(appId), sqliteException);
        }
        // Replaces the cached config with the audience-free version. The cache now matches what
        // ensureLoaded would read back when the reduced form was stored.
        configByApp.put(appId, (ConfigMessage) builder.build());
        return true;
    }

    /**
     * Builds a RuleEngine from the config's first extras entry and caches it for the app. With no
     * extras, the cached engine is removed.
     */
    public final void updateEesPrograms(String appId, ConfigMessage config) {
        if (config.getExtrasCount() != 0) {
            app.getLogger().verbose.logWithArg("EES programs found", config.getExtrasCount());
            // Only index 0 is loaded; any further extras entries are counted in the log but
            // ignored.
            NestedMessage program = (NestedMessage) config.extras.get(0);
            try {
                RuleEngine engine = new RuleEngine();
                RemoteConfigCallable remoteConfigCallable = new RemoteConfigCallable(this, appId);
                // Three host functions are registered before init, each bound to this store and,
                // for the first two, to appId.
                engine.environment.functions.values.put("internal.remoteConfig", remoteConfigCallable);
                ProviderCallable providerCallable = new ProviderCallable(this, appId);
                engine.environment.functions.values.put("internal.appMetadata", providerCallable);
                ClientCallable clientCallable = new ClientCallable(this);
                engine.environment.functions.values.put("internal.logger", clientCallable);
                // If init throws ProcessingException, the catch below leaves any earlier cached
                // engine for the app in place.
                engine.init(program);
                // Cached only after init succeeds, replacing any earlier engine for the app.
                this.eesProgramCache.put(appId, engine);
                app.getLogger().verbose.logWithArgs("EES program loaded for appId, activities", appId, program.getConfig().fields.size());
                for (ProtoStringList activity : (Iterable<ProtoStringList>) program.getConfig().fields) {
                    app.getLogger().verbose.logWithArg("EES program activity", activity.name);
                }
                return;
            } catch (ProcessingException e) {
                app.getLogger().error.logWithArg("Failed to load EES program. appId", appId);
                return;
            }
        }
        // No program in the config: drop the cached one for the app.
        LruCache eesProgramCache = this.eesProgramCache;
        // LruCache does not accept null keys, so a null app id ends here with the same message
        // LruCache would give.
        if (appId == null) {
            throw new NullPointerException("key == null");
        }
        eesProgramCache.remove(appId);
    }

    /**
     * Reads only the cached config and does not call ensureLoaded, so an app that was never loaded
     * reports false.
     */
    public final boolean hasEesProgram(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        ConfigMessage config = (ConfigMessage) configByApp.get(appId);
        // True when the cached config has at least one extras entry, whether or not its engine
        // loaded.
        return config != null ? config.getExtrasCount() != 0 : false;
    }
}
