/*
 * Message class in the generated-message style, with a name, start and end times, a level and a
 * repeated list of LiteNamedMessage events. Static helpers change a given instance. Each helper
 * that edits the list first calls ensureMutableEvents, which replaces an immutable list with a
 * mutable copy, so writes never go to an immutable list. setName records presence in bit 0 of
 * bitField, and hasName reads that bit.
 */
package app.measurement;

import java.util.List;

public final class RepeatedEventMessage extends GeneratedMessage implements OptionsProvider {
   public static final RepeatedEventMessage DEFAULT_INSTANCE = new RepeatedEventMessage();
   public String name;
   public long startTime;
   public int bitField;
   public ProtoList events;
   public long endTime;
   public int level;

   static {
      GeneratedMessage.DEFAULT_INSTANCES.put(RepeatedEventMessage.class, DEFAULT_INSTANCE);
   }

   public RepeatedEventMessage() {
      this.events = EmptyProtoLists.EMPTY_LIST;
      this.name = "";
   }

   public static void clearEvents(RepeatedEventMessage message) {
      // Replaces the list with the shared empty list instead of clearing it in place. A later add
      // copies it first through ensureMutableEvents.
      message.events = EmptyProtoLists.EMPTY_LIST;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Method 1 returns the byte 1, 3 returns the schema info, 4 a new instance, 5 a builder and
      // 6 the shared default. Method 2 and any other value return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", LiteNamedMessage.class, "", "", "", ""};
         RepeatedEventMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
         return new RepeatedEventMessage();
      case 4:
         return new ItemListBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public static void setEvent(RepeatedEventMessage message, int index, LiteNamedMessage event) {
      // getClass throws NullPointerException on a null event before the list is touched.
      event.getClass();
      message.ensureMutableEvents();
      // The index must already exist in the list, because set does not grow it.
      message.events.set(index, event);
   }

   public static void addEvent(RepeatedEventMessage message, LiteNamedMessage event) {
      // A null event is rejected here, before any copy of the list is made.
      event.getClass();
      message.ensureMutableEvents();
      message.events.add(event);
   }

   public static void addAllEvents(RepeatedEventMessage message, Iterable events) {
      message.ensureMutableEvents();
      ProtoCollections.addAll(events, message.events);
   }

   public static void removeEvent(RepeatedEventMessage message, int index) {
      message.ensureMutableEvents();
      // This is the remove(int) overload, so it removes by position, and the index must be within
      // the list.
      message.events.remove(index);
   }

   public static ItemListBuilder newBuilder4() {
      return (ItemListBuilder)DEFAULT_INSTANCE.toBuilder();
   }

   public static void setName(RepeatedEventMessage message, String name) {
      // A null name throws here, so bitField stays unchanged.
      name.getClass();
      // For example, a bitField of 0 becomes 1, and hasName then returns true.
      message.bitField |= 1;
      message.name = name;
   }

   public final void ensureMutableEvents() {
      ProtoList current = this.events;
      if (!current.isMutable()) {
         // Copy-on-write: the old list object is left as it was for anyone else still holding it.
         this.events = GeneratedMessage.mutableCopyList(current);
      }
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasName() {
      return (this.bitField & 1) != 0;
   }

   public final List getEventsList() {
      // Returns the current list object itself. After a later copy-on-write, a reference obtained
      // here no longer sees new edits.
      return this.events;
   }
}
