package app.network

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Paid-event listener of the native ads; the revenue is not reported anywhere. */
class ResponseCallback(@JvmField val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {}
}
