package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's thumbnail loader, which was never published to a Maven repository.
 * The app only holds a loader and releases it; this one holds nothing to release.
 */
public interface YouTubeThumbnailLoader {

    void release();
}
