package com.easefun.polyvsdk.activity;

/**
 * Callbacks of {@link PolyvPlayerFragment}: screen mode, controller visibility, playback events and
 * the player's own buttons (back, note, download, directory, next).
 */
public interface OnPolyvPlayerControllerListener {
    void changeToFullLandscape();

    void changeToSmallScreen();

    void onNoteClick();

    void onShowController(boolean isFullScreen);

    void onHideController(boolean isFullScreen);

    /** True when the host handles the back button itself through {@link #onFinishClick()}. */
    boolean interceptFinishClick();

    void onFinishClick();

    void onPlayComplete(String id, String videoId);

    void onPlayPrepared(int duration);

    void onPause();

    void onPlay();

    /**
     * Periodic playback report: video id, current position, video duration, time watched since the
     * last report and time watched in total (all in milliseconds).
     */
    void statisticsReportVideo(String vid, int videoDuration, long allPlayTime, long watchTime, long allWatchTime);

    void setAddNote(String videoTimeNode, String imgUrl);

    void downLoad();

    void selectDirectory(int position, String polyvId);

    void nextPlay();

    void autoNext(boolean check);

    void allowNoWifi();
}
