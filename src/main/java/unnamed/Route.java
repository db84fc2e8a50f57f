/*
 * Holds one connection target: an address, the proxy to use and the resolved socket address, with
 * value equality over all three.
 */
package unnamed;

import okhttp3.Address;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Throws NullPointerException for a null socket address; address and proxy are not checked
        // here.
        socketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Route) {
            Route other = (Route) o;
            if (other.address.equals(this.address) && other.proxy.equals(this.proxy) && Intrinsics.areEqual(other.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, so this is a 17-seeded, 31-multiplied chain over address, proxy and
        // socket address.
        int i = (this.address.hashCode() + 527) * 31;
        int i1 = (this.proxy.hashCode() + i) * 31;
        return this.socketAddress.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
