/*
 * Implements o38 for TLS application protocols on Bouncy Castle JSSE sockets. d reports the ih0.d
 * flag, and a returns false for any socket. b writes the protocol list into the socket's
 * parameters only when a accepts the socket, and c reads back the negotiated protocol. The static
 * jh0 instance is created once, when the class loads.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class kh0 implements o38 {
    public static final jh0 a = new jh0();

    @Override // unnamed.o38
    public final boolean d() {
        return ih0.d;
    }

    @Override // unnamed.o38
    public final boolean a(SSLSocket sslSocket) {
        return false;
    }

    @Override // unnamed.o38
    public final void b(SSLSocket sslSocket, String host, List list) {
        // This check guards the cast below, so any socket that a rejects is left untouched.
        if (a(sslSocket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters parameters = bcSocket.getParameters();
            ql6 applicationProtocols = ql6.a;
            // The list is passed through pka.a before it is converted to an array; new String[0]
            // lets toArray size the result to fit.
            parameters.setApplicationProtocols((String[]) pka.a(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override // unnamed.o38
    public final String c(SSLSocket sslSocket) {
        // The cast assumes a BCSSLSocket, so any other SSLSocket throws ClassCastException here.
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // Both a missing protocol and an empty string come back as null, so callers only have to
        // test for null.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }
}
