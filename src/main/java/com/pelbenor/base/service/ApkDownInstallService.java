/*
 * Runs one background thread per start command. The thread downloads the file over a fresh OkHttp
 * client into the app's download directory, or into the cache directory when that is unavailable,
 * and then starts the package installer. Every event carries the class name as its tag.
 */
package com.pelbenor.base.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.pelbenor.base.bean.ProgressMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK given in the "apkUrl" extra and opens the installer. Progress goes out as
 * ProgressMessage events: "show" at the start, "update" with 0..100, then "complete" or "failed".
 */
public class ApkDownInstallService extends Service {

    private static final String TAG = "ApkDownInstallService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String apkUrl = intent.getStringExtra("apkUrl");
        new Thread(() -> {
            post("show", 0);
            File apk = null;
            // Any failure, such as a reply outside 2xx or a write error, posts "failed" and leaves
            // apk null, so no install follows.
            try {
                apk = download(apkUrl);
            } catch (Exception e) {
                post("failed", 0);
            }
            if (apk != null) {
                post("complete", 100);
                install(apk);
            }
            // stopSelf with this id is ignored if a newer start has arrived, so each thread ends
            // only its own request.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private File download(String apkUrl) throws Exception {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        // The same file name is used every time, so a new download overwrites the last one.
        File apk = new File(dir, "update.apk");
        Request request = new Request.Builder().url(apkUrl).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length; progress then stays 0 and only
            // one update is posted.
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // For example, with a 1,000,000-byte file, the first 8192-byte read gives
                    // 819200 / 1000000 = 0 percent; the product is computed as a long, so large
                    // files do not overflow.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posting only on a change limits the updates to at most 101 per download.
                    if (progress != last) {
                        last = progress;
                        post("update", progress);
                    }
                }
            }
        }
        return apk;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // A Service is not an Activity, so the installer has to start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void post(String msg, int progress) {
        EventBus.getDefault().post(new ProgressMessage(TAG, msg, progress));
    }
}
