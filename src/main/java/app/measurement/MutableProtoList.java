/*
 * Subtype of ProtoList that declares no methods of its own.
 */
package app.measurement;

public interface MutableProtoList extends ProtoList {
}
