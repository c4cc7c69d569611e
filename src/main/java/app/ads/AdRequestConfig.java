/*
 * Value object of optional byte, integer and text fields copied from a MessageBuilder10. equals
 * and hashCode cover the same fields, and the payload is compared by content. rank, version and
 * revision are not set by the constructor and take no part in equals or hashCode.
 */
package app.ads;

import java.util.Arrays;

public final class AdRequestConfig {
  /**
   * Built from a fresh builder, so each field holds whatever a new MessageBuilder10 starts with.
   */
  public static final AdRequestConfig defaultConfig;

  /**
   * Compared with Arrays.equals and hashed with Arrays.hashCode, so two configs with equal byte
   * contents are equal even if their arrays are different objects.
   */
  public final byte[] payload;
  public final Integer priority;
  public Integer rank;
  public Integer version;
  public Integer revision;
  public final Integer flags;
  public final Integer extra;
  public final Integer limit;
  public final Integer depth;
  public final Integer mode;
  public final Integer count;
  public final Integer width;
  public final Integer height;
  public final CharSequence title;
  public final CharSequence label;
  public final CharSequence caption;
  public final CharSequence subtitle;
  public final CharSequence source;
  public final CharSequence body;
  public final CharSequence footer;
  public final CharSequence hint;

  static {
    defaultConfig = new AdRequestConfig(new MessageBuilder10());
  }

  /**
   * Field names do not line up with the builder's names: for example, title takes builder.name,
   * width takes builder.version and priority takes builder.offset. Check this mapping before
   * adding or renaming a field.
   */
  public AdRequestConfig(MessageBuilder10 builder) {
    this.title = builder.name;
    this.body = builder.label;
    this.footer = builder.description;
    this.label = builder.tag;
    this.hint = builder.category;
    this.payload = builder.payload;
    this.width = builder.version;
    this.height = builder.revision;
    this.depth = builder.flags;
    this.mode = builder.priority;
    this.extra = builder.rank;
    this.count = builder.count;
    this.flags = builder.limit;
    this.priority = builder.offset;
    this.limit = builder.size;
    this.subtitle = builder.comment;
    this.caption = builder.owner;
    this.source = builder.source;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || AdRequestConfig.class != o.getClass()) return false;
    AdRequestConfig that = (AdRequestConfig) o;
    // Each field is compared with BuildInfo.areEqual except the payload, which uses Arrays.equals.
    // The areEqual(null, null) terms read no field from either object. A new field must be added
    // here and in hashCode at matching positions.
    return BuildInfo.areEqual(title, that.title) && BuildInfo.areEqual(body, that.body) && BuildInfo.areEqual(footer, that.footer) && BuildInfo.areEqual(label, that.label) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(hint, that.hint) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(null, null) && Arrays.equals(payload, that.payload) && BuildInfo.areEqual(width, that.width) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(height, that.height) && BuildInfo.areEqual(depth, that.depth) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(mode, that.mode) && BuildInfo.areEqual(extra, that.extra) && BuildInfo.areEqual(count, that.count) && BuildInfo.areEqual(flags, that.flags) && BuildInfo.areEqual(priority, that.priority) && BuildInfo.areEqual(limit, that.limit) && BuildInfo.areEqual(subtitle, that.subtitle) && BuildInfo.areEqual(caption, that.caption) && BuildInfo.areEqual(source, that.source) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(null, null) && BuildInfo.areEqual(null, null);
  }

  @Override
  public final int hashCode() {
    // Lists the same fields as equals, with null slots at matching positions, and folds the
    // payload in by its content hash so that equal objects hash equally.
    return Arrays.hashCode(new Object[]{this.title, this.body, this.footer, this.label, null, null, this.hint, null, null, null, Integer.valueOf(Arrays.hashCode(this.payload)), this.width, null, this.height, this.depth, null, null, this.mode, this.extra, this.count, this.flags, this.priority, this.limit, this.subtitle, this.caption, this.source, null, null, null, null});
  }
}
