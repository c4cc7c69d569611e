package app.ads;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The socket settings of a BufferSocketFactory: the receive buffer size to give each new socket
 * (0 or less keeps the platform's), and every socket the factory has made, so that the owner can
 * reach (and close) them later. Sockets may be made on several threads, so the list is
 * synchronized.
 */
public final class SocketConfig {
    public final int receiveBufferSize;
    public final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());

    public SocketConfig(int receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }
}
