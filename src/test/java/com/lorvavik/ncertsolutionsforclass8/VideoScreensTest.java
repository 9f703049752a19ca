/*
 * Drives the video screens under Robolectric against a local ApiServer that serves JSON files and
 * a thumbnail from a temporary directory. Each test first points ApiClient.BASE_URL somewhere,
 * through serve or a bare socket. It then builds activities from intents, waits with
 * Screens.waitFor for their loads, and checks the visible texts, started intents, dialogs and
 * popup items. The server field ties serve to stop, which shuts the server down after each test.
 * The last test checks VideoTitleComparator.TITLE_ORDER without any screen.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.YoutubePlayerActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Video;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiClient;
import app.ui.listeners.VideoTitleComparator;
import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Video lessons: from a video chapter to the video list, its menu, and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /**
     * Two chapter 31 videos are listed out of order (1.2 before 1.1) beside one of chapter 32, so
     * the list test sees both the filter on chapterId and the sort. Every thumbnail is the
     * relative path that serve fills with a PNG.
     */
    private static final String VIDEOS = "["
            + "{\"title\":\"Video 1.2\",\"videoTitle\":\"Second\",\"videoId\":\"v2\",\"videoThumbnailUrl\":\"/files/t.png\",\"chapterId\":\"31\"},"
            + "{\"title\":\"Video 1.1\",\"videoTitle\":\"First\",\"videoId\":\"v1\",\"videoThumbnailUrl\":\"/files/t.png\",\"chapterId\":\"31\"},"
            + "{\"title\":\"Video 9.9\",\"videoTitle\":\"Other chapter\",\"videoId\":\"v9\",\"videoThumbnailUrl\":\"/files/t.png\",\"chapterId\":\"32\"}]";

    /**
     * Set only by serve, so it stays null in tests that never call it, such as the comparator
     * test; that is why stop checks it.
     */
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** The API server stand-in over the given JSON files plus a real PNG thumbnail. */
    private void serve(String... namesAndContents) throws Exception {
        // Arguments alternate file name and content: an odd count throws
        // ArrayIndexOutOfBoundsException at the i + 1 read, and no arguments serve no JSON file at
        // all.
        File dir = Files.createTempDirectory("api").toFile();
        for (int i = 0; i < namesAndContents.length; i += 2)
            Files.write(new File(dir, namesAndContents[i]).toPath(), namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
        new File(dir, "files").mkdir();
        // The source PNG is read relative to the working directory, so the copy fails unless that
        // directory contains stubs/server/data/files/thumb.png.
        Files.copy(Paths.get("stubs/server/data/files/thumb.png"), new File(dir, "files/t.png").toPath());
        server = ApiServer.start(dir, 0);
        // Set before each activity is built, so its requests go to this server's port.
        ApiClient.BASE_URL = server.url();
    }

    /**
     * Extras the video list reads, with only chapterId varying; the list test instead uses the
     * intent ChapterActivity really started.
     */
    private static Intent listIntent(String chapterId) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoListingActivity.class)
                .putExtra("chapterId", chapterId).putExtra("chapterName", "Chapter 1").putExtra("subjectName", "Mathematics")
                .putExtra("categoryName", "Videos").putExtra("currentClass", "8");
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.video_recycle);
    }

    @Test
    public void videoChapterOpensTheSortedVideoList() throws Exception {
        // One video-type chapter in category 3, matching the categoryId extra below, so the
        // chapter screen lists it.
        serve("chapters.json", "[{\"id\":\"31\",\"name\":\"Chapter 1 Videos\",\"link\":\"\",\"version\":1,\"isPaid\":false,"
                + "\"type\":\"video\",\"hasExercise\":true,\"categoryId\":\"3\"}]", "videos.json", VIDEOS);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChapterActivity.class).putExtra("categoryName", "Videos")
                .putExtra("subjectName", "Mathematics").putExtra("categoryId", "3").putExtra("currentClass", "8");
        ChapterActivity chapters = Robolectric.buildActivity(ChapterActivity.class, open).setup().get();
        View chapterRoot = chapters.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.withText(chapterRoot, "Chapter 1 Videos") != null);
        Screens.tap(chapterRoot, "Chapter 1 Videos");
        Intent started = shadowOf(chapters).getNextStartedActivity();
        assertEquals(VideoListingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("31", started.getStringExtra("chapterId"));

        // Built from the captured intent, so the list gets exactly the extras ChapterActivity
        // passed.
        VideoListingActivity videos = Robolectric.buildActivity(VideoListingActivity.class, started).setup().get();
        View root = videos.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.withText(root, "Video 1.2") != null);
        // The header comes first, then 1.1 before 1.2, each title followed by its videoTitle;
        // Video 9.9 is absent because its chapterId is 32.
        assertEquals(Arrays.asList("Chapter 1 Videos", "Video 1.1", "First", "Video 1.2", "Second"), Screens.texts(root));
        assertEquals(View.GONE, videos.findViewById(R.id.progressbar).getVisibility());
        ImageView thumbnail = list(videos).getChildAt(0).findViewById(R.id.thumbnail);
        // Waits until the thumbnail from /files/t.png has been decoded into a BitmapDrawable.
        Screens.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void progressWhileLoadingThenNoDataOrInternetError() throws Exception {
        // A loopback socket with backlog 1 that is never accepted from, so the request hangs and
        // the screen is still loading while the progress bar is checked.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            ApiClient.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            VideoListingActivity loading = Robolectric.buildActivity(VideoListingActivity.class, listIntent("31")).setup().get();
            assertEquals(View.VISIBLE, loading.progressBar.getVisibility());
        }
        // No videos.json is served, and the screen ends on the no_data message with the progress
        // bar gone.
        serve();
        VideoListingActivity online = Robolectric.buildActivity(VideoListingActivity.class, listIntent("31")).setup().get();
        Screens.waitFor(() -> online.errorText.isShown());
        assertEquals(online.getString(R.string.no_data), online.errorText.getText().toString());
        assertEquals(View.GONE, online.progressBar.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next screen report internet_error instead of showing the
        // list.
        shadowOf(cm).setActiveNetworkInfo(null);
        VideoListingActivity offline = Robolectric.buildActivity(VideoListingActivity.class, listIntent("31")).setup().get();
        Screens.waitFor(() -> offline.errorText.isShown());
        assertEquals(offline.getString(R.string.internet_error), offline.errorText.getText().toString());
    }

    @Test
    public void backLeaves() throws Exception {
        serve("videos.json", VIDEOS);
        VideoListingActivity videos = Robolectric.buildActivity(VideoListingActivity.class, listIntent("31")).setup().get();
        videos.findViewById(R.id.btn_back).performClick();
        assertTrue(videos.isFinishing());
    }

    /** Opens the menu button's popup and taps the item with this title. */
    private static void menu(Activity activity, String title) {
        // The click builds the popup, which ShadowPopupMenu then returns as the latest one.
        activity.findViewById(R.id.btn_popup).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                // Idling the main looper runs what the item posted, so the caller sees the dialog
                // or the started activity.
                shadowOf(activity.getMainLooper()).idle();
                return;
            }
        // If no item has that title, the test fails with the title in the message.
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void menuOffersReportDisclaimerAndPremium() throws Exception {
        serve("videos.json", VIDEOS);
        VideoListingActivity videos = Robolectric.buildActivity(VideoListingActivity.class, listIntent("31")).setup().get();

        menu(videos, "Report");
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report.isShowing());
        assertEquals("Video Name", ((EditText) report.findViewById(R.id.question_no)).getHint().toString());
        report.dismiss();

        menu(videos, "Disclaimer");
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(disclaimer.getWindow().getDecorView()).contains(videos.getString(R.string.video_disclaimer)));
        disclaimer.dismiss();

        menu(videos, "Buy Premium");
        assertEquals(SubscriptionsActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAVideoPlaysIt() throws Exception {
        serve("videos.json", VIDEOS);
        VideoListingActivity videos = Robolectric.buildActivity(VideoListingActivity.class, listIntent("31")).setup().get();
        View root = videos.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.withText(root, "Video 1.2") != null);
        // Taps by videoTitle; "Second" belongs to v2, so videoId v2 must be passed on.
        Screens.tap(root, "Second");
        Intent started = shadowOf(videos).getNextStartedActivity();
        assertEquals("v2", started.getStringExtra("videoId"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, started).setup().get();
        // The player shows the id it was started with, here as "Video: v2".
        assertTrue(Screens.texts(player.getWindow().getDecorView()).contains("Video: v2"));
    }

    /**
     * Gson fills only title; the title is pasted into the JSON unescaped, so it must hold no quote
     * or backslash.
     */
    private static Video video(String title) {
        return new Gson().fromJson("{\"title\":\"" + title + "\"}", Video.class);
    }

    @Test
    public void titlesSortByTheirNumber() {
        List<Video> videos = new ArrayList<>(Arrays.asList(video("Part 10.1"), video("Part 2.5"), video("Intro"), video("Lesson 2.10 notes"), video("Ex 1.2.3")));
        // List.sort is stable, so Intro and Ex 1.2.3, which compare equal, keep their input order
        // and Intro stays first.
        videos.sort(VideoTitleComparator.TITLE_ORDER);
        List<String> titles = new ArrayList<>();
        for (Video video : videos) titles.add(video.getTitle());
        // Each part is a whole number: 2.5, then 2.10, then 10.1. Titles without an "n.n" number go first.
        assertEquals(Arrays.asList("Intro", "Ex 1.2.3", "Part 2.5", "Lesson 2.10 notes", "Part 10.1"), titles);
        // Ex 1.2.3 compares equal to Intro, so a three-part number counts as no "n.n" number.
        assertEquals(0, VideoTitleComparator.TITLE_ORDER.compare(video("Intro"), video("Ex 1.2.3")));
        assertTrue(VideoTitleComparator.TITLE_ORDER.compare(video("Part 2.1"), video("Intro")) > 0);
    }
}
