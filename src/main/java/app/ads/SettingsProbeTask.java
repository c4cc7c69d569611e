package app.ads;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

/**
 * Reads a boolean setting through the resolved method and records its state.
 */
public final class SettingsProbeTask extends TimedProbeTask
{
    public SettingsProbeTask(ServiceContext host, SettingsBuilder5 listener, int eventId) {
        super(host, "", "", listener, eventId,
              49);
    }

    @Override
    public final void performProbe() throws IllegalAccessException, InvocationTargetException {
        listener.setStaticIndex(3);

        try {
            final boolean value = (Boolean) method.invoke(null, host.context);

            listener.setStaticIndex((true == value) ? 2 : 1);
        } catch (InvocationTargetException e) {
            if (e.getTargetException() instanceof Settings.SettingNotFoundException)
                return; /* Missing setting: keep the state set above. */

            throw e;
        }
    }
}
