package app.ads;

/** Marker of the primitive repeated fields that can be read without boxing (protobuf PrimitiveNonBoxingCollection). */
public interface SizedList {
}
