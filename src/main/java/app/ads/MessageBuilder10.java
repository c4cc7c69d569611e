/*
 * Mutable builder of optional message fields, started either empty or by copying an
 * AdRequestConfig one field at a time. The copy moves values across to fields with different
 * names, such as title to name and width to version. setPayload stores a cloned byte array and
 * records its type in version.
 */
package app.ads;

public final class MessageBuilder10 {
    public CharSequence name;
    public CharSequence label;
    public CharSequence description;
    public CharSequence tag;
    public CharSequence category;
    public byte[] payload;
    public Integer version;
    public Integer revision;
    public Integer flags;
    public Integer priority;
    public Integer rank;
    public Integer count;
    public Integer limit;
    public Integer offset;
    public Integer size;
    public CharSequence comment;
    public CharSequence owner;
    public CharSequence source;

    public MessageBuilder10() {
    }

    public MessageBuilder10(AdRequestConfig config) {
        this.name = config.title;
        this.label = config.body;
        this.description = config.footer;
        this.tag = config.label;
        this.category = config.hint;
        this.payload = config.payload;
        this.version = config.width;
        this.revision = config.height;
        this.flags = config.depth;
        this.priority = config.mode;
        this.rank = config.extra;
        this.count = config.count;
        this.limit = config.flags;
        this.offset = config.priority;
        this.size = config.limit;
        this.comment = config.subtitle;
        this.owner = config.caption;
        this.source = config.source;
    }

    public final MessageBuilder10 setPayload(byte[] data, int type) {
        // An existing payload of type 3 is only replaced by another one of type 3.
        if (payload == null || BuildInfo.areEqual(type, 3) || !BuildInfo.areEqual(version, 3)) {
            // Cloning keeps later changes to the caller's array from reaching the builder.
            payload = ((byte[]) data.clone());
            version = type;
        }
        return this;
    }
}
