/*
 * Callback contract whose configure receives an update flag, a Context and options, and may throw
 * AdShowException.
 */
package app.ads;

import android.content.Context;

public interface ContextInitializer
{
    void configure(boolean update, Context context, ContextOptions createContext) throws AdShowException;
}
