/*
 * An SSLSocketFactory that hands every socket creation to the platform default factory, then
 * passes each new socket through configure before returning it. configure applies the configured
 * receive buffer size and records the socket in the shared config's socket collection, so whoever
 * holds the SocketConfig can reach every socket this factory made. Cipher suite queries go
 * straight to the delegate.
 */
package app.ads;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class BufferSocketFactory extends SSLSocketFactory {
    public final SocketConfig config;
    /**
     * Looked up once per factory instance; all five createSocket overloads use it.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public BufferSocketFactory(SocketConfig socketConfig) {
        this.config = socketConfig;
    }

    public final Socket configure(Socket socket) throws SocketException {
        int receiveBufferSize = config.receiveBufferSize;
        // Only a positive size is applied: 65536 would be set, while 0 or a negative value leaves
        // the system default.
        if (receiveBufferSize > 0) {
            socket.setReceiveBufferSize(receiveBufferSize);
        }
        // A SocketException from setReceiveBufferSize propagates before this line, so a socket
        // that failed configuration is never recorded.
        config.sockets.add(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException {
        return configure(delegate.createSocket(s, i));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress ia, int port) throws IOException {
        return configure(delegate.createSocket(s, i, ia, port));
    }

    @Override
    public Socket createSocket(InetAddress ia, int port) throws IOException {
        return configure(delegate.createSocket(ia, port));
    }

    @Override
    public Socket createSocket(InetAddress ia, int i, InetAddress ia2, int i2) throws IOException {
        return configure(delegate.createSocket(ia, i, ia2, i2));
    }

    /**
     * Layered form: the delegate wraps an already connected socket in TLS, and the returned SSL
     * socket, not the one passed in, is the one configured and tracked.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return configure(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
