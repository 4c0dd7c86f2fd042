/*
 * Walks the external storage directory depth-first, parent before children, and names a
 * VideoFolder for each directory that directly holds .mp4 files. Each folder's id is the hash of
 * its path, as a string. The result is built in one list that every recursive call appends to.
 */
package app.pellalia.janmastamiphotoframe.utils;

import android.content.Context;
import android.os.Environment;

import app.pellalia.janmastamiphotoframe.model.VideoFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Finds the folders on the external storage that hold .mp4 files.
 */
public class StorageHelper {

    /**
     * The walk reads plain files, so it needs nothing from the context.
     */
    public StorageHelper(Context context) {
    }

    /**
     * One VideoFolder for each folder, the storage root included, that holds .mp4 files directly,
     * named after that folder, in path order.
     */
    public ArrayList<VideoFolder> getVideoFolders() {
        ArrayList<VideoFolder> folders = new ArrayList<>();
        addVideoFolders(Environment.getExternalStorageDirectory(), folders);
        return folders;
    }

    private void addVideoFolders(File folder, ArrayList<VideoFolder> folders) {
        File[] files = folder.listFiles();
        // listFiles returns null for an unreadable path or one that is not a directory, and then
        // that branch is skipped without error.
        if (files == null) {
            return;
        }
        // Files sort by path, so videos and subfolders come in name order; Movies is added before
        // Songs.
        Arrays.sort(files);
        ArrayList<String> videoFiles = new ArrayList<>();
        for (File file : files) {
            // The match is case-sensitive: clip.MP4 is not counted.
            if (file.isFile() && file.getName().endsWith(".mp4")) {
                videoFiles.add(file.getPath());
            }
        }
        if (!videoFiles.isEmpty()) {
            String path = folder.getPath();
            // Different paths can share a hashCode, so two folders can get the same id.
            folders.add(new VideoFolder(String.valueOf(path.hashCode()), folder.getName(), path, videoFiles));
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addVideoFolders(file, folders);
            }
        }
    }
}
