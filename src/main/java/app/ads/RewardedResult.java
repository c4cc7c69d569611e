package app.ads;

/**
 * The result source that ResultConsumer reads a reward from: its type and amount, which it hands
 * on as a RewardItemStub. No caller in the tree builds one.
 */
public final class RewardedResult implements ResultSource {
    public final String rewardType;
    public final int rewardAmount;

    public RewardedResult(String rewardType, int rewardAmount) {
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
    }
}
