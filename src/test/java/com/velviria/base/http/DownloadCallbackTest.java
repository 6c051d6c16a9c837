/*
 * Runs DownloadCallback as an OkHttp callback against URLs that cannot give a file, and checks
 * that its listener hears exactly one error and nothing else. download wires the callback's path,
 * outer client and listener by hand, enqueues the request on a new OkHttpClient and pumps the main
 * looper until the listener records a call. tearDown stops StandInServer, which only the second
 * test starts.
 */
package com.velviria.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadCallbackTest {

    /**
     * A CopyOnWriteArrayList, because listener calls may arrive on OkHttp's threads while the test
     * thread reads the list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Starts a download of url to a file and returns once the listener has been told something. */
    private void download(String url) throws Exception {
        DownloadCallback callback = new DownloadCallback();
        // Both tests write to the same file name in the app's cache directory.
        callback.path = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "download.bin").getPath();
        callback.outer = MMCHttpClient.getInstance(ApplicationProvider.getApplicationContext());
        callback.listener = new MMCHttpClient.OnDownloadListener() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onProgress(int progress) {
                calls.add("progress");
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }

            @Override
            public void onError() {
                calls.add("error");
            }
        };
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(callback);
        // Each turn idles the main looper and sleeps 20 ms, for up to 250 turns or about 5
        // seconds, so listener calls posted to the main thread can run. The loop stops at the
        // first recorded call.
        for (int i = 0; i < 250 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails if no listener call arrived within those turns.
        assertTrue(!calls.isEmpty());
    }

    /** No server listens on the port, so the connection fails and the listener hears of an error. */
    @Test
    public void aDownloadThatCannotConnectIsReportedAsAnError() throws Exception {
        int port;
        // Binding port 0 gives a free port. The socket is closed at once, so nothing is listening
        // there when the download connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        download("http://127.0.0.1:" + port + "/file.bin");
        // Comparing with a single-element list also proves that no start or progress call came
        // before the error.
        assertEquals(Collections.singletonList("error"), calls);
    }

    /** The server answers 404, so nothing is downloaded and the listener hears of an error. */
    @Test
    public void aDownloadTheServerRefusesIsReportedAsAnError() throws Exception {
        download(StandInServer.start(0) + "/no-such-file.bin");
        assertEquals(Collections.singletonList("error"), calls);
    }
}
