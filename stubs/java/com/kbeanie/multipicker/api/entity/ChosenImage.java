// Stand-in for kbeanie multipicker's ChosenImage (not served): the picked image's files, as
// horse.equimo.utils.mediaPicker fills them. Only the members the app calls.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage {

    private String originalPath;
    private String thumbnailPath;
    private String thumbnailSmallPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }

    public void setThumbnailSmallPath(String thumbnailSmallPath) {
        this.thumbnailSmallPath = thumbnailSmallPath;
    }
}
