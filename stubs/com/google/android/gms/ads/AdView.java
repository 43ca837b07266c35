// Stand-in for the Google Mobile Ads SDK, which is not served: a banner that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Serves no ad: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
