/*
 * A generated-message class whose public fields hold one ad event record, with zzf used as a bit
 * mask of which optional fields have been set. The static setters write a field and OR its bit
 * into zzf in the same step. The static block registers DEFAULT_INSTANCE in
 * GeneratedMessage.defaultInstances, keyed by this class. dynamicMethod answers the message
 * framework's requests by numeric code.
 */
package app.ads;

public final class AdEventRecord extends GeneratedMessage<AdEventRecord, SnMessageBuilder> implements ConfigSource {
    public static final ElementConverter<Integer, EventCategory> CONVERTER = new EventCategoryConverter();
    public static final AdEventRecord DEFAULT_INSTANCE = new AdEventRecord();
    public int zzf;
    public long zzg;
    public int zzh;
    public long zzi;
    public long zzj;
    public EventDetails zzl;
    public int zzm;
    public int zzn;
    public int zzo;
    public int zzp;
    public int zzq;
    public int zzr;
    public IntList zzk = IntArrayList.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(AdEventRecord.class, DEFAULT_INSTANCE);
    }

    public static void setDetails(AdEventRecord adEventRecord, EventDetails eventDetails) {
        // Calling getClass() throws NullPointerException on a null argument before zzl or zzf is
        // touched, so a failed call leaves the record unchanged.
        eventDetails.getClass();
        adEventRecord.zzl = eventDetails;
        adEventRecord.zzf |= 16;
    }

    public static void setErrorType(AdEventRecord adEventRecord, ErrorType errorType) {
        // A null errorType throws at errorType.value before bit 1024 is set, so zzf is never
        // marked without a stored value.
        adEventRecord.zzr = errorType.value;
        adEventRecord.zzf |= 1024;
    }

    // 0: initialization check, 2: message schema, 3: new instance, 4: new builder, 5: default instance.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        // When i is 1, i2 is 0 and the method returns the byte 1. An i2 of 1, or any code above 5,
        // falls through to null.
        if (i2 != 0) {
            if (i2 == 2) {
                // Each schema request builds a new RawMessageInfo around DEFAULT_INSTANCE, and
                // nothing is cached here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusVerifier.INSTANCE, "", "", "", CategoryVerifier.INSTANCE, "", "", StatusVerifier.INSTANCE, "", StatusVerifier.INSTANCE, "", StatusVerifier.INSTANCE, "", "", StatusVerifier.INSTANCE, "", ErrorTypeVerifier.INSTANCE});
            } else if (i2 == 3) {
                return new AdEventRecord();
            } else {
                if (i2 == 4) {
                    return new SnMessageBuilder(null);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                return null;
            }
        }
        return (byte) 1;
    }
}
