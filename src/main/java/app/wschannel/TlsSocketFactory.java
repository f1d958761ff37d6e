/*
 * Each createSocket overload passes its arguments straight to the wrapped factory and runs the
 * returned socket through enableTls. The two cipher-suite queries return the delegate's answers
 * unchanged.
 */
package app.wschannel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Wraps another factory and limits every SSL socket it creates to TLSv1.2.
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * This one shared array is passed to every socket, so changing its contents would change the
     * protocol list for sockets created later.
     */
    public static final String[]     ENABLED_PROTOCOLS = new String[]{"TLSv1.2"};
    public final        SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory factory) {
        this.delegate = factory;
    }

    /**
     * Sockets that are not SSLSocket instances are returned untouched, so only SSL sockets get the
     * protocol limit.
     */
    public final Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {

            ((SSLSocket) socket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress local,
                               int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, local, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress,
                localPort));
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException {
        // This overload layers SSL over an already connected socket. autoClose sets whether
        // closing the SSL socket also closes the underlying one.
        return enableTls(delegate.createSocket(socket, host, port, autoClose));
    }
}
