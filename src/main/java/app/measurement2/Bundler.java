/*
 * Collects per-filter results for one app id and turns them into a ConfigMessage3. merge folds
 * each AudienceFilter into state keyed by the filter's operator value: two bit sets, a map of the
 * largest upper bound, and a map of lower-bound lists. toProto copies that state into a
 * ContainerMessage of bit lists, counters and sorted long lists. It also sets the counter, the
 * dirty flag and any stored protoConfig, then builds the message. The first constructor starts
 * empty with enabled true. The second restores earlier state with enabled false, wrapping each
 * stored long in its own list.
 */
package app.measurement2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import app.measurement.ConfigBuilder;
import app.measurement.ConfigBuilder2;
import app.measurement.ConfigMessage3;
import app.measurement.ContainerBuilder;
import app.measurement.ContainerMessage;
import app.measurement.FlagsHolder;
import app.measurement.GeneratedMessage;
import app.measurement.MutableProtoList;
import app.measurement.ProtoCollections;
import app.measurement.ProtoCounter;
import app.measurement.ProtoEventBuilder;
import app.measurement.ProtoList;
import app.measurement.ProtoLongList;

public final class Bundler {
    public final BundleContext owner;
    public String appId;
    /**
     * Copied into the message's dirty field, so only a bundler built by the empty constructor
     * reports true.
     */
    public boolean enabled;
    /**
     * Bits set from each filter's cachedResult, indexed by operator; toProto emits them as the
     * container's items.
     */
    public BitSet boolValues;
    /**
     * Bits set from each filter's negatedResult, indexed by operator; toProto emits them as the
     * container's entries.
     */
    public BitSet boolSet;
    /**
     * Maps an operator to the largest upperBound seen so far, after dividing it by 1000.
     */
    public Map longValues;
    /**
     * Maps an operator to a list of lowerBound values divided by 1000; toProto sorts each list in
     * place.
     */
    public Map listValues;
    /**
     * Set only by the restoring constructor; when it is non-null, toProto attaches it as the
     * message's secondValue.
     */
    public ContainerMessage protoConfig;

    /**
     * The argument i becomes the counter field. Each listValues list is sorted in place here, so
     * this call also changes the bundler's state.
     */
    public final ConfigMessage3 toProto(int i) {
        ProtoEventBuilder builder = (ProtoEventBuilder) ConfigMessage3.DEFAULT_INSTANCE.toBuilder();
        // The same check comes before every field write below: a builder marked shared runs
        // copyOnWrite and clears the flag, so the message is copied before its first write.
        if (builder.shared) {
            builder.copyOnWrite();
            builder.shared = false;
        }
        ConfigMessage3 configMessage3 = (ConfigMessage3) builder.message;
        // Mask 1 records that counter was set; masks 8, 4 and 2 below do the same for dirty,
        // secondValue and firstValue.
        configMessage3.bitField |= 1;
        configMessage3.counter = i;
        boolean z = this.enabled;
        if (builder.shared) {
            builder.copyOnWrite();
            builder.shared = false;
        }
        ConfigMessage3 configMessage32 = (ConfigMessage3) builder.message;
        configMessage32.bitField |= 8;
        configMessage32.dirty = z;
        ContainerMessage containerMessage = this.protoConfig;
        if (containerMessage != null) {
            if (builder.shared) {
                builder.copyOnWrite();
                builder.shared = false;
            }
            ConfigMessage3 configMessage33 = (ConfigMessage3) builder.message;
            configMessage33.secondValue = containerMessage;
            configMessage33.bitField |= 4;
        }
        ConfigBuilder configBuilder = (ConfigBuilder) ContainerMessage.DEFAULT_INSTANCE.toBuilder();
        configBuilder.addAllItems(BitSets.toList(this.boolValues));
        configBuilder.addAllEntries(BitSets.toList(this.boolSet));
        Map map = this.longValues;
        ArrayList arrayList = null;
        // longValues is null only if a caller passed null to the restoring constructor; in that
        // case no records are added.
        if (map != null) {
            ArrayList arrayList2 = new ArrayList(this.longValues.size());
            for (Object intValue : this.longValues.keySet()) {
                int intValue2 = ((Integer) intValue).intValue();
                Long l = (Long) this.longValues.get(Integer.valueOf(intValue2));
                // A null value is skipped, so that key produces no counter.
                if (l != null) {
                    ConfigBuilder2 builder2 = (ConfigBuilder2) ProtoCounter.DEFAULT_INSTANCE.toBuilder();
                    long longValue = l.longValue();
                    if (builder2.shared) {
                        builder2.copyOnWrite();
                        builder2.shared = false;
                    }
                    ProtoCounter protoCounter = (ProtoCounter) builder2.message;
                    protoCounter.bitField0 |= 1;
                    // For an entry 3 -> 1700, this produces a ProtoCounter with count 3 and
                    // timestamp 1700.
                    protoCounter.count = intValue2;
                    if (builder2.shared) {
                        builder2.copyOnWrite();
                        builder2.shared = false;
                    }
                    ProtoCounter protoCounter2 = (ProtoCounter) builder2.message;
                    protoCounter2.bitField0 |= 2;
                    protoCounter2.timestamp = longValue;
                    arrayList2.add((ProtoCounter) builder2.build());
                }
            }
            arrayList = arrayList2;
        }
        if (arrayList != null) {
            if (configBuilder.shared) {
                configBuilder.copyOnWrite();
                configBuilder.shared = false;
            }
            ContainerMessage containerMessage2 = (ContainerMessage) configBuilder.message;
            ProtoList protoList3 = containerMessage2.records;
            // The records list inherited from the default message may be immutable, so it is
            // swapped for a mutable copy before appending.
            if (!protoList3.isMutable()) {
                containerMessage2.records = GeneratedMessage.mutableCopyList(protoList3);
            }
            ProtoCollections.addAll(arrayList, containerMessage2.records);
        }
        Map map2 = this.listValues;
        List tagList;
        // A null map gives an empty tag list, which still passes through the tags append below.
        if (map2 == null) {
            tagList = Collections.emptyList();
        } else {
            ArrayList arrayList3 = new ArrayList(this.listValues.size());
            for (Object intValue3 : this.listValues.keySet()) {
                int intValue4 = ((Integer) intValue3).intValue();
                ContainerBuilder containerBuilder = (ContainerBuilder) ProtoLongList.DEFAULT_INSTANCE.toBuilder();
                if (containerBuilder.shared) {
                    containerBuilder.copyOnWrite();
                    containerBuilder.shared = false;
                }
                ProtoLongList protoLongList = (ProtoLongList) containerBuilder.message;
                protoLongList.bitField |= 1;
                protoLongList.key = intValue4;
                List list = (List) this.listValues.get(Integer.valueOf(intValue4));
                // A null list leaves the ProtoLongList with only its key set.
                if (list != null) {
                    // The stored list itself is sorted, not a copy, so its elements must be
                    // mutually comparable Longs.
                    Collections.sort(list);
                    if (containerBuilder.shared) {
                        containerBuilder.copyOnWrite();
                        containerBuilder.shared = false;
                    }
                    ProtoLongList protoLongList2 = (ProtoLongList) containerBuilder.message;
                    MutableProtoList protoList4 = protoLongList2.values;
                    if (!protoList4.isMutable()) {
                        protoLongList2.values = GeneratedMessage.mutableCopy(protoList4);
                    }
                    ProtoCollections.addAll(list, protoLongList2.values);
                }
                arrayList3.add((ProtoLongList) containerBuilder.build());
            }
            tagList = arrayList3;
        }
        if (configBuilder.shared) {
            configBuilder.copyOnWrite();
            configBuilder.shared = false;
        }
        ContainerMessage containerMessage3 = (ContainerMessage) configBuilder.message;
        ProtoList protoList5 = containerMessage3.tags;
        if (!protoList5.isMutable()) {
            containerMessage3.tags = GeneratedMessage.mutableCopyList(protoList5);
        }
        ProtoCollections.addAll(tagList, containerMessage3.tags);
        if (builder.shared) {
            builder.copyOnWrite();
            builder.shared = false;
        }
        ConfigMessage3 configMessage34 = (ConfigMessage3) builder.message;
        ContainerMessage containerMessage4 = (ContainerMessage) configBuilder.build();
        // getClass acts as a null check on the built container before it is stored as firstValue.
        containerMessage4.getClass();
        configMessage34.firstValue = containerMessage4;
        configMessage34.bitField |= 2;
        return (ConfigMessage3) builder.build();
    }

    /**
     * The operator value is the bit index and the map key for every piece of state updated here.
     */
    public final void merge(AudienceFilter audienceFilter) {
        int i;
        int operator = audienceFilter.getOperator();
        Boolean bool = audienceFilter.negatedResult;
        // A null result leaves the existing bit as it is; a false result clears a bit that an
        // earlier merge set.
        if (bool != null) {
            this.boolSet.set(operator, bool.booleanValue());
        }
        Boolean bool2 = audienceFilter.cachedResult;
        if (bool2 != null) {
            this.boolValues.set(operator, bool2.booleanValue());
        }
        if (audienceFilter.upperBound != null) {
            Long l = (Long) this.longValues.get(Integer.valueOf(operator));
            // Only a larger value replaces the stored one. With bounds 5000 and then 3000, 5 is
            // stored and the later 3 is ignored. Integer division truncates, so 1999 becomes 1.
            long longValue = audienceFilter.upperBound / 1000;
            if (l == null || longValue > l.longValue()) {
                this.longValues.put(Integer.valueOf(operator), Long.valueOf(longValue));
            }
        }
        if (audienceFilter.lowerBound != null) {
            List list = (List) this.listValues.get(Integer.valueOf(operator));
            // The list is created and stored on first use, so later merges for the same operator
            // append to it.
            if (list == null) {
                list = new ArrayList();
                this.listValues.put(Integer.valueOf(operator), list);
            }
            // A negated filter discards earlier lower bounds before its own is added.
            if (audienceFilter.isNegated()) {
                list.clear();
            }
            FlagsHolder.isEnabled();
            // When dedupeFlag is on for this app id, a case-sensitive filter also empties the
            // list.
            if (this.owner.app.configReader.getBooleanFlag(this.appId, ConfigKeys.dedupeFlag) && audienceFilter.isCaseSensitive()) {
                list.clear();
            }
            FlagsHolder.isEnabled();
            i = this.owner.app.configReader.getBooleanFlag(this.appId, ConfigKeys.dedupeFlag) ? 1 : 0;
            Long valueOf = Long.valueOf(audienceFilter.lowerBound / 1000);
            // With dedupe on, adding 4 to [4] leaves [4]; with dedupe off, the list becomes [4,
            // 4].
            if (i != 0) {
                if (!list.contains(valueOf)) {
                    list.add(valueOf);
                    return;
                }
                return;
            }
            list.add(valueOf);
        }
    }

    public Bundler(BundleContext bundleContext, String str) {
        this.owner = bundleContext;
        this.appId = str;
        this.enabled = true;
        this.boolValues = new BitSet();
        this.boolSet = new BitSet();
        this.longValues = new ArrayMap();
        this.listValues = new ArrayMap();
    }

    /**
     * The bit sets and the long map are kept as given, not copied. Each single long in map2
     * becomes a one-element list so that later merges can append to it.
     */
    public Bundler(BundleContext bundleContext, String str, ContainerMessage dynamicAppContainer, BitSet bitSet, BitSet bitSet2, Map map, Map map2) {
        this.owner = bundleContext;
        this.appId = str;
        this.boolValues = bitSet;
        this.boolSet = bitSet2;
        this.longValues = map;
        this.listValues = new ArrayMap();
        Iterator it = map2.keySet().iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) map2.get(num));
            this.listValues.put(num, arrayList);
        }
        // A restored bundle therefore reports dirty false in toProto.
        this.enabled = false;
        this.protoConfig = dynamicAppContainer;
    }
}
