/*
 * Shows a list of videos, either for one folder or for the whole device, chosen by the launching
 * intent's extras. onCreate first starts a banner ad and an interstitial, and shows either that
 * interstitial or the one held by BS_SplashActivity. It then picks the video list, wraps it in a
 * VideoListAdapter and attaches it to a BS_MyRecyclerView with a vertical linear layout. The
 * activity implements both the item-touch and action-mode callbacks, but each of those methods
 * does nothing or returns false.
 */
package com.ixviria.scicalculator.BS_Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.scicalculator.BS_SplashActivity;
import com.ixviria.scicalculator.BS_StartActivity;
import com.ixviria.scicalculator.R;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.Video;
import unnamed.VideoListAdapter;
import unnamed.VideoLoader;

public class BS_Recycler_Videofragment extends AppCompatActivity implements RecyclerView.OnItemTouchListener, ActionMode.Callback {

      private Context context;
    private BS_MyRecyclerView recyclerView;
    private VideoLoader videoLoader;
    public List<Video> videos=new ArrayList<>();
    private VideoListAdapter videoAdapter;
    ImageView backButton;

    /**
     * Returning false aborts any action mode started with this callback, so no contextual menu
     * ever appears.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {

    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    /**
     * Returning false means this listener never claims a gesture, so touches go on to the recycler
     * view and its children as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_fragment_new);
        // Banner slot from the layout; its callbacks only log under the GGADS tag.
        GGAdview ggAdview = findViewById(R.id.ggAdView_banner);

        ggAdview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoadFailed(AdRequestErrors errorCode) {
                                 Log.d("GGADS", "Ad Load Failed "+errorCode);
            }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");

            }

            @Override
            public void onReadyForRefresh() {
                                 Log.d("GGADS", "Ad Ready for refresh");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");

            }

            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }
        });






         final String APP_ADUNIT_ID = "YOUR_AD_UNIT_ID" ;     // Replace this with your AdUnit ID here
         // A new interstitial is built on each onCreate; its listener only logs, so whether it is
         // shown depends on the check below.
         GGInterstitialAd interstitialAd=new GGInterstitialAd(this, APP_ADUNIT_ID);
         interstitialAd.loadAd(new GGInterstitialEventsListener() {
             @Override
             public void onAdLoaded() {
                                 Log.d("GGADS", "Ad Loaded");
             }

             @Override
             public void onAdLoadFailed(AdRequestErrors errorCode) {
                 Log.d("GGADS", "Ad Load Failed "+errorCode);

             }

             @Override
             public void onAdClosed() {
                 Log.d("GGADS", "Ad Closed");
             }

             @Override
             public void onAdOpened() {
                 Log.d("GGADS", "Ad Opened");

             }

             @Override
             public void onAdLeftApplication() {
                 Log.d("GGADS", "Ad Left Application");

             }
         });

         // When this ad is not loaded, the interstitial kept by BS_SplashActivity is shown instead, and
         // only if it exists and reports loaded.
         if(interstitialAd.isAdLoaded())
         {
             interstitialAd.show();
         }
         else {

             if (BS_SplashActivity.interstitialAd != null && BS_SplashActivity.interstitialAd.isAdLoaded())
                 BS_SplashActivity.interstitialAd.show();
         }

         videoLoader = new VideoLoader(this);


        // The intent must carry extras with a "key" string: getExtras() returns null when there
        // are no extras, and a missing key makes equals run on null; either case throws a
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();

        // Key "folder" loads the folder named by folder_path through VideoLoader and titles the
        // screen with folder_name; any other value, such as "videos_lis", shows the list of all
        // videos.
        if(bundle.getString("key").equals("folder")){
            String folder_path = bundle.getString("folder_path");

            setTitle(bundle.getString("folder_name"));
            videos=videoLoader.loadVideos(folder_path);
        }else{
            try {
                // This is a reference assignment, so videos and BS_StartActivity.allVideos name
                // the same list object.
                videos=BS_StartActivity.allVideos;
            }

            catch (Exception e){
                        e.printStackTrace();
            }
            setTitle("All Videos");

        }


        this.context=this;
        // Built after the branch so that it is given the chosen list, not the empty one the field
        // starts with.
        videoAdapter = new VideoListAdapter(this, videos);

        recyclerView = findViewById(R.id.recyclerview_is_videos);
        backButton = findViewById(R.id.backmain_my);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not change the view's own size, so it can
        // skip a full layout pass on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        // Registers this activity, but its touch callbacks above do nothing, so the list behaves
        // as if no listener were added.
        recyclerView.addOnItemTouchListener(this);


    }



    /**
     * Only calls through to the superclass; this screen does nothing extra when paused.
     */
    @Override
    public void onPause() {
        super.onPause();


    }

}
