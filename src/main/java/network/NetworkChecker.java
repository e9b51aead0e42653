/*
 * Answers the connectivity question from the active network's capabilities.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Tells whether the device has a network with internet access. */
public class NetworkChecker {

    private final ConnectivityManager connectivityManager;

    public NetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities, as with no active network, give false. The check asks only for the
        // internet capability, not whether that access was validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
