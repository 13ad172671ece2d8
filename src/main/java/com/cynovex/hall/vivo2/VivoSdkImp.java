/*
 * Bridges the game's JSON requests to the vivo union SDK and reports results back as SdkMessage
 * objects through SdkFacade.sendToGame. postInit must run first: it reads the channel keys, starts
 * the SDK on the UI thread and registers the account and missed-order callbacks. A login fills
 * mu_id and submitRoleData fills name and server_name. pay reads those three together with app_id
 * and app_key to build and sign an order. Missed orders arrive asynchronously in process, and the
 * game acknowledges them later through invoke with consume_order.
 */
package com.cynovex.hall.vivo2;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynovex.hall.models.messages.SdkMessage;
import com.cynovex.hall.sdk.IntentShare;
import com.cynovex.hall.sdk.SdkFacade;
import com.cynovex.hall.sdk.SdkImp;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements MissOrderEventHandler so that postInit can register this instance to receive missed
 * orders in process.
 */
public class VivoSdkImp extends SdkImp implements MissOrderEventHandler {

    /**
     * Serves both as the key of the channel settings in the init payload and as the channel name
     * on login and pay messages; miss-order and consume messages use "vivo" instead.
     */
    private static final String CHANNEL = "channel";
    private String cp_id;
    private String app_id;
    private String app_key;
    /**
     * Holds the uid from the latest vivo login; it stays null until onVivoAccountLogin runs, and
     * pay passes it as the external uid.
     */
    private String mu_id;
    /**
     * Holds the role name and server name from the latest submitRoleData; both start empty, so a
     * payment made before any role report signs and sends empty strings.
     */
    private String name = "";
    private String server_name = "";

    @Override
    public void postInit(JsonObject payload) {
        super.postInit(payload);

        // If app_id, app_key or cp_id is missing, raw.get returns null and getAsString throws, so
        // init fails before the SDK is touched; debug is optional and defaults to false.
        JsonObject raw = payload.getAsJsonObject(CHANNEL);
        app_id = raw.get("app_id").getAsString();
        app_key = raw.get("app_key").getAsString();
        cp_id = raw.get("cp_id").getAsString();
        final boolean is_debug = raw.get("debug") != null && raw.get("debug").getAsBoolean();

        // SDK init and callback registration are posted to the UI thread; the account callback
        // registered here is the only path by which login results reach the game.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 游戏初始化接入vivo SDK的初始化代码
                VivoUnionSDK.initSdk(activity, app_id, is_debug);
                // 为游戏注册vivo SDK的异常订单处理回调，异步回调MissOrderEventHandler。
                VivoUnionSDK.registerMissOrderEventHandler(activity, VivoSdkImp.this);

                VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
                    @Override
                    public void onVivoAccountLogin(String openId, String uid, String token) {
                        // Stored first so that any later pay call can pass it as the external uid.
                        mu_id = uid;
                        final SdkMessage msg = new SdkMessage(CHANNEL, "on_login_result");
                        msg.code = 0;
                        msg.raw = new JsonObject();
                        msg.raw.addProperty("uid", uid);
                        msg.raw.addProperty("token", token);
                        // A one-element array lets the anonymous callback write to a local the
                        // enclosing method declared; it starts at -1, meaning unknown.
                        final int[] adult = new int[]{-1};
                        // The login message is held back until the real-name query answers; each
                        // of the two branches adds adult and sends the message once.
                        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
                            @Override
                            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                                // Only a verified real name sets adult: age 18 gives 1 and age 17
                                // gives 0, while an unverified account keeps -1.
                                if (isRealName) {
                                    adult[0] = age >= 18 ? 1 : 0;
                                }
                                msg.raw.addProperty("adult", adult[0]);
                                SdkFacade.sendToGame(msg);
                            }

                            @Override
                            public void onGetRealNameInfoFailed() {
                                msg.raw.addProperty("adult", -1);
                                SdkFacade.sendToGame(msg);
                            }
                        });
                        // 用登录返回的uid查询漏单
                        VivoUnionSDK.queryMissOrderResult(uid);
                    }

                    @Override
                    public void onVivoAccountLoginCancel() {
                        // Cancellation is reported with code 2 and no raw payload, while a
                        // successful login uses code 0.
                        SdkMessage message = new SdkMessage(CHANNEL, "on_login_result");
                        message.code = 2;
                        SdkFacade.sendToGame(message);
                    }

                    @Override
                    public void onVivoAccountLogout(int i) {
                    }
                });
            }
        });
    }

    @Override
    public void submitRoleData(JsonObject payload) {
        super.submitRoleData(payload);
        // Each missing field falls back to a default: user id 0, level 1, an empty name, and "1"
        // for both server id and server name; the numbers are turned into strings for
        // VivoRoleInfo.
        int user_id = payload.get("user_id") == null ? 0 : payload.get("user_id").getAsInt();
        int level = payload.get("level") == null ? 1 : payload.get("level").getAsInt();
        // name and server_name are kept in fields because pay signs and sends them; the other
        // values are used only for this report.
        name = payload.get("name") == null ? "" : payload.get("name").getAsString();
        String server_id = payload.get("server_id") == null ? "1" : payload.get("server_id").getAsString();
        server_name = payload.get("server_name") == null ? "1" : payload.get("server_name").getAsString();
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(String.valueOf(user_id), String.valueOf(level), name, server_id, server_name));
    }

    @Override
    public void share(JsonObject payload) {
        // provider and type are required here, because get returns null when either is missing.
        String platform = payload.get("provider").getAsString();
        String type = payload.get("type").getAsString();
        JsonObject data = payload.getAsJsonObject("payload");

        // Only the "android" provider is handled, by IntentShare; any other provider is logged and
        // the game gets no reply.
        switch (platform) {
            case "android":
                IntentShare.share(activity, type, data);
                break;
            default:
                Log.e("HALL2020", "不支持的分享渠道：" + platform);
                break;
        }
    }

    @Override
    public void login(JsonObject payload) {
        super.login(payload);
        // The result comes back asynchronously through the account callback registered in
        // postInit, not from this call.
        VivoUnionSDK.login(activity);
    }

    @Override
    public void exit(JsonObject payload) {
        // Only confirmation closes the game, finishing this activity and those below it in the
        // task; cancelling sends nothing to the game.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                // 退出游戏
                activity.finishAffinity();
            }
        });
    }

    @Override
    public void pay(JsonObject payload) {
        super.pay(payload);

        // super.pay receives the outer payload; from here on the order fields are read from its
        // nested "payload" object, where order_id and price are required.
        payload = payload.getAsJsonObject("payload");
        // cp系统的订单号
        final String order_id = payload.get("order_id").getAsString();
        // cp透传信息
        final String ext = payload.get("ext") == null ? "" : payload.get("ext").getAsString();
        // 支付回调地址
        final String callback_url = payload.get("callback_url") == null ? null : payload.get("callback_url").getAsString();
        // 订单金额
        final String price = String.valueOf(payload.get("price").getAsInt());
        // 商品名
        final String product_name = payload.get("product_name") == null ? "" : payload.get("product_name").getAsString();
        // 商品描述
        final String product_desc = payload.get("product_desc") == null ? "神奇的宝贝" : payload.get("product_desc").getAsString();

        // 用于计算vivo支付签名的参数
        HashMap<String, String> params = new HashMap<>();
        // These values must match what the VivoPayInfo builder below receives, because the
        // signature computed from them travels with those fields; price is sent as the integer's
        // text, so 600 becomes "600".
        params.put("appId", app_id);
        params.put("cpOrderNumber", order_id);
        params.put("extInfo", ext);
        params.put("notifyUrl", callback_url);
        params.put("orderAmount", price);
        params.put("productDesc", product_desc);
        params.put("productName", product_name);
        params.put("balance", "0");
        params.put("vip", "0");
        params.put("level", "0");
        params.put("party", "");
        params.put("roleId", "");
        params.put("roleName", name);
        params.put("serverName", server_name);
        final String signature = VivoSignUtils.getVivoSign(params, app_key);
        // Unlike the signed map, the builder also receives mu_id as the external uid, which is
        // null if no login has happened in this instance.
        VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder()
                .setAppId(app_id) // 游戏app_id
                .setCpOrderNo(order_id) // 订单唯一标识
                .setExtInfo(ext) // 应用透传字段
                .setNotifyUrl(callback_url) // 支付结果回调地址
                .setOrderAmount(price) // 商品的总价格
                .setProductDesc(product_desc) // 商品的描述信息
                .setProductName(product_name) // 商品名称
                .setBalance("0") // 用户余额
                .setVipLevel("0") // 用户vip级别
                .setRoleLevel("0") // 用户角色等级
                .setParty("") // 用户帮派
                .setRoleId("") // 用户id
                .setRoleName(name) // 用户游戏内角色名
                .setServerName(server_name) // 角色所在服务器区名
                .setVivoSignature(signature) // vivo支付signature
                .setExtUid(mu_id) // 登录返回的uid
                .build();
        // The vivo result code is mapped to the game's code: 0 gives 0, -1 gives 2, and -100 or
        // any other value gives 1 with the vivo code attached in raw.
        VivoUnionSDK.payV2(activity, vivoPayInfo, new VivoPayCallback() {
            @Override
            public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
                SdkMessage message = new SdkMessage(CHANNEL, "on_pay_result");
                message.raw = new JsonObject();
                // On success the vivo transaction number is reported as complete with the flag
                // false, and the game gets code 0 with an empty raw object.
                if (resultCode == 0) {
                    message.code = 0;
                    List<String> transNos = new ArrayList<>();
                    transNos.add(orderResultInfo.getTransNo());
                    VivoUnionSDK.reportOrderComplete(transNos, false); //向vivo服务器上报支付成功消息
                    SdkFacade.sendToGame(message);
                } else if (resultCode == -1) {
                    message.code = 2;
                    SdkFacade.sendToGame(message);
                } else if (resultCode == -100) {
                    message.code = 1;
                    message.raw.addProperty("code", resultCode);
                    message.raw.addProperty("msg", "未知订单，请查询订单");
                    SdkFacade.sendToGame(message);
                } else {
                    // Any other failure echoes every signed field plus the signature and mu_id, so
                    // the game can rebuild and check the request.
                    message.code = 1;
                    message.raw.addProperty("code", resultCode);
                    //游戏调起支付时传递给vivo SDK的数据,如需校验,请原样返回
                    message.raw.addProperty("appId", app_id);
                    message.raw.addProperty("cpOrderNumber", order_id);
                    message.raw.addProperty("extInfo", ext);
                    message.raw.addProperty("notifyUrl", callback_url);
                    message.raw.addProperty("orderAmount", price);
                    message.raw.addProperty("productDesc", product_desc);
                    message.raw.addProperty("productName", product_name);
                    message.raw.addProperty("balance", "0");
                    message.raw.addProperty("vip", "0");
                    message.raw.addProperty("level", "0");
                    message.raw.addProperty("party", "");
                    message.raw.addProperty("roleId", "");
                    message.raw.addProperty("roleName", name);
                    message.raw.addProperty("serverName", server_name);
                    message.raw.addProperty("signature", signature);
                    message.raw.addProperty("mu_id", mu_id);
                    SdkFacade.sendToGame(message);
                }
            }
        });
    }

    /**
     * 补单处理，把异常订单信息转发给游戏
     *
     * @param orderResultInfoList 异常订单信息
     */
    @Override
    public void process(List<OrderResultInfo> orderResultInfoList) {
        // A null or empty list sends nothing; otherwise each order is copied field by field, and
        // orderStatus is added only when it is present.
        if (orderResultInfoList != null && !orderResultInfoList.isEmpty()) {
            JsonArray orders = new JsonArray();
            for (int i = 0; i < orderResultInfoList.size(); i++) {
                OrderResultInfo orderResultInfo = orderResultInfoList.get(i);
                JsonObject order = new JsonObject();
                order.addProperty("cpOrderNumber", orderResultInfo.getCpOrderNumber());
                order.addProperty("transNo", orderResultInfo.getTransNo());
                order.addProperty("productPrice", orderResultInfo.getProductPrice());
                order.addProperty("agreementNo", orderResultInfo.getAgreementNo());
                if (orderResultInfo.getOrderStatus() != null) {
                    order.addProperty("orderStatus", orderResultInfo.getOrderStatus().value());
                }
                order.addProperty("cpAgreementNo", orderResultInfo.getCpAgreementNo());
                order.addProperty("resultCode", orderResultInfo.getResultCode());
                orders.add(order);
            }
            // The array is sent as JSON text inside a string property rather than as a nested
            // array, so the game must parse it again.
            SdkMessage message = new SdkMessage("vivo", "on_miss_order");
            message.raw = new JsonObject();
            message.code = 0;
            message.raw.addProperty("orders", String.valueOf(orders));
            SdkFacade.sendToGame(message);
        }
    }

    @Override
    public void loadRewardVideo(JsonObject payload) {

    }

    @Override
    public void showRewardVideo(JsonObject payload) {

    }

    @Override
    public void invoke(JsonObject payload) {
        super.invoke(payload);
        String method = payload.get("method").getAsString();
        // Only consume_order is handled, and other methods do nothing beyond super.invoke. Each
        // entry of orders is read as a string and the whole list is reported complete with the
        // flag true. The reply always carries code 0.
        if (method.equals("consume_order")) {
            JsonArray orders = payload.getAsJsonArray("orders");
            List<String> data = new ArrayList<>();
            for (int i = 0; i < orders.size(); i++) {
                data.add(orders.get(i).getAsString());
            }
            VivoUnionSDK.reportOrderComplete(data, true);
            SdkMessage message = new SdkMessage("vivo", "on_consume_result");
            message.raw = new JsonObject();
            message.code = 0;
            message.raw.addProperty("msg", "补单完成");
            SdkFacade.sendToGame(message);
        }
    }
}
