// Stand-in for RongCloud's io.rong.message.RichContentMessage: a rich text body.
package io.rong.message;

import java.nio.charset.Charset;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private final String content;

    public RichContentMessage(byte[] data) {
        super(data);
        content = new String(data, Charset.forName("UTF-8"));
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        // Bytes are bare UTF-8 text, not RongCloud's JSON.
        return content.getBytes(Charset.forName("UTF-8"));
    }
}
