/*
 * Asks the JVM's default ProxySelector which proxy it would use for one fixed HTTP URI. The result
 * is wrapped as a PROXY-type candidate holding the proxy's string form. The list is empty when no
 * selector is installed, the selector returns nothing, or its first choice is a direct connection;
 * otherwise it has one entry.
 */
package app.transport;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ProxyCandidate {

    public enum ProxyType {

        PROXY,
    }

    public final ProxyType type;

    public final String address;

    private ProxyCandidate(ProxyType type, String address) {
        this.type = type;
        this.address = address;
    }

    public static List<ProxyCandidate> detectProxies() {
        List<ProxyCandidate> candidates = new ArrayList<>();
        ProxySelector proxySelector = ProxySelector.getDefault();
        if (proxySelector == null) {
            return candidates;
        }
        try {
            URI uri = new URI("http://example.com/");
            List<Proxy> proxies = proxySelector.select(uri);
            if (proxies.isEmpty()) {
                return candidates;
            }
            // Only the first proxy counts, and any later fallbacks are ignored.
            Proxy proxy = proxies.get(0);
            // NO_PROXY marks a direct connection, which yields no candidate.
            if (proxy == Proxy.NO_PROXY) {
                return candidates;
            }
            // The address is Proxy.toString(), which includes the proxy type as well as its socket
            // address.
            candidates.add(new ProxyCandidate(ProxyType.PROXY, proxy.toString()));
        } catch (URISyntaxException e) {
            // the URI is a constant and always valid
        }
        return candidates;
    }
}
