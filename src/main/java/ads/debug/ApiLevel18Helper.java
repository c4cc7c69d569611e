/*
 * Adds API 18 behavior: a fixed version code and the free space of the data partition.
 */
package ads.debug;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class ApiLevel18Helper extends ApiLevel17Helper {
    @Override
    public final int getVersionCode() {
        return 14;
    }

    @Override
    public final long getAvailableStorageKb() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Integer division drops the remainder, so 1,536 free bytes report as 1 KB.
        return stat.getAvailableBytes() / 1024;
    }
}
