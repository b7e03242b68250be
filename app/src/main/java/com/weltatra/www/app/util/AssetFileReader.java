/*
 * Reads an asset text file into one string, joining its lines with no separator between them.
 */
package com.weltatra.www.app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetFileReader {

    public String readAssetFile(Context cxt, String filepath) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager mAssetManager = cxt.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(mAssetManager.open(filepath)));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // On an IOException the text read so far is returned, which is an empty string if
            // opening the asset failed.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
