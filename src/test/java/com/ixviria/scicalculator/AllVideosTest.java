/*
 * Robolectric tests of the video list screen, opened once from the drawer's All Videos option and
 * once directly with the folder key. Each test makes files in the external storage, launches the
 * app through AppTest, then drives a row's more popup, where choice 0 shares and choice 1 deletes.
 * The tests check the started intents, the files on disk and the rows shown.
 */
package com.ixviria.scicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.scicalculator.BS_Fragments.BS_VideoFragment;
import com.ixviria.scicalculator.BS_Fragments.BS_View_foldersfragmnet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AllVideosTest extends AppTest {
    @Test
    public void drawerAllVideosSharesAndDeletesARow() throws Exception {
        // Two videos in Movies and one alone in Solo give three rows; removing c later leaves Solo
        // without videos.
        file("Movies/a.mp4", 10);
        file("Movies/b.mp4", 10);
        File c = file("Solo/c.mp4", 10);
        ActivityController<BS_View_foldersfragmnet> folders = launch();
        folders.get().findViewById(R.id.op_all_videos).performClick();
        BS_VideoFragment videos = next(folders.get(), BS_VideoFragment.class).get();
        RecyclerView rows = videos.findViewById(R.id.video_recycler);
        List<String> names = texts(rows, R.id.video_name);
        assertEquals(3, names.size());

        // The more button opens the popup, and choice 0 is expected to share through a chooser
        // wrapping ACTION_SEND.
        rows.getChildAt(0).findViewById(R.id.more).performClick();
        choose(0);
        Intent chooser = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content uri under the package's provider authority, ending in the name
        // of the shared row's file.
        assertTrue(stream.toString().startsWith("content://com.ixviria.scicalculator.provider/external/"));
        assertTrue(stream.toString().endsWith("/" + names.get(0)));

        // Row order is not assumed, so the row is found by name.
        int solo = names.indexOf("c.mp4");
        rows.getChildAt(solo).findViewById(R.id.more).performClick();
        choose(1);
        assertFalse(c.exists());
        // solo is an int, so this removes by index, leaving the names expected after the deletion.
        names.remove(solo);
        assertEquals(names, texts(rows, R.id.video_name));

        // a file that cannot be removed keeps its row
        File kept = new File(c.getParentFile().getParentFile(), "Movies/" + names.get(0));
        // Replacing the video with a non-empty folder of the same name makes File.delete fail,
        // because a non-empty directory cannot be removed.
        kept.delete();
        new File(kept, "inside").mkdirs();
        rows.getChildAt(0).findViewById(R.id.more).performClick();
        choose(1);
        assertTrue(kept.exists());
        assertEquals(names, texts(rows, R.id.video_name));
        // After pause and resume the folder list is expected to show the rescanned lists, where
        // only Movies still holds a video.
        folders.pause().resume();
        assertEquals(Arrays.asList("Movies"), texts(folders.get().findViewById(R.id.my_folder), android.R.id.text1));
    }

    @Test
    public void folderKeyListsThatFolderAndDeletesTheChosenRow() throws Exception {
        File first = file("Movies/a.mp4", 10);
        File second = file("Movies/b.mkv", 10);
        file("Other/c.mp4", 10);
        launch();
        Intent intent = new Intent(app, BS_VideoFragment.class).putExtra("key", "folder")
                .putExtra("folder_path", first.getParent()).putExtra("folder_name", "Movies");
        BS_VideoFragment videos = Robolectric.buildActivity(BS_VideoFragment.class, intent).setup().get();
        RecyclerView rows = videos.findViewById(R.id.video_recycler);
        List<String> names = texts(rows, R.id.video_name);
        // Sorted first because the row order is not fixed.
        names.sort(null);
        assertEquals(Arrays.asList("a.mp4", "b.mkv"), names);
        // Looked up in the unsorted rows, whose order matches the children of the RecyclerView.
        int row = texts(rows, R.id.video_name).indexOf("b.mkv");
        rows.getChildAt(row).findViewById(R.id.more).performClick();
        choose(1);
        assertFalse(second.exists());
        assertTrue(first.exists());
        // Only the chosen row goes; a.mp4 stays listed and on disk.
        assertEquals(Arrays.asList("a.mp4"), texts(rows, R.id.video_name));
    }
}
