/*
 * Feeds hand-built HTTP 200 responses to AesJsonCallback.convertResponse and checks the Point it
 * returns. One body is an envelope whose "data" field holds the AES-encrypted JSON; the other is
 * the same kind of JSON sent as plain text.
 */
package com.wz.platform.base;

import static org.junit.Assert.assertEquals;

import com.lzy.okgo.model.Response;
import com.wz.platform.base.util.encrypt.AesJsonCallback;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import oms.mmc.util.MMCAES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesJsonCallbackTest {

    /**
     * Fields are filled by name from the JSON keys "x" and "name".
     */
    public static class Point {
        int x;
        String name;
    }

    private static okhttp3.Response respond(String body) {
        return new okhttp3.Response.Builder()
                .request(new Request.Builder().url("https://api.platform.example/algorithm/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("application/json")))
                .build();
    }

    /**
     * The anonymous subclass only fills in onSuccess. convertResponse is called directly, so no
     * request is ever sent.
     */
    private static Point convert(String body) throws Throwable {
        AesJsonCallback<Point> callback = new AesJsonCallback<Point>() {
            @Override
            public void onSuccess(Response<Point> response) {
            }
        };
        return callback.convertResponse(respond(body));
    }

    @Test
    public void decryptsTheDataFieldOrTakesAnAlreadyDecryptedBody() throws Throwable {
        // The cipher is made with MMCAES and the transform named here, so the callback's
        // decryption is expected to undo it and give back x 7 and name 甲子.
        String cipher = MMCAES.encrypt("AES/CBC/PKCS7Padding", "{\"x\":7,\"name\":\"甲子\"}");
        Point fromEnvelope = convert("{\"code\":200,\"data\":\"" + cipher + "\"}");
        assertEquals(7, fromEnvelope.x);
        assertEquals("甲子", fromEnvelope.name);

        Point plain = convert("{\"x\":3,\"name\":\"乙丑\"}");
        assertEquals(3, plain.x);
        assertEquals("乙丑", plain.name);
    }
}
