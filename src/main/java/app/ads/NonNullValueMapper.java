/*
 * Filter that passes the stored Deferred through for a non-null value, and otherwise returns a
 * FailedFuture holding ErrorInfo code 1 with a fixed message.
 */
package app.ads;

public final class NonNullValueMapper implements Filter {
   public final Deferred source;

   @Override
   public final Deferred apply(Object value) {
      Deferred source = this.source;
      if (value != null) {
         return source;
      } else {
         ErrorInfo error = new ErrorInfo(1, "Retrieve required value in native ad response failed.");
         return new FailedFuture<>(error);
      }
   }

   public NonNullValueMapper(Deferred source) {
      this.source = source;
   }
}
