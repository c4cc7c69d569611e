package app.ads;

import app.state.ApiKey;

/**
 * The ads SDK's initialization state: the adapters' states as the SDK start last reported them,
 * handed to each start listener (CallbackRunner2) once the start has run.
 */
public final class StateHolder {
    public ApiKey state;
}
