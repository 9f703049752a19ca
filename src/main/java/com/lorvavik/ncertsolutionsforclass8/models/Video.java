/*
 * Read-only item: fields are private with getters only, so a key missing from the JSON leaves its
 * field null.
 */
package com.lorvavik.ncertsolutionsforclass8.models;

/** A video of a chapter from the videos API (Gson fills the fields by name). */
public class Video {
    private String title;
    private String videoTitle;
    private String videoId;
    private String videoThumbnailUrl;

    public String getTitle() { return title; }
    public String getVideoTitle() { return videoTitle; }
    /**
     * The id a tap hands on as the "videoId" extra for the player.
     */
    public String getVideoId() { return videoId; }
    public String getVideoThumbnailUrl() { return videoThumbnailUrl; }
}
