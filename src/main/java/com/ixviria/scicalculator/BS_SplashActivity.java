package com.ixviria.scicalculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.interstitial.general.GGInterstitialAd;

/**
 * The launcher: creates the interstitial the other screens fall back on, then opens the start.
 */
public class BS_SplashActivity extends AppCompatActivity {
    public static GGInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new GGInterstitialAd(this, "YOUR_AD_UNIT_ID");
        startActivity(new Intent(this, BS_StartActivity.class));
        finish();
    }
}
