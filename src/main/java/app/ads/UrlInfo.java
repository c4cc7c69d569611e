/*
 * Metadata entry holding a value string plus a category and a url, written to and read from a
 * Parcel in the order value, category, url. equals compares value with String.equals, so it must
 * be non-null, while category and url may be null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import util.text.TextUtils2;

public final class UrlInfo extends StringWrapper {
   public static final Parcelable.Creator<UrlInfo> CREATOR = new ParcelCreator4();
   public final String category;
   public final String url;

   public UrlInfo(Parcel parcel) {
      // The reads must follow writeToParcel's order; swapping two would put strings into the wrong
      // fields.
      super(parcel.readString());
      this.category = parcel.readString();
      this.url = parcel.readString();
   }

   public UrlInfo(String value, String category, String url) {
      super(value);
      this.category = category;
      this.url = url;
   }

   @Override public final boolean equals(Object o) {
      boolean result = true;
      if (this == o) {
         return true;
      } else if (o == null || UrlInfo.class != o.getClass()) {
         return false;
      } else {
         UrlInfo other = (UrlInfo)o;
         if (!this.value.equals(other.value) || !BuildInfo.areEqual(this.category, other.category) || !BuildInfo.areEqual(this.url, other.url)) {
            result = false;
         }

         return result;
      }
   }

   @Override public final int hashCode() {
      // A null category or url adds 0 to the hash.
      int hash = TextUtils2.hashTimes(this.value, 527, 31);
      String text = this.category;
      int urlHash = 0;
      int categoryHash;
      if (text != null) {
         categoryHash = text.hashCode();
      } else {
         categoryHash = 0;
      }

      text = this.url;
      if (text != null) {
         urlHash = text.hashCode();
      }

      // The category hash is added before the final multiply by 31, then the url hash is added
      // last.
      return (hash + categoryHash) * 31 + urlHash;
   }

   @Override public final String toString() {
      String value = this.value;
      String url = this.url;
      int valueLength = String.valueOf(value).length();
      int urlLength = String.valueOf(url).length();
      // Capacity is value length plus 6 for ": url=" plus url length; String.valueOf counts a null
      // as the four characters "null". Category is left out of the text.
      StringBuilder builder = new StringBuilder(valueLength + 6 + urlLength);
      return TextUtils2.appendThree(builder, value, ": url=", url);
   }

   @Override public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.value);
      parcel.writeString(this.category);
      parcel.writeString(this.url);
   }
}
