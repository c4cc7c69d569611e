/*
 * An immutable value holder for three options: a client version string and two flags. equals,
 * hashCode and toString all cover exactly these three fields, so two instances with the same
 * values are interchangeable as map keys.
 */
package app.ads;

public final class AdShield2Options extends AbstractHolder {
    public final String clientVersion;
    public final boolean isGooglePlayServicesAvailable;
    public final boolean shouldGetAdvertisingId;

    /**
     * The constructor's second argument sets shouldGetAdvertisingId and its third sets
     * isGooglePlayServicesAvailable, which is the reverse of the order the fields are declared in.
     */
    public AdShield2Options(String str, boolean z, boolean z2) {
        this.clientVersion = str;
        this.shouldGetAdvertisingId = z;
        this.isGooglePlayServicesAvailable = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdShield2Options) {
            AbstractHolder abstractHolder = (AbstractHolder) obj;
            AdShield2Options options = (AdShield2Options) abstractHolder;
            // clientVersion.equals throws NullPointerException if this instance's clientVersion is
            // null.
            if (this.clientVersion.equals(options.clientVersion) && this.shouldGetAdvertisingId == options.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == options.isGooglePlayServicesAvailable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each boolean contributes 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode. The running value is multiplied by 1000003 between fields.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String str = this.clientVersion;
        boolean z = this.shouldGetAdvertisingId;
        boolean z2 = this.isGooglePlayServicesAvailable;
        // The capacity is the version length plus 99, which leaves room for the fixed labels and
        // the two boolean words.
        StringBuilder sb = new StringBuilder(str.length() + 99);
        sb.append("AdShield2Options{clientVersion=");
        sb.append(str);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(z);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(z2);
        sb.append("}");
        return sb.toString();
    }
}
