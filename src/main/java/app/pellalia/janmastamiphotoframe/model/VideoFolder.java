/*
 * A plain holder for one folder of videos, built by StorageHelper with its id, display name, path
 * and video paths. Only the selected flag can change after construction.
 */
package app.pellalia.janmastamiphotoframe.model;

import java.util.ArrayList;

/**
 * A folder that holds videos; videoFiles are the paths of its videos.
 */
public class VideoFolder {

    private String bucketId;
    private String bucketName;
    private String folderPath;
    private ArrayList<String> videoFiles;
    /**
     * An int flag that stays 0 until setSelected is called.
     */
    private int selected;

    public VideoFolder(String bucketId, String bucketName, String folderPath, ArrayList<String> videoFiles) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.folderPath = folderPath;
        this.videoFiles = videoFiles;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    /**
     * Returns the list itself, so changes made by a caller show in this folder.
     */
    public ArrayList<String> getVideoFiles() {
        return videoFiles;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
