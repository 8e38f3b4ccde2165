/*
 * Reports whether the device's active network uses the cellular transport, the Wi-Fi transport, or
 * any one of Wi-Fi, cellular and Ethernet. Each method takes the same path: a null context or a
 * missing ConnectivityManager gives false, and otherwise the capabilities of getActiveNetwork()
 * are read and tested with hasTransport. Any Throwable raised along the way, such as a
 * SecurityException when the network-state permission is not granted, is caught and reported as
 * false. A false result therefore does not tell "not connected" apart from "could not check".
 */
package com.dordenia.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkUtils {
    @NotNull
    public static final NetworkUtils INSTANCE = new NetworkUtils();

    // Return compactly whether any Cellular(2/3/4G) network is connected.
    @JvmStatic
    public static boolean isCellularConnected(@Nullable Context context) {
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Only the active network is inspected, so a cellular network that is up but is not
            // the default network does not count here.
            return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } catch (Throwable e) {
            return false;
        }
    }

    // Return compactly whether any Wifi network is connected.
    @JvmStatic
    public static boolean isWifiConnected(@Nullable Context context) {
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (Throwable e) {
            return false;
        }
    }

    // Return compactly whether any WiFi/Cellular/Ethernet network is connected.
    @JvmStatic
    public static boolean isAnyNetworkConnected(@Nullable Context context) {
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Returns true if the active network has at least one of the three transports. A Wi-Fi
            // network returns on the first check, while a network whose only transport is
            // Bluetooth gives false.
            return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        } catch (Throwable e) {
            return false;
        }
    }

}
