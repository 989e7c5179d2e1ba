/*
 * Value object made of an okhttp3 Address, a Proxy and a socket address. Equality and hashing both
 * use all three fields, while the text form shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import okhttp3.Address;

public final class Route {
    public final Address address;
    public final InetSocketAddress socketAddress;
    public final Proxy proxy;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        // Address and proxy are compared directly and socket addresses through
        // Intrinsics.areEqual, so equal routes hash alike.
        if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so this is the usual seed-17, multiplier-31 scheme. With field hashes 1,
        // 2 and 3 the result is ((1 + 527) * 31 + 2) * 31 + 3 = 507473.
        return ((((this.address.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31) + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        // The address and the proxy are left out of the text, so two unequal routes can print the
        // same.
        return "Route{" + this.socketAddress + "}";
    }
}
