package app.ads;

/** A growable list of ints that keeps them unboxed (protobuf Internal.IntList; IntArrayList). */
public interface IntList extends GrowableList {
}
