package com.renvilia.lib_core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvilia.lib_core.util.LogUtils;

/**
 * Connectivity receiver. After a failed request sets the check flag, the next connectivity
 * broadcast checks the network again and clears the flag once it is connected.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * There is one shared instance, so the flag set through setCheckFlag is the one onReceive
     * reads.
     */
    private static final NetworkStateReceiver instance = new NetworkStateReceiver();
    private boolean checkFlag = false;

    public static NetworkStateReceiver getInstance() {
        return instance;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // While the flag is clear, broadcasts return without querying the network.
        if (!checkFlag) return;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as disconnected, and the flag then stays set for the next
        // broadcast.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        LogUtils.i("NetworkStateReceiver: connected " + connected);
        if (connected) {
            checkFlag = false;
        }
    }
}
