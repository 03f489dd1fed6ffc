/*
 * Chat message content for a product card, built two ways. The Product constructor fills it for
 * sending. The byte-array constructor decodes a received payload. encode writes the same five JSON
 * keys that the byte constructor reads back, so key names must match on both sides.
 */
package com.dorriza.symelia.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.imlib.model.MessageContent;

/**
 * Chat message carrying a product card: name, a rent and deposit line, cover and ids. Encoded as JSON.
 */
public class MsgProduct extends MessageContent {
    /**
     * UTF-8 is used for both encoding and decoding, so Chinese text in the fields survives the
     * round trip.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private String productName;
    private String allContext;
    private String coverURL;
    private long userId;
    private long productId;

    public MsgProduct(Product product, long userId) {
        this.productName = product.name;
        // The rent and deposit line is composed once at send time, and receivers only read the
        // finished string. Product changes made after this point are not reflected.
        this.allContext = "租金" + product.getRental() + " 押金" + product.getDeposit();
        this.coverURL = product.getImage();
        this.userId = userId;
        this.productId = product.id;
    }

    /**
     * On malformed JSON the exception is only printed, and the fields keep Java defaults: null
     * strings and 0 ids. A missing key gives an empty string or 0 through the opt getters.
     */
    public MsgProduct(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, UTF8));
            productName = json.optString("productName");
            allContext = json.optString("allContext");
            coverURL = json.optString("coverURL");
            userId = json.optLong("userId");
            productId = json.optLong("productId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("productName", productName);
            json.put("allContext", allContext);
            json.put("coverURL", coverURL);
            json.put("userId", userId);
            json.put("productId", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A put that failed is skipped, and whatever keys were added are still sent.
        return json.toString().getBytes(UTF8);
    }

    public String getProductName() {
        return productName;
    }

    public String getAllContext() {
        return allContext;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public long getUserId() {
        return userId;
    }

    public long getProductId() {
        return productId;
    }
}
