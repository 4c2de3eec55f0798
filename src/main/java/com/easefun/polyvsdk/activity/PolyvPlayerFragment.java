/*
 * Keeps playback as a clock. While playing, settle folds the uptime since playStartedAt into
 * basePosition and allWatchTime whenever a position or report is needed, and report sends the
 * listener the part of allWatchTime not yet reported. open resets these counters for each video.
 * play and pause switch the state and the repeating one-minute reportTask. The fragment pauses
 * itself in onPause and resumes in onResume. The host drives it through onNewIntent, videoSeekTo,
 * changeMode, onKeyDown and the directory setters.
 */
package com.easefun.polyvsdk.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.adapter.PolyvDirectoryAdapter;
import com.easefun.polyvsdk.bean.PolyVideoListBean;
import com.easefun.polyvsdk.util.PolyvTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Polyv video player screen: this build has no video decoder. It keeps the video
 * id, play state, position and screen mode, shows a plain view (title and state, back / play-pause /
 * end / next / note / download / full-screen buttons, the video directory) and calls its listener as
 * the player does: prepared and play on start, pause, the one-minute statistics report, complete,
 * next, add-note at the current position, download, mode changes and directory picks. The position
 * is the time spent playing since the start or the last seek. A video that must play from the
 * device (isMustFromLocal) plays only when its downloaded file is in the SDK's download folder.
 */
public class PolyvPlayerFragment extends Fragment {

    /**
     * Screen modes with the integer codes used by the playMode extra.
     */
    public enum PlayMode {
        landScape(3), portrait(4);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps 3 to landScape and every other code, such as 4 or 0, to portrait.
         */
        static PlayMode of(int code) {
            return code == landScape.code ? landScape : portrait;
        }
    }

    /**
     * A report is due one minute after play starts and then every minute. A pause sends one at
     * once, and the next play starts a fresh minute.
     */
    private static final long REPORT_INTERVAL = 60 * 1000;

    private OnPolyvPlayerControllerListener listener;
    private PlayMode playMode = PlayMode.portrait;
    private String vid = "";
    private String videoId = "";
    private String videoName = "";
    private boolean playing;
    /** Position (ms) reached when playback last started or was paused or sought. */
    private long basePosition;
    /** Uptime at which playback last started. */
    private long playStartedAt;
    /**
     * Milliseconds played of the current video, reset by open and unaffected by seeks.
     */
    private long allWatchTime;
    /**
     * The allWatchTime value at the last report, so each report carries only the time since then:
     * 150 000 in total with 120 000 reported sends 30 000.
     */
    private long reportedWatchTime;
    /**
     * Set only when onPause interrupts playback, so onResume restarts it; a video the user paused
     * stays paused.
     */
    private boolean resumeOnStart;
    /**
     * From the isMustFromLocal extra; it requires a downloaded file and adds the local marker to
     * the state text.
     */
    private boolean local;
    /**
     * Non-empty when the video cannot play; play refuses to start while it is set, and updateState
     * shows it in place of the play state.
     */
    private String error = "";

    private final List<PolyVideoListBean> directory = new ArrayList<>();
    /**
     * Index of the selected directory item, -1 until one is picked.
     */
    private int selectPos = -1;

    /**
     * Null until onCreateView; updateState returns early until then, so state set before the view
     * exists appears at the first later update.
     */
    private TextView stateView;
    private Button playButton;
    private Button modeButton;
    private PolyvDirectoryAdapter directoryAdapter;

    /**
     * Runs the reports on the main thread, the same thread as the clicks that change playing.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself after each report, so once play posts it, reports repeat every minute
     * until pause, stop or onDestroyView removes it.
     */
    private final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            report();
            handler.postDelayed(this, REPORT_INTERVAL);
        }
    };

    /**
     * Every listener call checks for null, so the player works without a listener, and events
     * raised before this call are not delivered.
     */
    public void setOnPolyvPlayerControllerListener(OnPolyvPlayerControllerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole UI is built in code: a black vertical column holding the state text, a row of
        // buttons and a horizontal directory list.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.setGravity(Gravity.CENTER);

        stateView = new TextView(requireContext());
        stateView.setTextColor(Color.WHITE);
        stateView.setGravity(Gravity.CENTER);
        stateView.setPadding(16, 16, 16, 16);
        // Height 0 with weight 1 lets the state text take the height left over by the buttons and
        // the list.
        root.addView(stateView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout controls = new LinearLayout(requireContext());
        controls.setGravity(Gravity.CENTER);
        // Back goes to the host's onFinishClick when the host asks to handle it; otherwise it
        // finishes the activity.
        controls.addView(button("返回", v -> {
            if (listener != null && listener.interceptFinishClick()) {
                listener.onFinishClick();
            } else {
                requireActivity().finish();
            }
        }));
        // The label is set by updateState, and the button switches between pause and play.
        playButton = button("", v -> {
            if (playing) pause();
            else play();
        });
        controls.addView(playButton);
        controls.addView(button("结束", v -> complete()));
        controls.addView(button("下一个", v -> {
            if (listener != null) listener.nextPlay();
        }));
        // The note carries the current position as a time node and an empty image URL; nothing is
        // sent while no video is loaded.
        controls.addView(button("笔记", v -> {
            if (listener != null && !vid.isEmpty()) listener.setAddNote(getCurrentPosition(), "");
        }));
        controls.addView(button("下载", v -> {
            if (listener != null) listener.downLoad();
        }));
        modeButton = button("", v -> changeMode());
        controls.addView(modeButton);
        root.addView(controls);

        RecyclerView directoryView = new RecyclerView(requireContext());
        directoryView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        directoryAdapter = new PolyvDirectoryAdapter(directory, requireContext());
        // The tapped item becomes the selection before the listener hears of it, so a later
        // setVideoWatchStatus updates that item.
        directoryAdapter.setOnItemClickListener((position, bean) -> {
            setVideoSelectPos(position);
            if (listener != null) listener.selectDirectory(position, bean.getPolyvId());
        });
        directoryView.setAdapter(directoryAdapter);
        root.addView(directoryView);
        return root;
    }

    private Button button(String text, View.OnClickListener onClick) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments are read as an empty bundle, so the mode falls back to portrait.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        PlayMode mode = PlayMode.of(args.getInt("playMode", PlayMode.portrait.code));
        // The host starts in its small-screen layout, so only a landscape start is reported.
        applyMode(mode, mode == PlayMode.landScape);
        // Without arguments the host names the video through onNewIntent, possibly before this.
        if (getArguments() != null) open(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before play so a later resume does not restart playback that the
        // user paused.
        if (resumeOnStart) {
            resumeOnStart = false;
            play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses and reports the time played so far, and marks playback for
        // onResume to restart.
        if (playing) {
            resumeOnStart = true;
            pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops a pending report before the views go away.
        handler.removeCallbacks(reportTask);
        super.onDestroyView();
    }

    /** Plays the video named in the intent's extras (same keys as the arguments). */
    public void onNewIntent(Intent intent) {
        // A missing extras bundle is read as empty, which opens with no video and shows the
        // no-video state.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        // The mode changes only when the intent names one, and the listener hears of it only if it
        // differs from the current mode.
        if (extras.containsKey("playMode")) {
            PlayMode mode = PlayMode.of(extras.getInt("playMode"));
            applyMode(mode, mode != playMode);
        }
        open(extras);
    }

    private void open(Bundle extras) {
        // stop must come first: it reports the outgoing video's unreported watch time under the
        // old vid before these fields change.
        stop();
        vid = valueOr(extras.getString("value"), "");
        videoId = valueOr(extras.getString("videoId"), "");
        videoName = valueOr(extras.getString("videoName"), "");
        // Counters restart for the new video, so its first report counts from zero.
        basePosition = 0;
        allWatchTime = 0;
        reportedWatchTime = 0;
        // Only a real Boolean true counts; a missing key or a value of another type reads as
        // false.
        local = Boolean.TRUE.equals(extras.get("isMustFromLocal"));
        // A must-be-local video without its downloaded file gets an error, which blocks play and
        // replaces the state text.
        error = local && !vid.isEmpty() && localFile(vid) == null ? "视频未下载，无法离线播放" : "";
        updateState();
        // Autoplay needs startNow, a video id and no error; the listener then gets onPlayPrepared
        // with 0 before onPlay.
        if (extras.getBoolean("startNow", false) && !vid.isEmpty() && error.isEmpty()) {
            if (listener != null) listener.onPlayPrepared(0);
            play();
        }
    }

    /** The video's downloaded file, or null. */
    private static File localFile(String vid) {
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        // A file counts when its name starts with the vid and an underscore and does not end in
        // .part: for vid abc, abc_1.mp4 matches and abc_1.mp4.part does not. A null folder or a
        // failed listing gives null.
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.startsWith(vid + "_") && !name.endsWith(".part"));
        // The first match in listing order is returned.
        return files == null || files.length == 0 ? null : files[0];
    }

    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }

    private void play() {
        // Ignored while already playing, with no video, or with an error, so a second play cannot
        // post a second report task.
        if (playing || vid.isEmpty() || !error.isEmpty()) return;
        playing = true;
        // Timing starts now, and the first report is due a minute later.
        playStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(reportTask, REPORT_INTERVAL);
        updateState();
        if (listener != null) listener.onPlay();
    }

    private void pause() {
        if (!playing) return;
        // settle runs before playing is cleared, so the time up to this moment is counted.
        settle();
        playing = false;
        handler.removeCallbacks(reportTask);
        // report skips its own settle here because playing is already false, so the time is not
        // counted twice.
        report();
        updateState();
        if (listener != null) listener.onPause();
    }

    private void complete() {
        if (vid.isEmpty()) return;
        // pause reports any playing time before onPlayComplete; a video already paused still
        // reports complete.
        pause();
        if (listener != null) listener.onPlayComplete(vid, videoId);
    }

    /** Stops the current video; its watch time is reported first. */
    public void stop() {
        // Like pause, but without onPause or a pending resume, and the position returns to 0
        // afterwards.
        if (playing) {
            settle();
            playing = false;
            handler.removeCallbacks(reportTask);
            report();
        }
        basePosition = 0;
        updateState();
    }

    /** Moves the time played since playStartedAt into basePosition and allWatchTime. */
    private void settle() {
        // played is the uptime since the last play or settle; moving playStartedAt to now keeps a
        // second settle from counting it again. Started at 10 000 and settled at 25 000, 15 000 ms
        // is added to both totals.
        long now = SystemClock.uptimeMillis();
        long played = now - playStartedAt;
        basePosition += played;
        allWatchTime += played;
        playStartedAt = now;
    }

    private void report() {
        // Settling first keeps the report current when the task fires during playback.
        if (playing) settle();
        if (listener != null && !vid.isEmpty()) {
            // The position goes in the second argument and 0 in the third; the fourth is the time
            // since the previous report.
            listener.statisticsReportVideo(vid, (int) basePosition, 0, allWatchTime - reportedWatchTime, allWatchTime);
        }
        // Marked as reported even without a listener or a vid, so unsent time is not carried into
        // a later report.
        reportedWatchTime = allWatchTime;
        updateState();
    }

    public boolean isVideoPlaying() {
        return playing;
    }

    /** The current position as a video time node (mm:ss or hh:mm:ss). */
    public String getCurrentPosition() {
        // Settling brings basePosition up to now without stopping playback.
        if (playing) settle();
        return PolyvTimeUtils.generateTime(basePosition);
    }

    public void videoSeekTo(long position) {
        // Time played before the seek is settled into allWatchTime first, so the jump changes the
        // position but not the watch time.
        if (playing) settle();
        // A negative target is clamped to 0.
        basePosition = Math.max(position, 0);
        updateState();
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    /** Switches between portrait and full-screen landscape. */
    public void changeMode() {
        // Always notifies the listener, unlike the start mode applied in onViewCreated.
        applyMode(playMode == PlayMode.portrait ? PlayMode.landScape : PlayMode.portrait, true);
    }

    private void applyMode(PlayMode mode, boolean notify) {
        playMode = mode;
        // Orientation is requested only while attached to an activity; the mode and the labels
        // change either way.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(mode == PlayMode.landScape
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (listener != null && notify) {
            if (mode == PlayMode.landScape) listener.changeToFullLandscape();
            else listener.changeToSmallScreen();
        }
        updateState();
    }

    /**
     * Reports every touch event as not handled.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    /** Back in landscape returns to portrait. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && playMode == PlayMode.landScape) {
            changeMode();
            return true;
        }
        // Any other key, or back in portrait, is left unhandled.
        return false;
    }

    public void setVideoDirectoryData(List<PolyVideoListBean> list) {
        // Replaces the directory contents; the adapter is notified only once the view has created
        // it, and selectPos is kept as it was.
        directory.clear();
        directory.addAll(list);
        if (directoryAdapter != null) directoryAdapter.notifyDataSetChanged();
    }

    public void setVideoSelectPos(int position) {
        selectPos = position;
        // Marks only the item at position as selected; a position outside the list leaves every
        // item unselected.
        for (int i = 0; i < directory.size(); i++) {
            directory.get(i).setSelect(i == position);
        }
        if (directoryAdapter != null) directoryAdapter.notifyDataSetChanged();
    }

    /** Updates the selected directory item after a progress report. */
    public void setVideoWatchStatus(String learnStatus, Long newScheduleTime) {
        // Ignored until an item is selected, or when the selection lies outside the list.
        if (selectPos < 0 || selectPos >= directory.size()) return;
        PolyVideoListBean bean = directory.get(selectPos);
        // A null status becomes an empty string and a null time becomes 0.
        bean.setLearnStatus(learnStatus == null ? "" : learnStatus);
        bean.setNewScheduleTime(newScheduleTime == null ? 0 : newScheduleTime);
        if (directoryAdapter != null) directoryAdapter.notifyItemChanged(selectPos);
    }

    private void updateState() {
        if (stateView == null) return;
        // No video comes first, then the error, then playing or paused with the local marker.
        String state = vid.isEmpty() ? "无视频" : !error.isEmpty() ? error : (playing ? "播放中" : "已暂停") + (local ? "（本地）" : "");
        // Shows the name when set, otherwise the vid, above the state and the current position.
        stateView.setText((videoName.isEmpty() ? vid : videoName) + "\n" + state + "  " + PolyvTimeUtils.generateTime(basePosition));
        playButton.setText(playing ? "暂停" : "播放");
        modeButton.setText(playMode == PlayMode.landScape ? "退出全屏" : "全屏");
    }
}
