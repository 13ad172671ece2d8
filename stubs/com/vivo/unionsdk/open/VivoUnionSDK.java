// Stand-in for vivo's union SDK (the client of vivo's sign-in, billing and order service), which no registry serves: just what VivoSdkImp calls.
// No vivo account, real-name or billing service is here: login signs in a local account, payV2 takes no payment
// and answers unpaid, exit confirms at once.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VivoUnionSDK {
    /** Answer of payV2 when nothing is paid; only tests set it to 0 (paid), -1 (cancelled) or -100 (unknown). */
    static final int PAY_FAILED = -2;
    static int payResult = PAY_FAILED;
    /** Age of the real-name record; none unless a test gives one. */
    static Integer realNameAge;

    private static final String ACCOUNT_ID = UUID.randomUUID().toString().replace("-", "");
    static String appId;
    static boolean debug;
    static MissOrderEventHandler missOrderEventHandler;
    static VivoAccountCallback accountCallback;
    static VivoRoleInfo roleInfo;
    static final Map<String, OrderResultInfo> unfinishedOrders = new LinkedHashMap<>();
    static final List<String> reportedOrders = new ArrayList<>();

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
        Log.i("VivoUnionSDK", "initSdk appId=" + appId + " debug=" + debug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        accountCallback.onVivoAccountLogin(ACCOUNT_ID, ACCOUNT_ID, UUID.randomUUID().toString());
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (realNameAge == null) {
            callback.onGetRealNameInfoFailed();
        } else {
            callback.onGetRealNameInfoSucc(true, realNameAge);
        }
    }

    public static void queryMissOrderResult(String uid) {
        missOrderEventHandler.process(new ArrayList<>(unfinishedOrders.values()));
    }

    public static void reportRoleInfo(VivoRoleInfo info) {
        roleInfo = info;
        Log.i("VivoUnionSDK", "reportRoleInfo " + info.roleId + " " + info.roleLevel + " " + info.roleName + " " + info.serviceAreaId + " " + info.serviceAreaName);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        OrderResultInfo order = new OrderResultInfo(UUID.randomUUID().toString().replace("-", ""),
                payInfo.fields.get("cpOrderNo"), payInfo.fields.get("orderAmount"), payResult);
        if (payResult == 0) {
            unfinishedOrders.put(order.getTransNo(), order);
        }
        callback.onVivoPayResult(payResult, order);
    }

    public static void reportOrderComplete(List<String> transNos, boolean isMissOrder) {
        for (String transNo : transNos) {
            unfinishedOrders.remove(transNo);
            reportedOrders.add(transNo);
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }
}
