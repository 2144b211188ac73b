// Stand-in for the Google Mobile Ads SDK, not to be had here: no ad network, so no ad loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
