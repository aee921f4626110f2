/*
 * Lets the user browse the external storage one folder at a time in a plain ListView. Tapping a
 * folder row lists that folder, and tapping a file row opens a popup that shares or deletes the
 * file. show() alone sets current, entries and the adapter together, so a clicked position indexes
 * the same array the visible rows were built from. Back climbs through getParentFile until current
 * equals root. A delete also rescans the app-wide video lists through
 * BS_StartActivity.reloadMedia.
 */
package com.ixviria.scicalculator.BS_FileManager;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.ixviria.scicalculator.BS_StartActivity;
import com.ixviria.scicalculator.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browses the external storage from its root: folders are entered, files can be shared or deleted.
 * Back goes up a level, and leaves at the root.
 */
public class BS_FileManagerActivity extends AppCompatActivity {
    private File root;
    private File current;
    /**
     * Sorted listing of current; row i of the adapter is built from entries[i].
     */
    private File[] entries;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        setContentView(list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (entries[position].isDirectory())
                    show(entries[position]);
                else
                    showFileMenu(entries[position], view);
            }
        });
        root = Environment.getExternalStorageDirectory();
        show(root);
    }

    private void show(File folder) {
        current = folder;
        setTitle(folder.getPath());
        File[] files = folder.listFiles();
        // listFiles gives null for an unreadable folder, and the empty array then shows an empty
        // list.
        entries = files == null ? new File[0] : files;
        // File ordering compares path names, so at the root "Movies" comes before "Solo".
        Arrays.sort(entries);
        List<String> names = new ArrayList<>();
        for (File file : entries)
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void showFileMenu(final File file, View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.video_more, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_share) {
                    FileSharer.share(BS_FileManagerActivity.this, file);
                } else if (item.getItemId() == R.id.action_delete) {
                    // The boolean from delete is not read; the list is rebuilt from disk below, so
                    // a file that could not be removed keeps its row.
                    file.delete();
                    // The rescan keeps the folder list in step with the deletion, so a folder
                    // whose last video went is dropped.
                    BS_StartActivity.reloadMedia(BS_FileManagerActivity.this);
                    show(current);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onBackPressed() {
        // At root, back leaves the screen; anywhere else it lists the parent folder.
        if (current.equals(root))
            super.onBackPressed();
        else
            show(current.getParentFile());
    }
}
