package app.ads;

import android.os.IInterface;

import java.util.List;

/**
 * Remote callback told the initialization status of each adapter.
 */
public interface InitializationCallback extends IInterface {
    void onStatuses(List<InitializationStatus> statuses);
}
