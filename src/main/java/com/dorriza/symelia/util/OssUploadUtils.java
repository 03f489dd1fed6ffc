/*
 * Uploads one local file to an object store with a signed PUT that uses temporary credentials.
 * upload picks a random object name, then builds an HMAC-SHA1 signature on a new thread. The
 * signature covers the verb, the content type, the date, the token header and the bucket path. The
 * thread sends the request with a fresh OkHttpClient and posts the outcome to the main thread
 * through a Handler. Nothing is reported while the transfer runs: onProgress gets 1 only right
 * before onSuccess.
 */
package com.dorriza.symelia.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file to the object store (PUT ENDPOINT/BUCKEDNAME/objectName with the STS token)
 * on a background thread. The listener is called on the main thread.
 */
public class OssUploadUtils {

    public interface OnUploadListener {
        void onProgress(float progress);

        void onSuccess(String objectName);

        void onFailure();
    }

    public static void upload(Context context, final String accessKeyId, final String accessKeySecret, final String securityToken,
                              final String localPath, final OnUploadListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        int dot = localPath.lastIndexOf('.');
        // For "/cache/img123.jpg" the name is "images/", then the 32 hex digits of a UUID with its
        // dashes removed, then ".jpg". A path without a dot gets no extension.
        final String objectName = "images/" + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? localPath.substring(dot) : "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    // The date must use English day and month names in GMT, which is why Locale.US
                    // and the GMT zone are set. The same string goes into both the signature and
                    // the Date header, so the two agree.
                    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String date = format.format(new Date());
                    // The line order is fixed by the signing scheme. The empty second line and the
                    // image/jpeg line must match the request as it is sent: it has no header for
                    // that slot and an image/jpeg body. If the token or the path differs from the
                    // URL and the header, the server rejects the signature.
                    String stringToSign = "PUT\n\nimage/jpeg\n" + date + "\n"
                            + "x-oss-security-token:" + securityToken + "\n"
                            + "/" + Constants.BUCKEDNAME + "/" + objectName;
                    Mac mac = Mac.getInstance("HmacSHA1");
                    mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
                    String signature = Base64.encodeToString(mac.doFinal(stringToSign.getBytes("UTF-8")), Base64.NO_WRAP);
                    Request request = new Request.Builder()
                            .url(Constants.ENDPOINT + "/" + Constants.BUCKEDNAME + "/" + objectName)
                            .header("Date", date)
                            .header("Authorization", "OSS " + accessKeyId + ":" + signature)
                            .header("x-oss-security-token", securityToken)
                            .put(RequestBody.create(MediaType.parse("image/jpeg"), new File(localPath)))
                            .build();
                    // execute blocks, which is why this runs off the main thread. Any exception,
                    // such as a missing file or a network error, leaves ok false and ends in
                    // onFailure.
                    Response response = new OkHttpClient().newCall(request).execute();
                    ok = response.isSuccessful();
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean success = ok;
                // The callbacks run on the main looper, so the listener may update views directly.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onProgress(1f);
                            listener.onSuccess(objectName);
                        } else {
                            listener.onFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
