package events;

/** Told of the app events an ad sends: a name and its data. */
public interface AdEventHandler {
    void onAppEvent(String name, String info);
}
