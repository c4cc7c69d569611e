/*
 * Callback that gives a ServiceCallback a RewardItemStub built from the target's reward type and
 * amount.
 */
package app.ads;

public final class ResultConsumer implements ValueCallback2 {
    public final ResultSource target;

    public ResultConsumer(ResultSource resultSource) {
        this.target = resultSource;
    }

    @Override
    public final void accept(Object obj) {
        // The target must be a RewardedResult, and the argument a ServiceCallback, or a
        // ClassCastException is thrown.
        RewardedResult result = (RewardedResult) this.target;
        ((ServiceCallback) obj).onPlaybackInfoChanged(new RewardItemStub(result.rewardType, result.rewardAmount));
    }
}
