// Stand-in for the Google Mobile Ads SDK, not to be had here: no ad network, so no ad loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner slot; it stays empty. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends no request, unlike the SDK's AdView.
     */
    public void loadAd(AdRequest request) {
    }
}
