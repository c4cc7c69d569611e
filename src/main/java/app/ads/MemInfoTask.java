/*
 * Takes a fresh snapshot of this process's memory on each call: the runtime's heap figures as
 * longs and the Debug memory counts as ints. All of them go into one new Bundle under fixed keys,
 * which is returned wrapped in a MemInfoBundleWriter.
 */
package app.ads;

import android.os.Bundle;
import android.os.Debug;

import java.util.concurrent.Callable;

/**
 * Reads the process's memory figures for the "android_mem_info" signal ({@link SignalProvider}):
 * the Java heap of the runtime and the dalvik / native / other memory of {@link Debug}.
 */
public final class MemInfoTask implements Callable<MemInfoBundleWriter> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final MemInfoTask INSTANCE = new MemInfoTask();

    @Override
    public final MemInfoBundleWriter call() {
        Bundle memInfo = new Bundle();
        Runtime runtime = Runtime.getRuntime();
        // Free and total cover the heap as grown so far; max is the most it may grow to.
        memInfo.putLong("runtime_free", runtime.freeMemory());
        memInfo.putLong("runtime_max", runtime.maxMemory());
        memInfo.putLong("runtime_total", runtime.totalMemory());
        // Debug.getMemoryInfo fills the object it is given, so the object is made empty first and
        // read only after the call.
        Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(debugInfo);
        memInfo.putInt("debug_info_dalvik_private_dirty", debugInfo.dalvikPrivateDirty);
        memInfo.putInt("debug_info_dalvik_pss", debugInfo.dalvikPss);
        memInfo.putInt("debug_info_dalvik_shared_dirty", debugInfo.dalvikSharedDirty);
        memInfo.putInt("debug_info_native_private_dirty", debugInfo.nativePrivateDirty);
        memInfo.putInt("debug_info_native_pss", debugInfo.nativePss);
        memInfo.putInt("debug_info_native_shared_dirty", debugInfo.nativeSharedDirty);
        memInfo.putInt("debug_info_other_private_dirty", debugInfo.otherPrivateDirty);
        memInfo.putInt("debug_info_other_pss", debugInfo.otherPss);
        memInfo.putInt("debug_info_other_shared_dirty", debugInfo.otherSharedDirty);
        return new MemInfoBundleWriter(memInfo);
    }
}
