/*
 * Shows video folders in a RecyclerView, each row with a name, a byte size and a video count, and
 * lets rows be tapped open or long-pressed into a multi-selection. Outside selection mode a tap
 * hands the folder's video list to VideoListActivity11 and tells the hosting MainActivity1. While
 * selecting, taps and long presses toggle positions in a SparseBooleanArray. Every selection
 * change repaints all rows and asks the activity to refresh its selection toolbar, and updateItems
 * swaps the list and drops the selection.
 */
package app.pellalia.janmastamiphotoframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.activity.MainActivity1;
import app.pellalia.janmastamiphotoframe.activity.VideoListActivity11;
import app.pellalia.janmastamiphotoframe.model.VideoFolder;
import app.pellalia.janmastamiphotoframe.utils.PreferenceUtils;
import app.pellalia.janmastamiphotoframe.utils.StorageHelper;
import app.pellalia.janmastamiphotoframe.views.CustomTextView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor, not copied, so the clear in updateItems also empties
     * the list the caller passed in.
     */
    ArrayList<VideoFolder> items = new ArrayList<>();
    public boolean inSelectionMode = false;
    MainActivity1 activity;
    Context context;
    /**
     * Position of the folder last opened by a tap; its selected flag is reset to 0 on the next
     * open. It starts at 0 and updateItems sets it back to 0.
     */
    int lastSelectedPosition = 0;
    private StorageHelper helper;
    /**
     * Holds only true entries keyed by adapter position, because deselecting deletes the key, so
     * its size is the selected count.
     */
    private SparseBooleanArray selectedItems;

    /**
     * Leaves activity, helper and selectedItems null, so binding and the selection methods need
     * the three-argument constructor.
     */
    public FolderAdapter(Activity activity) {
        this.context = activity;
    }

    public FolderAdapter(MainActivity1 activity, Context context, ArrayList<VideoFolder> items) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.helper = new StorageHelper(context);
        selectedItems = new SparseBooleanArray();
    }

    /**
     * Looks up a row's views once, when the row is inflated, so each rebind reuses them.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        FrameLayout rootView;
        ImageView folderImage;
        CustomTextView folderName;
        CustomTextView videoSize;
        CustomTextView noVideo;
        RelativeLayout selectionBg;

        public FolderViewHolder(View v) {
            super(v);

            // Each field's type must match its view in row_album_items, or a ClassCastException is
            // thrown.
            rootView = v.findViewById(R.id.rootview);
            selectionBg = v.findViewById(R.id.selection_bg);
            folderName = v.findViewById(R.id.folder_name);
            videoSize = v.findViewById(R.id.video_size);
            noVideo = v.findViewById(R.id.no_video);
            folderImage = v.findViewById(R.id.folder_img);
        }
    }

    /**
     * Sums every file at any depth, whatever its type. A folder that does not exist or can't be
     * listed adds 0.
     */
    private static long getDirectorySize(File folder) {
        long length = 0;
        if (folder.exists()) {
            File[] files = folder.listFiles();

            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    length += getDirectorySize(files[i]);
                } else {
                    length += files[i].length();
                }
            }
        }
        return length;
    }

    // Sums the sizes of the .mp4 files directly in the folder, skipping files of 1 KB or less
    private long getVideoFilesSize(File folder) {
        long length = 0;
        if (folder.exists()) {
            File[] files = folder.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                String filePath = files[i].toString();
                File file = new File(filePath);
                if (file.length() <= 1024)
                    Log.e("Invalid Image", "Delete Image");
                else {
                    // The match is on the whole path text, so a name such as a.mp4.part also
                    // counts.
                    if (file.toString().contains(".mp4")) {
                        length += files[i].length();
                    }
                }
                System.out.println(filePath);
            }
        }
        return length;
    }

    /**
     * Picks the largest unit whose value is strictly above 1 and keeps one decimal. For example,
     * 1536 gives k = 1.5 and "1.5 KB", while exactly 1024 gives k = 1.0, fails k > 1 and prints
     * "1024.0 B".
     */
    public String formatSize(long size) {
        double b = size;
        double k = size / 1024.0;
        double m = ((size / 1024.0) / 1024.0);
        double g = (((size / 1024.0) / 1024.0) / 1024.0);
        double t = ((((size / 1024.0) / 1024.0) / 1024.0) / 1024.0);

        DecimalFormat dec = new DecimalFormat("0.0");

        if (t > 1) {
            return dec.format(t).concat(" TB");
        } else if (g > 1) {
            return dec.format(g).concat(" GB");
        } else if (m > 1) {
            return dec.format(m).concat(" MB");
        } else if (k > 1) {
            return dec.format(k).concat(" KB");
        } else {
            return dec.format(b).concat(" B");
        }
    }

    /**
     * Drops every selection by replacing the array, leaves selection mode, repaints all rows and
     * refreshes the activity's toolbar, so activity must be set.
     */
    public void clearSelection() {
        this.inSelectionMode = false;
        selectedItems = new SparseBooleanArray();
        notifyDataSetChanged();
        activity.updateSelectionToolbar(context);
    }

    /**
     * SparseBooleanArray.get returns false for a missing key, so the first toggle of a position
     * selects it.
     */
    public void toggleSelection(int pos) {
        setItemSelected(pos, !selectedItems.get(pos));
    }

    public void setItemSelected(int pos, boolean selected) {
        if (selected) {
            selectedItems.put(pos, selected);
        } else {
            selectedItems.delete(pos);
        }

        notifyDataSetChanged();
        // Any change enters selection mode, and the count check below leaves it again once nothing
        // is selected, e.g. after toggling the only selected row off.
        if (!inSelectionMode) {
            inSelectionMode = true;
        }

        if (getSelectedCount() <= 0) {
            inSelectionMode = false;
        }
        activity.updateSelectionToolbar(context);
    }

    /**
     * Fills a fresh list from newItems and discards the selection and the last opened position.
     * newItems must be a different object from the held list, since the first clear would empty it
     * before addAll.
     */
    public void updateItems(ArrayList<VideoFolder> newItems) {
        items.clear();
        items = new ArrayList<>();
        this.selectedItems = new SparseBooleanArray();
        lastSelectedPosition = 0;
        items.addAll(newItems);
        Log.e("TAG", "AddAll: " + newItems.size() + " >>> " + items.size());
        notifyDataSetChanged();
    }

    public boolean isSelectionMode() {
        return inSelectionMode;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Returns the live array; clearSelection and updateItems replace it, so a reference held by a
     * caller stops tracking later changes.
     */
    public SparseBooleanArray getSelectedItems() {
        return selectedItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        final FolderViewHolder views = ((FolderViewHolder) holder);

        File sdcard = Environment.getExternalStorageDirectory();

        // Any exception in this block is swallowed, so the selection background and listeners
        // below are still bound even if some text stays unset.
        try {
            // Bucket name "0" stands for the storage root, sized by its top-level .mp4 files only;
            // other buckets sum every file under their folder path.
            if (items.get(pos).getBucketName().equalsIgnoreCase("0")) {
                views.folderName.setText("Internal Memory");
                views.videoSize.setText("" + formatSize(getVideoFilesSize(sdcard)));
            } else {
                views.folderName.setText(items.get(pos).getBucketName());
                getDirectorySize(new File(sdcard + items.get(pos).getBucketName()));
                views.videoSize.setText("" + formatSize(getDirectorySize(new File(items.get(pos).getFolderPath()))));
            }

            // The count is the size of the folder's video list, not a scan of the disk.
            views.noVideo.setText(items.get(pos).getVideoFiles().size() + " Video");

            // The last played folder keeps its current colors
            if (PreferenceUtils.getString(context, "last_played").equals("1")) {
                // When a last played folder is recorded, every row except that folder's is forced
                // to a black name and gray count.
                if (!PreferenceUtils.getString(context, "last_bucket").equals(items.get(pos).getBucketName())) {
                    views.folderName.setTextColor(ContextCompat.getColor(context, R.color.black));
                    views.noVideo.setTextColor(ContextCompat.getColor(context, R.color.gray));
                }
            } else {
                views.folderName.setTextColor(ContextCompat.getColor(context, R.color.black));
                views.noVideo.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }
        } catch (Exception e) {
        }

        // get returns false for a position not in the array, so unselected rows are painted white,
        // clearing a highlight left on a recycled row.
        Boolean checked = selectedItems.get(pos);
        if (checked != null) {
            if (checked) {
                views.selectionBg.setBackgroundResource(R.drawable.bg_video_selected);
            } else {
                views.selectionBg.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

        views.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position captured at this bind, which stays current
                // because every change made through this adapter calls notifyDataSetChanged and so
                // rebinds.
                if (inSelectionMode) {
                    toggleSelection(pos);
                } else {
                    inSelectionMode = false;
                    Log.e("TAG", "onClick:-- " + pos + " >>> " + lastSelectedPosition);
                    // Moves the selected flag from the previously opened folder to this one before
                    // lastSelectedPosition is updated.
                    items.get(lastSelectedPosition).setSelected(0);
                    items.get(pos).setSelected(1);
                    lastSelectedPosition = pos;
                    Bundle b = new Bundle();
                    // The list screen receives the video list as a Serializable extra, the
                    // position as a string and the bucket id.
                    b.putSerializable("FilesList", items.get(pos).getVideoFiles());
                    b.putString("group_pos", String.valueOf(pos));
                    b.putString("bucket_id", items.get(pos).getBucketId());

                    Intent videoslist = new Intent(context, VideoListActivity11.class);
                    videoslist.putExtras(b);
                    // After the list screen starts, context is cast to MainActivity1 to report the
                    // open, so the context must be that activity or the cast throws.
                    context.startActivity(videoslist);
                    ((MainActivity1) context).onFolderOpened();
                }
            }

        });

        views.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press toggles the row and so can start selection mode; returning true
                // consumes the event, so the click listener does not also run.
                toggleSelection(pos);
                return true;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout attributes that need a parent, such as the root's
        // width and height, are not turned into layout params here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_album_items, null);

        return new FolderViewHolder(view);
    }
}
