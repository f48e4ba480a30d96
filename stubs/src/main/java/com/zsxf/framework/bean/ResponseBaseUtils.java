// Stand-in for the com.zsxf.framework library (not served): reading the framework answers of the stand-in server.
package com.zsxf.framework.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public class ResponseBaseUtils {

    /**
     * The stand-in server sends the answer as plain JSON, so the body is already the real answer.
     * Applying this twice gives the same text.
     */
    public static String getRealResponse(String response) {
        return response;
    }

    /**
     * True when the answer is a JSON object whose "code" is 0 (as the string "0" or as a number).
     */
    public static boolean isSuccess(String response) {
        try {
            JsonElement root = JsonParser.parseString(response);
            if (!root.isJsonObject()) {
                return false;
            }
            JsonElement code = ((JsonObject) root).get("code");
            if (code == null || !code.isJsonPrimitive()) {
                return false;
            }
            JsonPrimitive p = code.getAsJsonPrimitive();
            if (p.isNumber()) {
                return p.getAsDouble() == 0;
            }
            return "0".equals(p.getAsString());
        } catch (Exception e) {
            return false;
        }
    }
}
