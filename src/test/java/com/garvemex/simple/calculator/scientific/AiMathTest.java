/*
 * Robolectric tests drive the app through AppHost steps into the AI math screens. Local HTTP
 * servers answer the recognition and chat requests, and their URLs reach the app through system
 * properties set before each test and cleared after it. Every test starts from cameraScreen, which
 * stores the first-launch flags as false before the app starts. Results are read from the screen
 * text dump, toast counts and rows queried straight from the math database, while `until` pumps
 * the main looper so that background network replies can land. Teardown stops Koin and closes the
 * static databases and the servers, so the next test builds a fresh app.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import com.garvemex.simple.calculator.scientific.roomdb.db.HistoryDatabase;
import com.garvemex.simple.calculator.scientific.roomdb.db.MathDatabase;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DalriVoFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.ImageProcessingFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.SolutionFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.menu.FragmentMenu;
import com.sun.net.httpserver.HttpServer;
import host.AppHost;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.ChatCompletionServer;
import server.MathRecognitionServer;

/** AI math: camera screen, gallery → crop → recognition → solution, drawing, recognition results, solution timeout. */
@RunWith(RobolectricTestRunner.class)
public class AiMathTest {

    /**
     * Created anew in every test and stopped in stop(); their URLs go into the system properties
     * set in servers().
     */
    private MathRecognitionServer ocr;
    private ChatCompletionServer chat;
    /** A recognition service answering what a test sets, for the answers the OCR service never gives. */
    private HttpServer canned;
    /**
     * volatile because the server's handler thread reads the status and reply and writes the
     * request, while the test thread sets the first two and checks the last.
     */
    private volatile int cannedStatus;
    private volatile String cannedReply;
    private volatile String cannedRequest;

    /**
     * The properties are set before any AppHost starts, so even the app's first request goes to
     * the local servers.
     */
    @Before
    public void servers() throws Exception {
        ocr = new MathRecognitionServer();
        chat = new ChatCompletionServer();
        System.setProperty("mathpix.api.url", ocr.url());
        System.setProperty("openai.api.base", chat.baseUrl());
    }

    @After
    public void stop() {
        // Koin's global context is stopped here, because starting Koin again while a context is
        // still running throws.
        GlobalContext.INSTANCE.stopKoin();
        // The databases are kept on static fields, which outlive the test's application.
        if (HistoryDatabase.INSTANCE != null) HistoryDatabase.INSTANCE.close();
        // Nulled after closing, so no later test finds a closed database on the static field.
        HistoryDatabase.INSTANCE = null;
        if (MathDatabase.INSTANCE != null) MathDatabase.INSTANCE.close();
        MathDatabase.INSTANCE = null;
        ocr.stop();
        chat.stop();
        // The canned server exists only in tests that called canned(), hence the null check.
        if (canned != null) canned.stop(0);
        // Cleared so that the URLs set here, including the canned one, do not carry over to other
        // test classes run in the same JVM.
        System.clearProperty("mathpix.api.url");
        System.clearProperty("openai.api.base");
    }

    /** A later launch, online, through the tools menu's AI tile to the camera screen. */
    private AppHost cameraScreen() {
        // commit() writes synchronously, unlike apply(), so both flags are stored before AppHost
        // starts the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_launch", false).putBoolean("first_time", false).commit();
        return new AppHost().start().step("tap:ifv_navigation_icon").step("online").step("tap:dalriVo_tv");
    }

    /** Picks the test image in the gallery and keeps the cropper's whole-image crop. */
    private static AppHost pickAndCrop(AppHost app, String image) {
        // The image is a test resource under /ai/, so getResource gives a file path for the pick
        // step. A missing file makes getResource return null, and the test then fails with a
        // NullPointerException.
        return app.step("tap:gallery_btn").step("pick:" + AiMathTest.class.getResource("/ai/" + image).getPath()).step("crop");
    }

    /** Lets the app's main looper run (without moving its clock) until the condition holds, at most 20 s. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Both checks run on every pass: the loop stops as soon as the condition holds or 20 000
        // ms of wall time have passed, whichever comes first.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // idle() runs only the main-looper tasks already due, so delayed tasks wait for the
            // clock. The sleep that follows gives the network threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The check after the loop turns a timeout into a failure; a condition that became true on
        // the last pass still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static boolean shows(AppHost app, String text) {
        return app.screen().contains(text);
    }

    private static int toasts() {
        // A count rather than the latest text, so a test can wait for a new toast even when its
        // text repeats an earlier one, as the two "Unreadable Equation" toasts below do.
        return ShadowToast.shownToastCount();
    }

    /** The equations saved in the AI-math history. */
    private static List<String> saved() {
        List<String> rows = new ArrayList<>();
        // With no open instance there is nothing to read, so an empty list is returned and no
        // database is opened from here.
        if (MathDatabase.INSTANCE == null) return rows;
        // Raw SQL through the open helper, ordered by id so that comparisons with List.of see a
        // stable order.
        try (Cursor cursor = MathDatabase.INSTANCE.getOpenHelper().getReadableDatabase().query("SELECT workingTv FROM math_table ORDER BY id")) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0));
        }
        return rows;
    }

    /**
     * Each call stores the status and reply first. The server is created only on the first call,
     * on a free loopback port (port 0); later calls change only the answer, so in
     * recognitionResultsOtherThanTextShowTheCodesErrors the 500 reply reuses the URL set for the
     * earlier 200 reply.
     */
    private String canned(int status, String reply) throws Exception {
        cannedStatus = status;
        cannedReply = reply;
        if (canned == null) {
            // A backlog of 0 lets the system choose its default queue length.
            canned = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            canned.createContext("/v3/text", exchange -> {
                // The whole request body is kept so that a test can check what the app sent.
                cannedRequest = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                byte[] body = cannedReply.getBytes(StandardCharsets.UTF_8);
                // The body is encoded before the headers are sent, so the declared length counts
                // bytes, not characters.
                exchange.sendResponseHeaders(cannedStatus, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            canned.start();
        }
        return "http://127.0.0.1:" + canned.getAddress().getPort() + "/v3/text";
    }

    @Test
    public void cameraScreenAsksForThePermissionAndHoldsWithoutACameraDevice() {
        AppHost app = cameraScreen();
        // Opening the AI tile lands on the camera fragment, which asks for the camera permission
        // before anything is granted.
        assertEquals(DalriVoFragment.class, app.fragment().getClass());
        assertEquals(Manifest.permission.CAMERA, shadowOf(app.activity()).getLastRequestedPermission().requestedPermissions[0]);

        // Allowed: the camera starts; with no camera device here its start fails and the screen stays usable.
        app.step("grant:CAMERA").waitFor(3);
        DalriVoFragment camera = (DalriVoFragment) app.fragment();
        assertEquals(DalriVoFragment.class, camera.getClass());
        // A null controller shows that no camera is bound; the flash and shutter taps below must
        // still leave the same fragment in place.
        assertNull(camera.getCameraController());
        app.step("tap:flash_iv").step("tap:photo_iv");
        assertEquals(View.GONE, camera.getBinding().switchButton.getVisibility());
        assertEquals(DalriVoFragment.class, app.fragment().getClass());

        // The back icon returns to the menu the screen was opened from.
        app.step("tap:siv_aiBack");
        assertEquals(FragmentMenu.class, app.fragment().getClass());
    }

    @Test
    public void galleryImageIsCroppedRecognisedSavedAndSolved() throws Exception {
        // The assertions below fix what the local servers give for this image: the equation 2X+3=7
        // and its worked steps.
        AppHost app = pickAndCrop(cameraScreen(), "equation.png");
        // The wait also checks isResponseReceived, because the solution screen appears before the
        // chat answer arrives, as the timeout test shows.
        until(() -> app.fragment() instanceof SolutionFragment && ((SolutionFragment) app.fragment()).isResponseReceived);
        String screen = app.screen();
        // The dump pairs each view id with its text, so this checks the equation view's text
        // specifically.
        assertTrue(screen, screen.contains("equation_wv: 2X+3=7"));
        assertTrue(screen, screen.contains("Step 2: Simplify: 2X = 4 | Step 3: Divide both sides by 2: X = 4 / 2 | Solution: X = 2"));
        // Saving is awaited on its own, since it may finish after the solution shows; the equality
        // check also proves that exactly one row was saved.
        until(() -> saved().equals(List.of("2X+3=7")));

        // Done leads back to the camera screen, ready for another capture.
        app.step("tap:done_btn");
        assertEquals(DalriVoFragment.class, app.fragment().getClass());
    }

    @Test
    public void drawingToolsAndSolveSendTheDrawingThenRetryAfterAFailure() throws Exception {
        AppHost app = cameraScreen().step("tap:draw_btn");
        DrawingView canvas = (DrawingView) app.find("drawingView");
        // The canvas starts in pencil mode, drawing in black.
        assertEquals(Color.BLACK, canvas.color);

        app.step("tap:siv_continue");
        assertEquals("Please draw something before processing.", ShadowToast.getTextOfLatestToast());

        // A swipe through three points draws one path. The eraser then switches the colour to
        // white, so an erase is stored as a white stroke.
        app.step("swipe:drawingView=20,20,60,60,100,20").step("tap:eraser_iv");
        assertEquals(Color.WHITE, canvas.color);
        app.step("swipe:drawingView=30,30,40,40").step("tap:pencil_iv");
        assertEquals(Color.BLACK, canvas.color);
        // Two paths: the black stroke and the white eraser stroke.
        assertEquals(2, canvas.paths.size());
        app.step("tap:undo_iv").step("tap:undo_iv").step("tap:redo_iv");
        // Two undos and one redo: 2 − 2 + 1 = 1 path.
        assertEquals(1, canvas.paths.size());
        app.step("tap:clear_iv").step("tap:cancel_btn");
        // Cancelling the clear dialog keeps the path; only OK empties the canvas.
        assertEquals(1, canvas.paths.size());
        app.step("tap:clear_iv").step("tap:ok_btn");
        assertEquals(0, canvas.paths.size());

        // A stroke the OCR reads no text in: the code's error dialog with retry.
        app.step("swipe:drawingView=20,20,60,60,100,20").step("tap:siv_continue");
        until(() -> shows(app, "error_title_tv: Oops!"));
        // A failed recognition saves nothing.
        assertTrue(saved().isEmpty());

        // Retry, the drawing read this time: saved and solved.
        System.setProperty("mathpix.api.url", canned(200, "{\"latex\":\"7+8\"}"));
        app.step("tap:mtb_retryError");
        until(() -> app.fragment() instanceof SolutionFragment && ((SolutionFragment) app.fragment()).isResponseReceived);
        // The drawing travels as a JSON "src" holding a base64 PNG data URI, with the slash
        // escaped as \/; on failure the message shows the first 60 characters.
        assertTrue(cannedRequest.substring(0, 60), cannedRequest.startsWith("{\"src\":\"data:image\\/png;base64,"));
        assertTrue(app.screen(), shows(app, "Step 1: 7 + 8 = 15 | Answer: 15"));
        // The saved equation is the recognised latex exactly as the server returned it.
        until(() -> saved().equals(List.of("7+8")));
    }

    @Test
    public void recognitionResultsOtherThanTextShowTheCodesErrors() throws Exception {
        AppHost app = cameraScreen();
        // No text in the image: an empty latex.
        int before = toasts();
        pickAndCrop(app, "blank.png");
        until(() -> toasts() > before);
        assertEquals("Unreadable Equation", ShadowToast.getTextOfLatestToast());

        // Not the service's JSON.
        System.setProperty("mathpix.api.url", canned(200, "<html>busy</html>"));
        int garbage = toasts();
        // back leaves the screen that the previous pick ended on before the next pick starts.
        pickAndCrop(app.step("back"), "equation.png");
        until(() -> toasts() > garbage);
        assertEquals("Unreadable Equation", ShadowToast.getTextOfLatestToast());

        // A server error.
        canned(500, "{\"error\":\"internal\"}");
        int failed = toasts();
        pickAndCrop(app.step("back"), "equation.png");
        until(() -> toasts() > failed);
        // A server error gets a message different from unreadable text, and the app stays on the
        // processing screen.
        assertEquals("Failed to process the image", ShadowToast.getTextOfLatestToast());
        assertEquals(ImageProcessingFragment.class, app.fragment().getClass());
        // None of the three outcomes saves a row.
        assertTrue(saved().isEmpty());
    }

    /** A content provider that has no stream for any Uri (ContentResolver.openInputStream then answers null). */
    public static class NoStreamProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) { return null; }
        @Override public Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void imageThatCannotBeSentOrReadShowsAnErrorAndLeavesTheScreenFree() throws Exception {
        // The recognition service can't be reached: the error, and the screen is no longer busy.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("mathpix.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/v3/text");
        }
        AppHost app = cameraScreen();
        int before = toasts();
        pickAndCrop(app, "equation.png");
        until(() -> toasts() > before);
        assertEquals("Failed to process the image", ShadowToast.getTextOfLatestToast());
        assertTrue(!((ImageProcessingFragment) app.fragment()).isProcessing);

        // The cropper answers a Uri its provider has no stream for. The read loop never ends on a null stream, and a
        // busy main thread can't be interrupted: a minute later the run is ended with the main thread's stack.
        Thread main = Thread.currentThread();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                // An interrupt means the steps finished in time, and the watchdog exits without
                // acting.
                return;
            }
            // Written to the process's own error stream: the test's System.err would be lost in the halt.
            java.io.PrintStream err = new java.io.PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.err), true);
            err.println("main thread stuck:");
            for (StackTraceElement frame : main.getStackTrace()) err.println("  at " + frame);
            // halt(1) ends the JVM at once without running shutdown hooks, so a stuck main thread
            // can't keep the run alive.
            Runtime.getRuntime().halt(1);
        });
        watchdog.start();
        // Registers the provider under the authority test.nostream, the same authority as the Uri
        // handed back below.
        org.robolectric.Robolectric.setupContentProvider(NoStreamProvider.class, "test.nostream");
        app.step("back").step("tap:gallery_btn").step("pick:" + AiMathTest.class.getResource("/ai/equation.png").getPath());
        // The gallery pick started the cropper for a result; its request intent is taken so that
        // the result below can answer it.
        android.content.Intent asked = shadowOf(app.activity()).getNextStartedActivityForResult().intent;
        android.graphics.Rect whole = new android.graphics.Rect(0, 0, 10, 10);
        // RESULT_OK with the cropper's result extra sends the app down its crop path, which opens
        // the no-stream Uri.
        shadowOf(app.activity()).receiveResult(asked, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra(
                com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT, new com.canhub.cropper.CropImage.ActivityResult(null,
                        android.net.Uri.parse("content://test.nostream/cropped.png"), null, new float[8], whole, 0, whole, 1)));
        // The watchdog is interrupted only after this wait returns, so a hang inside the step ends
        // in the halt.
        app.waitFor(1);
        watchdog.interrupt();
        assertEquals(ImageProcessingFragment.class, app.fragment().getClass());
        // The null stream ends in this toast, and the analysing message never appears.
        assertEquals("Cropped image is null", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen(), !shows(app, "The AI is analyzing your expression"));
    }

    @Test
    public void solutionWithoutAnAnswerTimesOutToTheRetryDialog() throws Exception {
        // Recognition still goes to the local server from servers(); only the chat base points at
        // a closed port.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("openai.api.base", "http://127.0.0.1:" + closed.getLocalPort() + "/v1/"); // no chat service answers
        }
        AppHost app = pickAndCrop(cameraScreen(), "equation.png");
        // Only the fragment type is awaited, since no chat answer will ever come.
        until(() -> app.fragment() instanceof SolutionFragment);
        assertTrue(shows(app, "The AI is analyzing your expression"));

        // After waitFor(16) the timeout has already fired, and the error text has replaced the
        // analysing message.
        app.waitFor(16);
        assertTrue(app.screen(), shows(app, "error_dis_tv: Something went wrong while processing your expression. Please try again."));
        assertTrue(!shows(app, "The AI is analyzing your expression"));

        // Retry brings back the analysing text and hides the error at once, without waiting.
        app.step("tap:mtb_retryError");
        assertTrue(shows(app, "The AI is analyzing your expression"));
        assertTrue(!shows(app, "error_title_tv"));
        // The row is saved even though no solution ever arrived, so saving does not wait on the
        // chat answer.
        until(() -> saved().equals(List.of("2X+3=7")));
    }
}
