/*
 * Runnable that hands a record to the measurement service bound in the client, then starts the
 * client's session. If the client has no service, the data is dropped and only an error is logged;
 * nothing else runs. When persist is true, no event is passed to the queue drain; otherwise the
 * stored event goes along with the record.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class EventDispatchTask
    implements Runnable
{

    public final MeasurementServiceClient client;
    public final ParcelableRecord record;
    public final boolean persist;
    public final ConsentRequest event;

    public EventDispatchTask(MeasurementServiceClient measurementserviceclient, ParcelableRecord parcelablerecord, boolean flag, ConsentRequest eventinfo, String s)
    {
        client = measurementserviceclient;
        record = parcelablerecord;
        persist = flag;
        event = eventinfo;
    }

    @Override
    public final void run()
    {
        MeasurementServiceClient measurementserviceclient = client;
        ConditionalPropertyService conditionalpropertyservice = measurementserviceclient.service;
        // The service is read once into a local, so the null check and the drain call below use
        // the same reference.
        if (conditionalpropertyservice == null)
        {
            measurementserviceclient.app.getLogger().error.logMessage("Discarding data. Failed to send event to service");
            return;
        }
        MainThreadGuard.ParcelUtils.checkNotNull(record);
        client.drainLocalEventQueue(conditionalpropertyservice, persist ? null : event, record);
        // Runs only after the drain, and never on the discard path.
        client.initializeSession();
    }
}
