package app.ads;

import android.content.Context;

/**
 * The loader ContextConfigHolderFactory builds and ProviderFactory5 hands to its RtbLoadTask: the
 * context and the model provider it was made with.
 */
public final class RewardedRtbLoader {
    public final Context context;
    public final ModelProvider modelProvider;

    public RewardedRtbLoader(Context context, ModelProvider modelProvider) {
        this.context = context;
        this.modelProvider = modelProvider;
    }
}
