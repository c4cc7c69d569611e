package app.ads;

import android.os.Handler;

public final class EventDispatcher4
{

   public final Handler handler;


   public final Marker10 listener;


   public EventDispatcher4(Handler handler, Marker10 listener)
   {
      if(null ==handler) throw new NullPointerException();

      this.handler = handler;
      this.listener = listener;
   }

   /**
    * Posts a task for the given event to the handler.
    */
   public final void dispatch(MeasurementCounters runnable)
   {
      handler.post(new SyncRunnable(this, runnable));
   }
}
