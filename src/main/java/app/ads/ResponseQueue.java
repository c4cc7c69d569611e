package app.ads;

/**
 * The ad request service of this process, which the client components, the scheduler config and
 * the ad session providers hand on (ClientComponents, SchedulerConfig, ConfigProvider3,
 * StreamPipeFetcher). No factory in the tree makes one. Its other users read more of it and
 * don't compile yet: the cache of responses (CacheWriteTask: entries), its flag loader
 * (PersistFlagsTask: configLoader) and the scheduling of a request (ContinuationFunction:
 * schedule(request, attempt)); those members come with their users.
 */
public final class ResponseQueue {
}
