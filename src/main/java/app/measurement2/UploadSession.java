package app.measurement2;

import android.content.Context;

import Checks.Listener;

/** What a measurement component reaches through its owner: context, clock, logger, worker and thread checks. */
public interface UploadSession {
    Context getContext();

    Listener getClock();

    Logger2 getLogger();

    ModuleRegistry getModuleRegistry();

    ThreadUtils getThreadUtils();
}
