/*
 * Routes JSON messages from the game to the SdkImp given to setup, choosing the method by the
 * message's "action", and turns SdkMessage objects into JSON for the listener the game registered.
 * All state is static and shared by both directions. setup must run before the first sendToSdk, or
 * the null sdkImp throws. The listener can be set at any time; until it is, answers are dropped.
 */
package com.cynovex.hall.sdk;

import android.app.Activity;
import android.util.Log;

import com.cynovex.hall.models.messages.SdkMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 游戏与渠道SDK之间的桥
 */
public class SdkFacade {

    /**
     * 游戏收消息的接口（Unity用AndroidJavaProxy实现）
     */
    public interface GameListener {
        void onMessage(String json);
    }

    /**
     * Default Gson leaves null fields out, so a message with no raw body reaches the game without
     * a "raw" key.
     */
    private static final Gson gson = new Gson();
    private static SdkImp sdkImp;
    private static GameListener gameListener;

    public static void setup(Activity activity, SdkImp imp) {
        // The activity is stored in the implementation before it becomes current, so every
        // dispatched method sees it.
        imp.activity = activity;
        sdkImp = imp;
    }

    public static void setGameListener(GameListener listener) {
        gameListener = listener;
    }

    /**
     * 游戏发来的消息，action对应SdkImp的方法
     */
    public static void sendToSdk(String json) {
        // The text must be a JSON object with a string "action": anything else throws here or on
        // the next line.
        JsonObject payload = JsonParser.parseString(json).getAsJsonObject();
        String action = payload.get("action").getAsString();
        // Each case passes the whole payload, "action" included, so handlers read their own keys
        // from the top level.
        switch (action) {
            case "post_init":
                sdkImp.postInit(payload);
                break;
            case "submit_role_data":
                sdkImp.submitRoleData(payload);
                break;
            case "share":
                sdkImp.share(payload);
                break;
            case "login":
                sdkImp.login(payload);
                break;
            case "exit":
                sdkImp.exit(payload);
                break;
            case "pay":
                sdkImp.pay(payload);
                break;
            case "load_reward_video":
                sdkImp.loadRewardVideo(payload);
                break;
            case "show_reward_video":
                sdkImp.showRewardVideo(payload);
                break;
            case "invoke":
                sdkImp.invoke(payload);
                break;
            default:
                Log.e("HALL2020", "不支持的action：" + action);
                break;
        }
    }

    public static void sendToGame(SdkMessage message) {
        // With no listener registered, the message is discarded without an error.
        if (gameListener != null) {
            gameListener.onMessage(gson.toJson(message));
        }
    }
}
