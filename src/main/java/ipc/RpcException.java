package ipc;

/**
 * An RPC error occurred.
 */
public final class RpcException extends Exception {
    /**
     * Keeps the cause so the underlying failure stays visible.
     */
    public RpcException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
