/*
 * Lists videos for one folder or for the whole device, and lets the user share or delete each one
 * from a popup menu. onCreate runs the same interstitial-then-banner ad sequence as the other
 * video screen, then reads the intent. For a folder it fills videos by scanning the folder with
 * collectVideos; otherwise it takes BS_StartActivity.allVideos. In both cases a VideoAdapter is
 * built over videos, with a more-button callback that opens showVideoMenu for the tapped position.
 * Deleting through the menu removes the file, asks BS_StartActivity to reload media, drops the
 * item from videos and then notifies the adapter.
 */
package com.ixviria.scicalculator.BS_Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.scicalculator.BS_FileManager.FileSharer;
import com.ixviria.scicalculator.BS_SplashActivity;
import com.ixviria.scicalculator.BS_StartActivity;
import com.ixviria.scicalculator.R;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import unnamed.Video;
import unnamed.VideoAdapter;
import unnamed.VideoLoader;

public class BS_VideoFragment extends AppCompatActivity {
    ImageView backButton;
    RecyclerView recyclerView;

    VideoAdapter videoAdapter;


    public List<Video> videos=new ArrayList<>();

    /**
     * Appends every file directly inside path whose last dot-separated part is mp4, mov, 3gp or
     * mkv, without clearing videos first; subfolders are not searched. The match is
     * case-sensitive, so a name ending in .MP4 is skipped. If path is not a readable directory,
     * listFiles returns null before calling the filter and nothing is added.
     */
    public void collectVideos(String path) {

        final List<String> extensions = new ArrayList<>();
        extensions.add("mp4");
        extensions.add("mov");
        extensions.add("3gp");
        extensions.add("mkv");
        File videoFolder = new File(path);


        // the filter collects matching videos itself and accepts nothing
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {

                if (file.isDirectory())
                    return false;

                // Splits on literal dots and takes the last piece: "trip.final.mkv" gives
                // ["trip","final","mkv"] and so "mkv"; a name with no dot gives the whole name.
                String[] name = file.getName().split("\\.");
                String extension = name[name.length - 1];

                if (extensions.contains(extension)) {
                    Video video = new Video();

                    video.setPath(file.getAbsolutePath());
                    video.setName(file.getName());
                    // Size in whole megabytes, truncated by two integer divisions: 5,767,168 bytes
                    // / 1024 = 5632, and 5632 / 1024 = 5 (not 5.5); any file under 1 MB gets 0.
                    video.setSize(file.length() / 1024 / 1024);
                    videos.add(video);

                }


                // Rejecting every file keeps the array that listFiles returns empty; the call
                // below discards that result because the filter has already added the videos.
                return false;
            }
        };

        videoFolder.listFiles(fileFilter);


    }

    /**
     * position must be a valid index into videos; the Video is read once up front, so both menu
     * actions apply to the row that was tapped.
     */
    public void showVideoMenu(final int position, View v) {
        final Video video = videos.get(position);
        PopupMenu popupMenu = new PopupMenu(this, v);

        //inflating menu from xml resource
        popupMenu.getMenuInflater().inflate(R.menu.video_more, popupMenu.getMenu());

        //adding click listener
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_share:

                        FileSharer.share(BS_VideoFragment.this, new File(video.getPath()));
                        return true;
                    case R.id.action_delete:
                        // If the file cannot be deleted, break skips the reload and the list
                        // update and falls through to return true, leaving the list unchanged.
                        if (!new File(video.getPath()).delete())
                            break;
                        // The reload runs only after the file is gone; the item is then removed
                        // from videos by position and the adapter is told to redraw everything. In
                        // the all-videos case, videos was taken from BS_StartActivity.allVideos by
                        // reference, so the removal also changes that list object.
                        BS_StartActivity.reloadMedia(BS_VideoFragment.this);
                        videos.remove(position);
                        videoAdapter.notifyDataSetChanged();


                        return true;


                    default:
                        break;
                }
                // Every item, including unknown ids and a failed delete, reports the click as
                // handled.
                return true;
            }
        });

        //displaying the popup
        popupMenu.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vp_video_fragment);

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

        // Because of the if/else, only one interstitial is shown here: either this new ad or the
        // splash screen's, never both.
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

        backButton = findViewById(R.id.backmain_my);


        // The layout manager is set here, before the branch that attaches the adapter.
        recyclerView = findViewById(R.id.video_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        new VideoLoader(this);




        // Throws NullPointerException if the intent has no extras or no "key" extra.
        Bundle bundle = getIntent().getExtras();

        if (bundle.getString("key").equals("folder")) {
            String folder_path = bundle.getString("folder_path");


            setTitle(bundle.getString("folder_name"));
            // Fills videos before the adapter is built, so the adapter starts out with the
            // folder's files.
            collectVideos(folder_path);
            videoAdapter = new VideoAdapter(this, videos, new VideoAdapter.OnMoreClickListener() {
                @Override
                public void onMoreClick(int position, View v) {
                    showVideoMenu(position, v);
                }
            });
            recyclerView.setAdapter(videoAdapter);

        } else {
            // If anything in this block throws, the trace is printed and the recycler view is left
            // with no adapter, so the list stays blank while the title is still set.
            try {
                videos = BS_StartActivity.allVideos;

                videoAdapter = new VideoAdapter(this, videos, new VideoAdapter.OnMoreClickListener() {
                    @Override
                    public void onMoreClick(int position, View v) {
                        showVideoMenu(position, v);
                    }
                });
                recyclerView.setAdapter(videoAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setTitle("All Videos");
        }




    }


}
