/*
 * Robolectric tests of the folder list's side drawer and of the file manager it opens. pick opens
 * the drawer with the menu button, taps one option and checks that the drawer closes. It then
 * returns the activity intent that the tap started, or null when the tap started none. The second
 * test walks into a folder, deletes its only video, climbs back to the root and leaves, then
 * checks that the folder list was refreshed.
 */
package com.ixviria.scicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixviria.scicalculator.BS_FileManager.BS_FileManagerActivity;
import com.ixviria.scicalculator.BS_Fragments.BS_VideoFragment;
import com.ixviria.scicalculator.BS_Fragments.BS_View_foldersfragmnet;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DrawerFileManagerTest extends AppTest {
    private Intent pick(BS_View_foldersfragmnet folders, int option) {
        DuoDrawerLayout drawer = folders.findViewById(R.id.drawer);
        folders.findViewById(R.id.menu).performClick();
        assertTrue(drawer.isDrawerOpen());
        folders.findViewById(option).performClick();
        assertFalse(drawer.isDrawerOpen());
        return shadowOf(folders).getNextStartedActivity();
    }

    @Test
    public void drawerOptionsOpenTheirScreensAndBackClosesTheDrawerFirst() throws Exception {
        BS_View_foldersfragmnet folders = launch().get();
        // The store page of this package, which the rate option opens.
        String store = "http://play.google.com/store/apps/details?id=com.ixviria.scicalculator";
        Intent videos = pick(folders, R.id.op_all_videos);
        assertEquals(BS_VideoFragment.class.getName(), videos.getComponent().getClassName());
        assertEquals("videos_lis", videos.getStringExtra("key"));
        assertNull(pick(folders, R.id.op_all_folder));
        assertEquals(BS_FileManagerActivity.class.getName(), pick(folders, R.id.op_filemanager).getComponent().getClassName());
        assertEquals(store, pick(folders, R.id.op_rate).getDataString());
        Intent share = pick(folders, R.id.op_share).getParcelableExtra(Intent.EXTRA_INTENT);
        // substring(4) drops "http", so the shared text may carry the link with either the http or
        // the https scheme.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store.substring(4)));
        assertTrue(pick(folders, R.id.op_more).getDataString().contains("store/apps/developer"));

        // With the drawer open, the first back closes only the drawer; the second back finishes
        // the screen.
        folders.findViewById(R.id.menu).performClick();
        folders.onBackPressed();
        assertFalse(((DuoDrawerLayout) folders.findViewById(R.id.drawer)).isDrawerOpen());
        assertFalse(folders.isFinishing());
        folders.onBackPressed();
        assertTrue(folders.isFinishing());
    }

    @Test
    public void fileManagerEntersFoldersGoesBackAndDeletes() throws Exception {
        file("Movies/a.mp4", 10);
        File solo = file("Solo/c.mp4", 10);
        ActivityController<BS_View_foldersfragmnet> folders = launch();
        folders.get().findViewById(R.id.op_filemanager).performClick();
        BS_FileManagerActivity manager = next(folders.get(), BS_FileManagerActivity.class).get();
        // The file manager sets its ListView as the whole content view, so it is the first child
        // of the content frame.
        ListView list = (ListView) ((ViewGroup) manager.findViewById(android.R.id.content)).getChildAt(0);
        String root = Environment.getExternalStorageDirectory().getPath();
        assertEquals(root, manager.getTitle());
        assertEquals(Arrays.asList("Movies/", "Solo/"), texts(list, android.R.id.text1));

        // Row 1 is "Solo/"; entering it makes the title that folder's path.
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertEquals(solo.getParent(), manager.getTitle());
        assertEquals(Arrays.asList("c.mp4"), texts(list, android.R.id.text1));
        // Tapping the file opens its popup; choice 1 deletes it, and the list is rebuilt empty.
        list.performItemClick(list.getChildAt(0), 0, 0);
        choose(1);
        assertFalse(solo.exists());
        assertEquals(Arrays.asList(), texts(list, android.R.id.text1));

        // Back from Solo returns to the root without finishing; back at the root finishes.
        manager.onBackPressed();
        assertEquals(root, manager.getTitle());
        assertFalse(manager.isFinishing());
        manager.onBackPressed();
        assertTrue(manager.isFinishing());
        // The deletion rescanned the shared lists, so after resuming only Movies is listed.
        folders.pause().resume();
        assertEquals(Arrays.asList("Movies"), texts(folders.get().findViewById(R.id.my_folder), android.R.id.text1));
    }
}
