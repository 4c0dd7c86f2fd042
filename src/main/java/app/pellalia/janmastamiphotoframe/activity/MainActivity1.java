/*
 * Shows the folders that hold videos in a RecyclerView driven by FolderAdapter, and keeps the
 * action bar title in step with the adapter's selection mode. The adapter is built with an empty
 * list, so the list exists before the permission is answered. Folders are loaded only in onResume,
 * and only while the read permission is held. Back leaves selection mode first, and finishes the
 * screen only when nothing is selected.
 */
package app.pellalia.janmastamiphotoframe.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.adapter.FolderAdapter;
import app.pellalia.janmastamiphotoframe.model.VideoFolder;
import app.pellalia.janmastamiphotoframe.utils.StorageHelper;

import java.util.ArrayList;

/**
 * Lists the folders that hold videos.
 */
public class MainActivity1 extends AppCompatActivity {

    /**
     * On API 33 (TIRAMISU) and later this is READ_MEDIA_VIDEO, and before that
     * READ_EXTERNAL_STORAGE. Both the request and the check use this one constant, so they always
     * agree.
     */
    private static final String READ_VIDEOS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    FolderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        RecyclerView folderList = findViewById(R.id.folder_list);
        folderList.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed both as the Context and as itself, so the adapter can call back
        // into updateSelectionToolbar and onFolderOpened.
        adapter = new FolderAdapter(this, this, new ArrayList<VideoFolder>());
        folderList.setAdapter(adapter);
        // The screen resumes once the permission is answered, and loads the folders then.
        if (!canReadVideos()) {
            // Request code 1. Nothing here reads the answer; the next onResume checks the
            // permission again.
            ActivityCompat.requestPermissions(this, new String[]{READ_VIDEOS}, 1);
        }
    }

    /**
     * Reloads the folders, so that new files and the last played folder show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (canReadVideos()) {
            // The storage is walked again on every resume, and the adapter's list is replaced with
            // the result.
            adapter.updateItems(new StorageHelper(this).getVideoFolders());
        }
    }

    private boolean canReadVideos() {
        return ContextCompat.checkSelfPermission(this, READ_VIDEOS) == PackageManager.PERMISSION_GRANTED;
    }

    public void updateSelectionToolbar(Context context) {
        // In selection mode the title is the count, such as "2 selected"; otherwise it goes back
        // to the activity title.
        getSupportActionBar().setTitle(adapter.isSelectionMode() ? adapter.getSelectedCount() + " selected" : getTitle());
    }

    /**
     * The adapter has just changed the folders' selected flags.
     */
    public void onFolderOpened() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // A selection takes one back press to clear, so the screen stays open; the next press
        // finishes it.
        if (adapter.isSelectionMode()) {
            adapter.clearSelection();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivityForResult(new Intent(this, SettingActivity11.class), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
