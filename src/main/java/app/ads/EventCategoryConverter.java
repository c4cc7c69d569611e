/*
 * An ElementConverter from Integer elements to EventCategory; its body declares no members.
 */
package app.ads;

public final class EventCategoryConverter implements ElementConverter<Integer, EventCategory> {}
