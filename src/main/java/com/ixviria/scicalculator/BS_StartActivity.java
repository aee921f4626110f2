/*
 * Gets the storage permission, then scans the whole external storage for videos into two static
 * lists that other screens read, and hands over to the folder list. The scan runs on the calling
 * thread, both from openFolders and whenever reloadMedia is called again, as the file manager does
 * after a delete.
 */
package com.ixviria.scicalculator;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixviria.scicalculator.BS_Fragments.BS_View_foldersfragmnet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Folder;
import unnamed.Video;
import unnamed.VideoLoader;

/**
 * Asks for the storage permission when it is not granted, loads the device's videos and opens the
 * folder list.
 */
public class BS_StartActivity extends AppCompatActivity {
    /**
     * Shared results of the last scan; reloadMedia replaces both references rather than clearing
     * them.
     */
    public static List<Video> allVideos = new ArrayList<>();
    public static List<Folder> allFolders = new ArrayList<>();

    /**
     * Walks the external storage and assigns new lists to allVideos and allFolders: every folder
     * that directly holds a video is one Folder.
     */
    public static void reloadMedia(Context context) {
        List<Video> videos = new ArrayList<>();
        List<Folder> folders = new ArrayList<>();
        // The walk fills local lists that are published only afterwards, so the statics go from
        // one complete scan to the next.
        collect(Environment.getExternalStorageDirectory(), new VideoLoader(context), videos, folders);
        allVideos = videos;
        allFolders = folders;
    }

    /**
     * Depth-first: a folder is recorded before its subfolders, and only when it holds videos
     * itself. E.g. DCIM/Camera/clip.mkv yields one Folder named "Camera" and none for DCIM.
     */
    private static void collect(File folder, VideoLoader videoLoader, List<Video> videos, List<Folder> folders) {
        List<Video> found = videoLoader.loadVideos(folder.getPath());
        if (!found.isEmpty()) {
            folders.add(new Folder(folder.getName(), folder.getPath()));
            videos.addAll(found);
        }
        // Recursion stops at files and at folders whose listing is null.
        File[] files = folder.listFiles();
        if (files != null)
            for (File file : files)
                if (file.isDirectory())
                    collect(file, videoLoader, videos, folders);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            openFolders();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs once the permission dialog is answered and goes on to scan and open the folder
        // list.
        openFolders();
    }

    private void openFolders() {
        reloadMedia(this);
        startActivity(new Intent(this, BS_View_foldersfragmnet.class));
        // Finishing takes this screen off the back stack, so back from the folder list does not
        // return here.
        finish();
    }
}
