/*
 * Wraps one RemoteMessage and serializes the whole wrapper into an in-memory byte array through
 * the shared MessageCodec.writer. The nested builder only holds a message field and has no build
 * method of its own.
 */
package message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import encoding.MessageWriter;

import codec.MessageCodec;

public final class EncodedMessage {
   public final RemoteMessage message;

   public static EncodedMessage.EncodedMessageBuilder newBuilder() {
      return new EncodedMessage.EncodedMessageBuilder();
   }

   public byte[] toByteArray() {
      MessageWriter writer = MessageCodec.writer;
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try {
         writer.write(this, stream);
      } catch (Exception e) {
         // write errors are ignored; whatever was written so far is returned
         if(!(e instanceof IOException)) {
            // Anything other than an IOException, such as a runtime exception from the writer,
            // reaches the caller unchanged.
            throw e;
         }
      }
      return stream.toByteArray();
   }

   public EncodedMessage(RemoteMessage message) {
      this.message = message;
   }

   public static final class EncodedMessageBuilder {

	   public RemoteMessage message = null;

      public EncodedMessageBuilder() {
      }

   }
}
