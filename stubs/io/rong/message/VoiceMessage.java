// Stand-in for RongCloud's io.rong.message.VoiceMessage: a voice body (its Uri).
package io.rong.message;

import android.net.Uri;

import java.nio.charset.Charset;

import io.rong.imlib.model.MessageContent;

public class VoiceMessage extends MessageContent {
    private final Uri uri;

    public VoiceMessage(byte[] data) {
        super(data);
        uri = Uri.parse(new String(data, Charset.forName("UTF-8")));
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public byte[] encode() {
        // Bytes are the bare UTF-8 Uri, not RongCloud's JSON.
        return uri.toString().getBytes(Charset.forName("UTF-8"));
    }
}
