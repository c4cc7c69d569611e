package customtabs.ipc;

import android.os.IInterface;

/** The callback a custom tabs client registers with the browser's service; it travels as its binder. */
public interface ICustomTabsCallback extends IInterface {
}
