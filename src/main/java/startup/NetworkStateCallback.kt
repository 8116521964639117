package startup

import android.net.ConnectivityManager

/** The splash registers it to follow the network; nothing here acts on a change. */
class NetworkStateCallback : ConnectivityManager.NetworkCallback()
