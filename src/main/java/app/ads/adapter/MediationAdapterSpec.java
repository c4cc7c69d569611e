/*
 * Deprecated generic adapter contract that reports its additional and server parameter classes,
 * the latter bounded by ServerParameters, and provides a destroy hook.
 */
package app.ads.adapter;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface MediationAdapterSpec<
        ADDITIONAL_PARAMETERS,
        SERVER_PARAMETERS extends ServerParameters
        >
{
    @RecentlyNonNull
    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();
    
    @RecentlyNonNull
    Class<SERVER_PARAMETERS> getServerParametersType();
    void destroy();
}
