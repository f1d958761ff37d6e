package com.bralevex.action;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app under Robolectric the way a user's device would: runs the main looper while
 * network replies arrive on background threads, and starts the screens the app asks for.
 */
final class AppDriver {
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    Activity current() {
        return screens.get(screens.size() - 1).get();
    }

    /** Starts the manifest's launcher activity. */
    Activity launch() throws ClassNotFoundException {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        // As on a device: a screen that finished goes away once the next one is up.
        for (ActivityController<? extends Activity> earlier : screens) {
            if (earlier.get().isFinishing() && !earlier.get().isDestroyed()) {
                earlier.pause().stop().destroy();
            }
        }
        screens.add(c);
        idle(200);
        return c.get();
    }

    /** Runs the main looper for about the given time, letting background replies come in. */
    void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the app until the condition holds; false if it did not within the time. */
    boolean runUntil(BooleanSupplier condition, long millis) {
        for (long t = 0; t < millis; t += 100) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(100);
        }
        return condition.getAsBoolean();
    }

    /** Runs the app until the current screen asks for another screen, and returns its intent. */
    Intent nextScreen(long millis) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null, millis);
        return next[0];
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(current()).getNextStartedActivity();
        return intent != null ? intent
                : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** First start: accepts the terms on the splash, passes the guide and opens the main screen. */
    com.bralevex.action.entrance.activity.MainActivity firstStartToMainScreen() throws ClassNotFoundException {
        ((com.bralevex.action.entrance.activity.SplashActivity) launch()).getBinding().layoutAgreement.userAgree
                .performClick();
        nextScreen(20_000);
        Intent main = nextScreen(20_000);
        return (com.bralevex.action.entrance.activity.MainActivity) start(main);
    }

    /** Starts the backend stand-in on the app's port with its data file changed by the test. */
    static backend.BackendStandIn backendWith(java.util.function.Consumer<com.google.gson.JsonObject> change)
            throws IOException {
        java.nio.file.Path source = java.nio.file.Paths.get(backend.BackendStandIn.DEFAULT_DATA_FILE);
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                new String(java.nio.file.Files.readAllBytes(source), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject();
        change.accept(data);
        java.nio.file.Path file = java.nio.file.Files.createTempFile("data", ".json");
        java.nio.file.Files.write(file, data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return backend.BackendStandIn.start(18480, file);
    }

    /** Makes the logged-in user a member the way the equity-code screen does: redeems the data file's member code. */
    static void redeemMemberCode(backend.BackendStandIn backend) throws IOException {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/index/member/uesEquityCode").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", config.AppConfig.getToken());
        http.setDoOutput(true);
        http.getOutputStream().write("code=VIPGIFT2026".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (!new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                .contains("\"code\":1")) {
            throw new IOException("the member code was refused");
        }
    }

    /** Puts a file on the stand-in the way the app uploads one; returns the address it is served at. */
    static String upload(backend.BackendStandIn backend, String name, byte[] bytes) throws IOException {
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", name, okhttp3.RequestBody.create(bytes, null)).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.url() + "/index/upload/image").post(body).build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    /** Writes a PNG of the current screen into dir. */
    File screenshot(File dir, String name) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
