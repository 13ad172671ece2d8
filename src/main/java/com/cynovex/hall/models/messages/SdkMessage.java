/*
 * Carries the module, action, result code and optional JSON body that SdkFacade.sendToGame
 * serializes with Gson for the game.
 */
package com.cynovex.hall.models.messages;

import com.google.gson.JsonObject;

/**
 * 发给游戏的消息
 */
public class SdkMessage {
    public String module;
    public String action;
    public int code;
    public JsonObject raw;

    public SdkMessage(String module, String action) {
        this.module = module;
        this.action = action;
    }
}
