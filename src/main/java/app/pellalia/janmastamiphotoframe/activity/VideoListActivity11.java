/*
 * Shows the file names from the path list in the "FilesList" extra. A tap records the video's
 * folder name under "last_bucket" and starts StrimingDemo1 with the full path in "VURL". The
 * "group_pos" and "bucket_id" extras are kept in fields.
 */
package app.pellalia.janmastamiphotoframe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.utils.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the videos of the folder that FolderAdapter opened; a tap plays one in StrimingDemo1.
 */
public class VideoListActivity11 extends AppCompatActivity {

    ArrayList<String> videoFiles;
    String groupPos;
    String bucketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        Bundle extras = getIntent().getExtras();
        // Unchecked cast: the extra must be an ArrayList of String paths. If the intent has no
        // extras, getExtras returns null and this line throws.
        videoFiles = (ArrayList<String>) extras.getSerializable("FilesList");
        groupPos = extras.getString("group_pos");
        bucketId = extras.getString("bucket_id");

        ArrayList<String> names = new ArrayList<>();
        for (String path : videoFiles) {
            // names is built in the same order as videoFiles, so a list position indexes both.
            names.add(new File(path).getName());
        }
        ListView videoList = findViewById(R.id.video_list);
        videoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        videoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File video = new File(videoFiles.get(position));
                // FolderAdapter keeps the colours of the folder named here.
                PreferenceUtils.setPreference(getApplicationContext(), "last_bucket", video.getParentFile().getName());
                Intent player = new Intent(VideoListActivity11.this, StrimingDemo1.class);
                player.putExtra("VURL", video.getPath());
                startActivity(player);
            }
        });
    }
}
