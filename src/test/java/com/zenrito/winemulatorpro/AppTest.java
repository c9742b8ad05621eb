/*
 * Drives the app through Robolectric, starting from the launcher intent. Helpers build each next
 * activity from the intent the previous one started, advance the main looper's clock, click views,
 * and read back rows and pages. Ad settings live in AdsConfig's static fields and
 * AdsManager.requests is static, so tests that depend on them set them first. The settings tests
 * serve JSON from a local HttpServer on a free port and poll the main looper until the served
 * values arrive.
 */
package com.zenrito.winemulatorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenrito.winemulatorpro.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The jobs of shared/JOBS.md, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test // Job 1
    public void launcherOpensTheMenuAfterFiveSeconds() throws Exception {
        Activity splash = launch();
        // The splash waits five seconds: at 4.9 s nothing has started, and the next 100 ms brings
        // up the menu.
        idleFor(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertEquals(WelcomeActivity.class, next(splash).getClass());
        assertTrue(splash.isFinishing());
    }

    @Test // Job 2
    public void startReadsTheServedSettings() throws Exception {
        // Reset first, so the wait below can tell when the served values have been written.
        AdsConfig.REAL = false;
        serveAndLaunch(Files.readAllBytes(Paths.get("stubs/ads.json")), () -> AdsConfig.REAL);
        assertEquals("served-admob-banner served-admob-inter served-max-banner served-max-inter 2", settings());
    }

    @Test // Job 2's error paths: a missing key, then a request with nothing listening
    public void settingsErrorsKeepWhatIsWritten() throws Exception {
        // The body below leaves out MAX_BANNER, so this value shows whether a missing key keeps
        // the old one.
        AdsConfig.MAX_BANNER = "kept";
        serveAndLaunch("{\"Ads\":[{\"ADMOB_BANNER\":\"b\",\"ADMOB_INTERS\":\"i\"}]}".getBytes(), () -> "i".equals(AdsConfig.ADMOB_INTER));
        String written = settings();
        assertTrue(written.startsWith("b i kept "));
        // serveAndLaunch has stopped the server, so this launch requests a port with nothing
        // listening.
        launch();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // The failed request leaves every setting as the first launch wrote it.
        assertEquals(written, settings());
    }

    @Test // Job 3
    public void menuButtonsOpenTheGuideAndTheQuotes() throws Exception {
        Activity menu = menu();
        // next pops the started intents in order, so each click is checked against the intent it
        // started.
        assertEquals(MainActivity.class, next(click(menu, R.id.btnGuide)).getClass());
        assertEquals(QuoteActivity.class, next(click(menu, R.id.btnQuotes)).getClass());
    }

    @Test // Job 4
    public void guideListsOneRowPerThumbnail() throws Exception {
        ViewGroup list = open(R.id.btnGuide).findViewById(R.id.rvMain);
        // getChildCount counts only the rows that are laid out, so every row must be on screen for
        // this check.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) assertRow(list.getChildAt(i), "chapter" + (i + 1));
    }

    @Test // Job 5
    public void chapterStepsThroughThePages() throws Exception {
        Activity guide = open(R.id.btnGuide);
        ((ViewGroup) guide.findViewById(R.id.rvMain)).getChildAt(1).performClick();
        Activity detail = next(guide);
        assertPage(detail, "Chapter 2", 2);
        assertPage(click(detail, R.id.btnNext), "Chapter 3", 3);
        // A third Next is expected to keep chapter3.html and show Last Chapter as the title.
        assertPage(click(detail, R.id.btnNext), "Last Chapter", 3);
        // Two Backs from chapter 3 reach chapter 1, and a further Back stays there with First
        // Chapter.
        assertPage(click(click(detail, R.id.btnBack), R.id.btnBack), "Chapter 1", 1);
        assertPage(click(detail, R.id.btnBack), "First Chapter", 1);
    }

    @Test // Job 6: each folder's pictures have their own colour
    public void quotesListEachFolderWithACoverFromIt() throws Exception {
        ViewGroup list = open(R.id.btnQuotes).findViewById(R.id.rvMain);
        assertEquals(2, list.getChildCount());
        // Pixel (0, 0) of the cover bitmap tells which folder the picture came from.
        assertEquals(Color.rgb(240, 170, 40), assertRow(list.getChildAt(0), "Life").getPixel(0, 0));
        assertEquals(Color.rgb(120, 60, 180), assertRow(list.getChildAt(1), "Success").getPixel(0, 0));
    }

    @Test // Job 7
    public void openingLearningButtonOpensTheMenu() throws Exception {
        assertEquals(WelcomeActivity.class, next(click(host(OpeningActivity.class), R.id.btnLearning)).getClass());
    }

    @Test // Job 8
    public void maintenanceShowsItsMessage() {
        // Reads the first child of the content frame as the message view.
        TextView message = (TextView) ((ViewGroup) host(MaintenanceActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.getText().toString().startsWith("The app is under maintenance."));
    }

    @Test // Job 9: the interstitial request count goes on across screens
    public void bannerShowsAndInterstitialFollowsTheInterval() throws Exception {
        // Both values are static and outlive other tests, so they are set here before counting.
        AdsConfig.INTERVAL = 3;
        AdsManager.requests = 0;
        Activity menu = menu();
        TextView banner = (TextView) ((ViewGroup) menu.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals("Ad: " + AdsConfig.ADMOB_BANNER, banner.getText().toString());
        click(menu, R.id.btnGuide);
        click(menu, R.id.btnQuotes);
        // Two requests from the menu are below the interval of 3, so nothing has been logged yet.
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        // A new screen with its own AdsManager is expected to make the third request, so the
        // shared count reaches 3 and the interstitial is logged.
        click(host(OpeningActivity.class), R.id.btnLearning);
        assertEquals("shown " + AdsConfig.ADMOB_INTER, ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    static Activity start(Intent intent) throws Exception {
        // Resolves the class from the intent's component, so the started intent and its extras
        // reach the built activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the view visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity host(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Activity launch() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The manifest's launcher intent, so the test starts where a user would.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
    }

    static Activity next(Activity from) throws Exception {
        // Pops the oldest intent the activity started; if none was started, start fails on the
        // null intent.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity menu() throws Exception {
        Activity splash = launch();
        // 5000 ms covers the splash delay checked in Job 1.
        idleFor(5000);
        return next(splash);
    }

    static Activity open(int menuButton) throws Exception {
        return next(click(menu(), menuButton));
    }

    static void idleFor(long millis) {
        // Advances the paused main looper's clock and runs the tasks that fall due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the activity so that clicks and checks can be chained.
        return activity;
    }

    static Bitmap assertRow(View row, String title) {
        assertEquals(title, ((TextView) row.findViewById(R.id.tvRow)).getText().toString());
        // Returns the cover's bitmap so that callers can check its pixels.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.ivRow)).getDrawable()).getBitmap();
    }

    static void assertPage(Activity detail, String title, int chapter) {
        assertEquals(title, ((TextView) detail.findViewById(R.id.tvChapter)).getText().toString());
        // The page must be chapter<N>.html under assets/guide/url.
        assertEquals("file:///android_asset/guide/url/chapter" + chapter + ".html",
                shadowOf((WebView) detail.findViewById(R.id.wvDetail)).getLastLoadedUrl());
    }

    static String settings() {
        // Joined with spaces in a fixed order: the two AdMob ids, the two MAX ids, then INTERVAL.
        return AdsConfig.ADMOB_BANNER + " " + AdsConfig.ADMOB_INTER + " " + AdsConfig.MAX_BANNER + " " + AdsConfig.MAX_INTER + " " + AdsConfig.INTERVAL;
    }

    /** Serves the body on 127.0.0.1 to the launched app until it is done. */
    static void serveAndLaunch(byte[] body, BooleanSupplier done) throws Exception {
        // Port 0 picks a free port, which is read back below to build URL_ADS.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set before launch, because the launched activity reads URL_ADS.
        AdsConfig.URL_ADS = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json";
        launch();
        await(done);
        // Stopped with no delay, so later requests to this port fail to connect.
        server.stop(0);
    }

    /** Runs the main looper, where Volley delivers, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds, before the final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // The sleep gives the network thread time, and idle then runs the response callback
            // posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
