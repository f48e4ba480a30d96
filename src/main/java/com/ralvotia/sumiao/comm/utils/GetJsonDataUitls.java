/*
 * Reads a whole asset file as text in the platform charset and joins its lines without line
 * breaks. On any error it prints the trace and returns whatever was read so far, which may be
 * empty.
 */
package com.ralvotia.sumiao.comm.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class GetJsonDataUitls {
    public static String getJson(Context context, String fileName) {
        StringBuilder str = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String line;
            while((line = bufReader.readLine()) != null){
                str.append(line);
            }
            bufReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str.toString();
    }

}
