package app.ads;

public interface Marker9 {
    // Marker interface
}
