// Stand-in for the AppX ad SDK's interstitial ad: no ad server is reached; the ad loads when there is a network.
package com.baidu.appx;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;

public class BDInterstitialAd {
    public interface InterstitialAdListener {
        void onAdvertisementViewDidHide();
        void onAdvertisementViewDidShow();
        void onAdvertisementViewWillStartNewIntent();
        void onAdvertisementViewDidClick();
        void onAdvertisementDataDidLoadSuccess();
        void onAdvertisementDataDidLoadFailure();
    }

    private final Activity activity;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The app key and ad id are ignored in this stub, whereas the AppX SDK uses them to identify
     * the app and the ad slot it requests.
     */
    public BDInterstitialAd(Activity activity, String appKey, String adId) {
        this.activity = activity;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
        if (loaded) listener.onAdvertisementDataDidLoadSuccess();
        else listener.onAdvertisementDataDidLoadFailure();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        final Dialog dialog = new Dialog(activity);
        View view = new View(activity);
        view.setOnClickListener(v -> {
            listener.onAdvertisementViewDidClick();
            listener.onAdvertisementViewWillStartNewIntent();
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> listener.onAdvertisementViewDidHide());
        dialog.setContentView(view);
        dialog.show();
        listener.onAdvertisementViewDidShow();
    }
}
