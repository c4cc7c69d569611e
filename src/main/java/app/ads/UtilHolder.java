package app.ads;

public final class UtilHolder {
}
