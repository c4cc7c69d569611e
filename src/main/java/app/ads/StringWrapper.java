/*
 * Base for string-valued metadata entries: toString returns the wrapped value, describeContents
 * reports 0, and populateMediaMetadata adds nothing to the builder.
 */
package app.ads;

public abstract class StringWrapper implements MetadataEntry {
   public final String value;

   public StringWrapper(String value) {
      this.value = value;
   }

   @Override public int describeContents() {
      return 0;
   }

   @Override public String toString() {
      return this.value;
   }

   @Override public void populateMediaMetadata(MessageBuilder10 builder) {
   }
}
