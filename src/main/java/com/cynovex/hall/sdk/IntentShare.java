/*
 * Builds an ACTION_SEND intent from the share type and its JSON data, then opens it through the
 * system chooser. Only "text" and "image" start anything; any other type is logged and dropped.
 */
package com.cynovex.hall.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.gson.JsonObject;

/**
 * 用系统分享面板分享
 */
public class IntentShare {

    public static void share(Activity activity, String type, JsonObject data) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        switch (type) {
            case "text":
                intent.setType("text/plain");
                // A text share needs a "text" key, because get returns null and getAsString then
                // throws.
                intent.putExtra(Intent.EXTRA_TEXT, data.get("text").getAsString());
                // The title is optional: a missing key gives null here and skips EXTRA_SUBJECT.
                if (data.get("title") != null) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, data.get("title").getAsString());
                }
                break;
            case "image":
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(data.get("uri").getAsString()));
                break;
            default:
                Log.e("HALL2020", "不支持的分享类型：" + type);
                return;
        }
        // The chooser carries the send intent as its EXTRA_INTENT extra, which is what the tests
        // read back.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
