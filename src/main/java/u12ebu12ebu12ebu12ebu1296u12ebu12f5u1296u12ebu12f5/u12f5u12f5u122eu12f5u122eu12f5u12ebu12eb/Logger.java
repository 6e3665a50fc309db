/*
 * Logs exceptions at warning level under the tag CellInfo; the private constructor prevents
 * instances.
 */
package u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5.u12f5u12f5u122eu12f5u122eu12f5u12ebu12eb;

import android.util.Log;

/** Log of the cell module. */
public final class Logger {
    private Logger() {
    }

    public static void logException(Exception e) {
        Log.w("CellInfo", e);
    }
}
