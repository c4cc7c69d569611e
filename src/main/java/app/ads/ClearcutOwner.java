package app.ads;

import java.util.List;

/**
 * What ListCallback hands the adapters' initialization statuses to, once they are reported. No
 * class in the tree implements it; ListCallback's one call is the only member.
 */
public interface ClearcutOwner {
    void handleList(List<InitializationStatus> statuses);
}
