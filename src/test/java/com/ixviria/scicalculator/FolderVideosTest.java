/*
 * Robolectric tests of the video list screen reached from a folder row or started with an intent,
 * and of the fling damping in BS_MyRecyclerView. The first test follows a folder row through to
 * playing a video. The second shows that a key other than "folder" lists every video, and the
 * third checks the velocity passed to the fling listener.
 */
package com.ixviria.scicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.scicalculator.BS_Fragments.BS_MyRecyclerView;
import com.ixviria.scicalculator.BS_Fragments.BS_Recycler_Videofragment;
import com.ixviria.scicalculator.BS_Fragments.BS_View_foldersfragmnet;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class FolderVideosTest extends AppTest {
    @Test
    public void folderRowListsThatFoldersVideosAndPlaysOne() throws Exception {
        // 1,572,864 bytes is 1.5 MiB, which truncates to "1 MB". notes.txt has no video extension
        // and clip.mov sits in another folder, so only trip.mp4 is listed.
        file("Movies/trip.mp4", 1_572_864);
        file("Movies/notes.txt", 10);
        file("Other/clip.mov", 10);
        BS_View_foldersfragmnet folders = launch().get();
        RecyclerView folderRows = folders.findViewById(R.id.my_folder);
        // Found by name because the folder rows' order is not fixed.
        int movies = texts(folderRows, android.R.id.text1).indexOf("Movies");
        folderRows.getChildAt(movies).performClick();

        BS_Recycler_Videofragment videos = next(folders, BS_Recycler_Videofragment.class).get();
        assertEquals("Movies", videos.getTitle());
        RecyclerView rows = videos.findViewById(R.id.recyclerview_is_videos);
        assertEquals(Arrays.asList("trip.mp4"), texts(rows, R.id.video_name));
        assertEquals(Arrays.asList("1 MB"), texts(rows, R.id.video_size));
        rows.getChildAt(0).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("content://com.ixviria.scicalculator.provider/external/Movies/trip.mp4", play.getData().toString());
        assertEquals("video/*", play.getType());

        // The back button in the screen's layout finishes it.
        videos.findViewById(R.id.backmain_my).performClick();
        assertTrue(videos.isFinishing());
    }

    @Test
    public void anyOtherKeyListsAllVideos() throws Exception {
        file("Movies/trip.mp4", 10);
        file("Other/clip.3gp", 10);
        launch();
        // launch() ran the scan first, filling the shared lists this screen reads.
        Intent intent = new Intent(app, BS_Recycler_Videofragment.class).putExtra("key", "videos");
        BS_Recycler_Videofragment videos = Robolectric.buildActivity(BS_Recycler_Videofragment.class, intent).setup().get();
        assertEquals("All Videos", videos.getTitle());
        List<String> names = texts(videos.findViewById(R.id.recyclerview_is_videos), R.id.video_name);
        names.sort(null);
        assertEquals(Arrays.asList("clip.3gp", "trip.mp4"), names);
    }

    @Test
    public void flingDampsVerticalVelocityToNinetyPercent() {
        BS_MyRecyclerView view = new BS_MyRecyclerView(app, null);
        view.setLayoutManager(new LinearLayoutManager(app));
        final int[] flung = new int[1];
        view.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                flung[0] = velocityY;
                return true;
            }
        });
        // The expected 904 is ninety percent of 1005 (904.5) with the fraction dropped.
        view.fling(0, 1005);
        assertEquals(904, flung[0]);
    }
}
