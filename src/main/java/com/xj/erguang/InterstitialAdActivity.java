/*
 * Hosts the Unity player and shows an interstitial ad on top of it. The ad is created and starts
 * loading in onCreate. Each ad lifecycle callback then passes a fixed event string through
 * SendMessage to the Unity scene. showSpot relies on the handler made in onCreate, so it must only
 * be called after onCreate has run.
 */
package com.xj.erguang;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;

import com.baidu.appx.BDInterstitialAd;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class InterstitialAdActivity extends UnityPlayerActivity {

    private static String TAG = "AppX_Interstitial";
    private BDInterstitialAd appxInterstitialAdView;
    private Button appxInterstitialBtn;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bound to the thread running onCreate, so work posted by showSpot runs on that thread
        // whichever thread calls showSpot.
        mHandler = new Handler();

        appxInterstitialAdView = new BDInterstitialAd(this, "YOUR_APPX_APP_KEY", "YOUR_APPX_AD_ID");
        appxInterstitialAdView.setAdListener(new BDInterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdvertisementViewDidHide() {
                SendMessage("on hide");
                Log.e(TAG, "on hide");
            }

            @Override
            public void onAdvertisementViewDidShow() {
                SendMessage("on show");
                Log.e(TAG, "on show");
            }

            @Override
            public void onAdvertisementViewWillStartNewIntent() {
                SendMessage("on leave");
                Log.e(TAG, "leave");
            }

            @Override
            public void onAdvertisementViewDidClick() {
                SendMessage("on click");
                Log.e(TAG, "on click");
            }

            @Override
            public void onAdvertisementDataDidLoadSuccess() {
                SendMessage("load success");
                Log.e(TAG, "load success");
            }

            @Override
            public void onAdvertisementDataDidLoadFailure() {
                SendMessage("load failure");
                Log.e(TAG, "load failure");
            }
        });

        // The first load starts after the listener is attached, so its success or failure reaches
        // Unity.
        appxInterstitialAdView.loadAd();
    }

    public void SendMessage(String str){
        // Delivers str to the DoJMessage method of the ClientRoot object in the running Unity
        // scene.
        UnityPlayer.UnitySendMessage("ClientRoot", "DoJMessage", str);
    }

    public void showSpot(){
        mHandler.post(new Runnable()
        {
            @Override
            public void run() {
                // If no ad is ready, this call only starts another load; showSpot must be called
                // again after "load success" to display it.
                if(appxInterstitialAdView.isLoaded())
                {
                    appxInterstitialAdView.showAd();
                }
                else {
                    Log.i(TAG, "AppX Interstitial Ad is not ready");
                    appxInterstitialAdView.loadAd();
                }
            }
        });
    }
}
