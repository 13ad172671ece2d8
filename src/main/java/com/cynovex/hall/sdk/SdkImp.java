/*
 * Base for channel integrations: SdkFacade calls one method per game action with the full payload.
 * Every default body does nothing, so a subclass overrides only the actions it supports.
 */
package com.cynovex.hall.sdk;

import android.app.Activity;

import com.google.gson.JsonObject;

/**
 * 渠道SDK接入的基类，每个方法对应游戏消息的一个action
 */
public abstract class SdkImp {
    /**
     * Set by SdkFacade.setup; it stays null until then.
     */
    protected Activity activity;

    public void postInit(JsonObject payload) {
    }

    public void submitRoleData(JsonObject payload) {
    }

    public void share(JsonObject payload) {
    }

    public void login(JsonObject payload) {
    }

    public void exit(JsonObject payload) {
    }

    public void pay(JsonObject payload) {
    }

    public void loadRewardVideo(JsonObject payload) {
    }

    public void showRewardVideo(JsonObject payload) {
    }

    public void invoke(JsonObject payload) {
    }
}
