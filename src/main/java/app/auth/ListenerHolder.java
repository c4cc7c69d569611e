package app.auth;

/**
 * Holds one listener for a ServiceClient. delivered starts false.
 */
public abstract class ListenerHolder<TListener> {
   public final ServiceClient client;
   public TListener listener;
   public boolean delivered;

   public ListenerHolder(ServiceClient client, TListener listener) {
      this.client = client;
      this.listener = listener;
      this.delivered = false;
   }

   /**
    * Each lock is taken and released in turn, never nested. The listener is cleared before the
    * holder leaves the client's list.
    */
   public final void unregister() {
      synchronized (this) {
         this.listener = null;
      }

      synchronized (this.client.listeners) {
         this.client.listeners.remove(this);
      }
   }

   public abstract void deliverListener(TListener listener);

   /**
    * Hands the listener to deliverListener unless it was cleared, then unregisters. A holder is
    * meant to be delivered once; a second delivery is logged.
    */
   public final void deliver() {
      TListener current;
      synchronized (this) {
         current = this.listener;
         if (this.delivered) {
            android.util.Log.w("GmsClient", "Callback proxy " + this + " being reused. This is not safe.");
         }
      }
      if (current != null) {
         deliverListener(current);
      }
      synchronized (this) {
         this.delivered = true;
      }
      unregister();
   }
}
