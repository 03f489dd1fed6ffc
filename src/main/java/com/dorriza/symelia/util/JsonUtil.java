/*
 * Parses a JSON text whose top level is an array into a Gson JsonArray.
 */
package com.dorriza.symelia.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

public class JsonUtil {

    /**
     * 方法名:getJSONArray
     * 方法描述:解析出json中的数组
     */
    public static JsonArray getJSONArray(String json) {
        JsonArray jsonArray= null;
        // An empty string returns null. A null argument throws on equals. Malformed text makes
        // parse throw, and a non-array top level makes getAsJsonArray throw.
        if (!json.equals("")) {
            JsonParser jsonParser =new JsonParser();
            if (!json.equals("")) {
                jsonArray = jsonParser.parse(json).getAsJsonArray();
                return jsonArray;
            } else {
                return jsonArray;
            }

        }
        return jsonArray;
    }
}
