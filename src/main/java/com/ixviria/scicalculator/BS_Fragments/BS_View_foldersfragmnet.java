/*
 * Shows every folder in a list, with a side drawer of navigation options. onCreate shows an
 * interstitial (this one or the splash screen's) and loads a banner. It then looks up the drawer
 * and its six option views, wires their clicks, and finds the folder list view. The folder data
 * and adapter are attached in onResume instead, rebuilt each time from
 * BS_StartActivity.allFolders, so coming back to this screen shows the current shared list. Back
 * closes an open drawer before it leaves the screen.
 */
package com.ixviria.scicalculator.BS_Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.scicalculator.BS_FileManager.BS_FileManagerActivity;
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

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

import unnamed.Folder;
import unnamed.FolderAdapter;

/**
 * Implements OnItemTouchListener only to register itself on the folder list; all three callbacks
 * are no-ops that let touches through.
 */
public class BS_View_foldersfragmnet extends AppCompatActivity implements RecyclerView.OnItemTouchListener {


    /**
     * Set to this at the end of onCreate and read by the all-folders click and by onResume; both
     * run after onCreate finishes, so the field is set by then.
     */
    private Context context;
    private BS_MyRecyclerView folderList;
    private FolderAdapter folderAdapter;
    /**
     * Replaced by BS_StartActivity.allFolders on each resume; the adapter is only built there, so
     * the initial empty list is never shown.
     */
    private List<Folder> folders=new ArrayList<>();


    /**
     * Its open state drives onBackPressed; the menu button opens it, and each of the six drawer
     * options closes it.
     */
    DuoDrawerLayout drawerLayout;
    ImageView menuButton;
    LinearLayout allVideosOption;
    LinearLayout allFoldersOption;
    LinearLayout fileManagerOption;
    LinearLayout rateOption;
    LinearLayout shareOption;
    LinearLayout moreOption;
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
    @Override
    public void onBackPressed() {
        // When the drawer is open, back closes it and the activity stays; only
        // otherwise does the default back handling run.
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_folder);

        // Same interstitial sequence as the video screens: this ad when it is loaded, otherwise
        // the splash ad if it is present and loaded.
        final String APP_ADUNIT_ID = "YOUR_AD_UNIT_ID" ;     // Replace this with your AdUnit ID here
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

        if(interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
        }
        else {

            if (BS_SplashActivity.interstitialAd != null && BS_SplashActivity.interstitialAd.isAdLoaded())
                BS_SplashActivity.interstitialAd.show();
        }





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
        // These views are looked up before the listeners below are attached; the listeners read
        // drawerLayout only when a click arrives.
        drawerLayout = findViewById(R.id.drawer);
        menuButton = findViewById(R.id.menu);
        allVideosOption = findViewById(R.id.op_all_videos);
        allFoldersOption = findViewById(R.id.op_all_folder);
        fileManagerOption = findViewById(R.id.op_filemanager);
        rateOption = findViewById(R.id.op_rate);
        shareOption = findViewById(R.id.op_share);
        moreOption = findViewById(R.id.op_more);

        // Opens the drawer; back, or any drawer option, closes it again.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer();
            }
        });

        // Key "videos_lis" is not "folder", so BS_VideoFragment takes its all-videos branch; the
        // drawer is closed after the new screen is started.
        allVideosOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BS_View_foldersfragmnet.this, BS_VideoFragment.class);
                i.putExtra("key", "videos_lis");
                i.putExtra("isaddshow","isaddshow");
                startActivity(i);

                drawerLayout.closeDrawer();
            }
        });

        // This screen already lists all folders, so this option only runs the interstitial
        // sequence and closes the drawer. It starts no activity.
        allFoldersOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final String APP_ADUNIT_ID = "YOUR_AD_UNIT_ID" ;     // Replace this with your AdUnit ID here
                // Builds a fresh interstitial on each tap, using the context field, which is set
                // at the end of onCreate and so is ready by the time any click arrives.
                GGInterstitialAd interstitialAd=new GGInterstitialAd(context, APP_ADUNIT_ID);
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

                if(interstitialAd.isAdLoaded())
                {
                    interstitialAd.show();
                }
                else {

                    if (BS_SplashActivity.interstitialAd != null && BS_SplashActivity.interstitialAd.isAdLoaded())
                        BS_SplashActivity.interstitialAd.show();
                }

                drawerLayout.closeDrawer();
            }
        });
        fileManagerOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the file manager screen with the same isaddshow extra that the all-videos
                // option sends.
                Intent i = new Intent(BS_View_foldersfragmnet.this, BS_FileManagerActivity.class);
                i.putExtra("isaddshow","isaddshow");
                startActivity(i);
                drawerLayout.closeDrawer();
            }
        });

        rateOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this app's own store page, built from the package name, with ACTION_VIEW
                // so that any app able to handle the link can open it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                startActivity(i);

                drawerLayout.closeDrawer();
            }
        });

        shareOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain-text share through a system chooser; the text is a store link built from
                // this package name.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");

                String shareText = " Create By : https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(i, "Choose sharing method"));

                drawerLayout.closeDrawer();
            }
        });

        moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer();
                // Unlike the other options, this one closes the drawer before the store intent
                // starts; both happen within the same click.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            }
        });

        // The list view is found here, but it gets its layout manager and adapter only in
        // onResume, which always follows onCreate.
        folderList=findViewById(R.id.my_folder);
        context=this;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();


    }
    @Override
    public void onPause() {
        super.onPause();



    }

    /**
     * Runs after onCreate and on each return to this screen, so the folder list is rebuilt from
     * BS_StartActivity.allFolders every time, with a new adapter and a new layout manager.
     */
    @Override
    protected void onResume() {
        super.onResume();
        folders= BS_StartActivity.allFolders;
        // folders holds the shared list by reference, so the adapter is given that list object
        // itself.
        folderAdapter=new FolderAdapter(context, folders);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(BS_View_foldersfragmnet.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        folderList.setLayoutManager(linearLayoutManager);
        folderList.setHasFixedSize(true);
        folderList.setAdapter(folderAdapter);
        folderList.setNestedScrollingEnabled(true);
        // Called on every resume, so each resume registers this activity once more; since its
        // touch callbacks do nothing, touches still pass through unchanged.
        folderList.addOnItemTouchListener(this);

    }

}
