/*
 * Robolectric tests of the start-up path. Launching from the launcher with the permission granted
 * scans storage and lists the folders that hold videos. Starting BS_StartActivity without the
 * permission waits on the request, then goes on once it is answered.
 */
package com.ixviria.scicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.ixviria.scicalculator.BS_Fragments.BS_View_foldersfragmnet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

public class StartTest extends AppTest {
    @Test
    public void launcherOpensFolderListWithOneRowPerFolderHoldingVideos() throws Exception {
        // Sends log output to standard out, next to the printed folder list.
        ShadowLog.stream = System.out;
        file("Movies/trip.mp4", 2_000_000);
        // Camera holds the video, not DCIM, so the row reads "Camera"; notes.txt adds neither a
        // folder nor a video.
        file("DCIM/Camera/clip.mkv", 10);
        file("Docs/notes.txt", 10);
        BS_View_foldersfragmnet folders = launch().get();
        List<String> rows = texts(folders.findViewById(R.id.my_folder), android.R.id.text1);
        rows.sort(null);
        System.out.println("Folder list: " + rows);
        assertEquals(Arrays.asList("Camera", "Movies"), rows);
        // The two videos are trip.mp4 and clip.mkv.
        assertEquals(2, BS_StartActivity.allVideos.size());
    }

    @Test
    public void startAsksForStorageAndGoesOnWhenAnswered() throws Exception {
        file("Movies/trip.mp4", 10);
        // The permission is not granted here, so the activity asks for it and stays open.
        BS_StartActivity start = Robolectric.buildActivity(BS_StartActivity.class).setup().get();
        assertFalse(start.isFinishing());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Answering the request runs the scan and starts the folder list; the one video in Movies
        // gives one folder.
        start.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(start.isFinishing());
        assertEquals(1, BS_StartActivity.allFolders.size());
        assertEquals(BS_View_foldersfragmnet.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
