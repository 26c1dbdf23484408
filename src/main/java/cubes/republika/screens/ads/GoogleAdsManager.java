/*
 * Builds and loads Ad Manager banner views for a given AdPosition, taking the unit id and sizes
 * from GoogleAds. loadAd keeps the container hidden until a load result arrives, then shows or
 * hides it and forwards the outcome to an optional Listener. loadStickyAd wires such a listener to
 * the sticky layout's root and its close button.
 */
package cubes.republika.screens.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.LayoutStickyAdBinding;

import java.util.List;

public class GoogleAdsManager {

    public void init(Context context) {
        MobileAds.initialize(context);
    }

    /**
     * Each call creates a new view and appends it to the container; the listener may be null.
     */
    public void loadAd(final FrameLayout adContainer, AdPosition adPosition, Listener listener) {
        AdManagerAdView adView = new AdManagerAdView(adContainer.getContext());
        String adUnitId = GoogleAds.getAdUnit(adPosition);
        List<AdSize> adSizes = GoogleAds.getAdSizes(adPosition);

        adView.setAdUnitId(adUnitId);
        // The view may serve any of the listed sizes; for most positions that means 320x100 or
        // 300x250.
        adView.setAdSizes(adSizes.toArray(new AdSize[0]));

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Tools.log("onAdFailedToLOad" + adError.getMessage());
                adContainer.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded() {
                Tools.log("onAdLoaded");
                adContainer.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });

        // Hidden before the request so an empty slot takes no space until onAdLoaded shows it.
        adContainer.setVisibility(View.GONE);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adView.loadAd(adRequest);
        adContainer.addView(adView);
    }

    public void loadStickyAd(LayoutStickyAdBinding layoutStickyAdBinding) {
        // Close hides the whole sticky layout, while the ad view stays attached inside it.
        layoutStickyAdBinding.close.setOnClickListener(v -> layoutStickyAdBinding.getRoot().setVisibility(View.GONE));
        // Toggles the root on top of loadAd's own toggling of the inner container, so a failed
        // load hides the whole sticky layout.
        Listener listener = new Listener() {
            @Override
            public void onAdLoaded() {
                layoutStickyAdBinding.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad() {
                layoutStickyAdBinding.getRoot().setVisibility(View.GONE);
            }
        };
        loadAd(layoutStickyAdBinding.adContainer, AdPosition.STICKY, listener);
    }

    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad();
    }
}
