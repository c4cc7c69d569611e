/*
 * Marker interface that adds no members to ProtoList.
 */
package app.measurement;

public interface ValueHolder2 extends ProtoList {}
