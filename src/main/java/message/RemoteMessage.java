/*
 * Represents an immutable remote message of fifteen final fields, filled in one call to the
 * constructor or through RemoteMessageBuilder. The builder starts from defaults and copies its
 * current field values into a new RemoteMessage on each build. Three nested enums give the message
 * type, platform and event type; each implements CodeProvider and maps its constant to a fixed
 * integer code, with 0 always meaning unknown.
 */
package message;

import encoding.CodeProvider;

public final class RemoteMessage {
   public final long sentTime;
   public final String messageId;
   public final String collapseKey;
   public final RemoteMessageType messageType;
   public final RemoteMessagePlatform platform;
   public final String from;
   public final String to;
   public final int priority;
   public final int ttl;
   public final String packageName;
   public final long expiration;
   public final RemoteMessageEventType eventType;
   public final String token;
   public final long timestamp;
   public final String data;

   static {
      // builds a default instance once when the class is loaded
      new RemoteMessageBuilder().build();
   }

   /**
    * Stores every argument as given, with no checks, so null strings or enums passed here stay
    * null in the message.
    */
   public RemoteMessage(long sentTime, String messageId, String collapseKey, RemoteMessageType messageType, RemoteMessagePlatform platform, String from, String to, int priority, int ttl, String packageName, long expiration, RemoteMessageEventType eventType, String token, long timestamp, String data) {
      this.sentTime = sentTime;
      this.messageId = messageId;
      this.collapseKey = collapseKey;
      this.messageType = messageType;
      this.platform = platform;
      this.from = from;
      this.to = to;
      this.priority = priority;
      this.ttl = ttl;
      this.packageName = packageName;
      this.expiration = expiration;
      this.eventType = eventType;
      this.token = token;
      this.timestamp = timestamp;
      this.data = data;
   }

   /**
    * Returns a fresh builder, so callers never share default state between messages.
    */
   public static RemoteMessageBuilder builder() {
      return new RemoteMessageBuilder();
   }

   /**
    * Codes are fixed per constant rather than taken from ordinal, so reordering constants would
    * not change getCode results.
    */
   public static enum RemoteMessageEventType implements CodeProvider {
      UNKNOWN_EVENT(0),
      MESSAGE_DELIVERED(1),
      MESSAGE_OPEN(2);

   	public final int code;
      private RemoteMessageEventType(int code) {
         this.code = code;
      }

      @Override
      public int getCode() {
         return this.code;
      }
   }

   public static enum RemoteMessagePlatform implements CodeProvider {
      UNKNOWN_OS(0),
      ANDROID(1),
      IOS(2),
      WEB(3);

      public final int code;
      private RemoteMessagePlatform(int code) {
         this.code = code;
      }

      @Override
      public int getCode() {
         return this.code;
      }
   }

   public static enum RemoteMessageType implements CodeProvider {
      UNKNOWN(0),
      DATA_MESSAGE(1),
      TOPIC(2),
      DISPLAY_NOTIFICATION(3);

      /**
       * This enum keeps its code in a field named value rather than code; getCode returns it just
       * the same.
       */
      public final int value;
      private RemoteMessageType(int code) {
         this.value = code;
      }

      @Override
      public int getCode() {
         return this.value;
      }
   }

   /**
    * The fields are public and mutable, so callers set them directly before build. Changing them
    * later does not affect messages already built.
    */
   public static final class RemoteMessageBuilder {
      public long sentTime = 0L;
      public String messageId = "";
      public String collapseKey = "";
      public RemoteMessageType messageType;
      public RemoteMessagePlatform platform;
      public String from;
      public String to;
      public int priority;
      public int ttl;
      public String packageName;
      public long expiration;
      public RemoteMessageEventType eventType;
      public String token;
      public long timestamp;
      public String data;

      /**
       * Every string defaults to "", every number to 0 and every enum to its code-0 constant. A
       * build() with nothing set therefore yields a message with no null fields.
       */
      public RemoteMessageBuilder() {
      	this.messageType = RemoteMessageType.UNKNOWN;
         this.platform = RemoteMessagePlatform.UNKNOWN_OS;
         this.from = "";
         this.to = "";
         this.priority = 0;
         this.ttl = 0;
         this.packageName = "";
         this.expiration = 0L;
         this.eventType = RemoteMessageEventType.UNKNOWN_EVENT;
         this.token = "";
         this.timestamp = 0L;
         this.data = "";
      }

      /**
       * Arguments follow the constructor's parameter order exactly; a swap between same-typed
       * fields such as from and to would compile silently.
       */
      public RemoteMessage build() {
         return new RemoteMessage(this.sentTime, this.messageId, this.collapseKey, this.messageType, this.platform, this.from, this.to, this.priority, this.ttl, this.packageName, this.expiration, this.eventType, this.token, this.timestamp, this.data);
      }
   }
}
