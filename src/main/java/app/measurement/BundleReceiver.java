package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface {
    void onReceive(Bundle bundle);
}
