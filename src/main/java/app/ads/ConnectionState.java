/*
 * Value describing a size mode as a type code plus a width and height, built directly or from an
 * AdSizeParcel.
 */
package app.ads;

public final class ConnectionState {

    public final int type;

    public final int width;

    public final int height;

    public ConnectionState(int i, int i2, int i3) {
        this.type = i;
        this.width = i2;
        this.height = i3;
    }

    public static ConnectionState empty() {
        return new ConnectionState(0, 0, 0);
    }

    public static ConnectionState of(int i, int i2) {
        return new ConnectionState(1, i, i2);
    }

    public static ConnectionState from(AdSizeParcel params) {
        // Fluid takes precedence over auto-height, which takes precedence over flexible; e.g. a
        // 320x50 parcel with none of the flags becomes type 1 with width 320 and height 50.
        return params.isFluid ? new ConnectionState(3, 0, 0) : params.isAutoHeight ? new ConnectionState(2, 0, 0) : params.isFlexible ? empty() : of(params.width, params.height);
    }

    public final boolean isFatal() {
        return this.type == 3;
    }
}
