package com.cynovex.hall.vivo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cynovex.hall.sdk.SdkFacade;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vivo.unionsdk.open.StandInControl;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel's jobs, as the game drives them: messages into SdkFacade, with MainActivity joining it to VivoSdkImp.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoSdkImpTest {
    /**
     * Every message the game listener got, parsed, in arrival order.
     */
    private final List<JsonObject> received = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void start() {
        StandInControl.reset(-2, null);
        // The listener is set before anything is sent, so answers to post_init would also be
        // captured.
        SdkFacade.setGameListener(json -> received.add(JsonParser.parseString(json).getAsJsonObject()));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This first send needs the activity built, because sendToSdk calls the SdkImp that the
        // activity joined to the facade.
        send("{'action':'post_init','channel':{'app_id':'a1','app_key':'k1','cp_id':'c1'}}");
    }

    private void send(String message) {
        // Single quotes make the messages readable without escapes, so no value here may contain
        // an apostrophe.
        SdkFacade.sendToSdk(message.replace('\'', '"'));
    }

    /**
     * Scans every message and keeps the latest with that action, or null when there is none.
     */
    private JsonObject last(String action) {
        JsonObject found = null;
        for (JsonObject message : received) {
            if (message.get("action").getAsString().equals(action)) {
                found = message;
            }
        }
        return found;
    }

    private String pay() {
        send("{'action':'pay','payload':{'order_id':'o1','ext':'','price':600,'product_name':'gem','product_desc':'gems'}}");
        // Returned as a string, so tests can look for the outer and raw "code" values with
        // contains.
        return last("on_pay_result").toString();
    }

    @Test
    public void loginAnswersTheGameAsJson() {
        assertEquals("a1", StandInControl.appId());
        send("{'action':'login'}");
        JsonObject first = last("on_login_result");
        assertEquals("channel", first.get("module").getAsString());
        assertEquals(0, first.get("code").getAsInt());
        assertEquals(-1, first.getAsJsonObject("raw").get("adult").getAsInt());
        send("{'action':'login'}");
        JsonObject second = last("on_login_result").getAsJsonObject("raw");
        assertEquals(first.getAsJsonObject("raw").get("uid"), second.get("uid"));
        assertFalse(first.getAsJsonObject("raw").get("token").equals(second.get("token")));
    }

    @Test
    public void adultFollowsTheRealNameAge() {
        // Age 18 gives adult 1 and age 17 gives 0, so 18 is the threshold.
        StandInControl.reset(-2, 18);
        send("{'action':'login'}");
        assertEquals(1, last("on_login_result").getAsJsonObject("raw").get("adult").getAsInt());
        StandInControl.reset(-2, 17);
        send("{'action':'login'}");
        assertEquals(0, last("on_login_result").getAsJsonObject("raw").get("adult").getAsInt());
    }

    @Test
    public void unknownActionAnswersNothing() {
        send("{'action':'nope'}");
        // Empty even though start sent post_init, so post_init must answer nothing either.
        assertTrue(received.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("HALL2020").get(0).msg.contains("nope"));
    }

    @Test
    public void roleDataReachesTheSdkWithDefaults() {
        send("{'action':'submit_role_data','user_id':7,'level':30,'name':'Ann','server_id':'s2','server_name':'East'}");
        assertEquals("7|30|Ann|s2|East", StandInControl.roleInfo());
        send("{'action':'submit_role_data'}");
        // Missing keys fall back to user 0, level 1, an empty name, and server id and name 1.
        assertEquals("0|1||1|1", StandInControl.roleInfo());
    }

    @Test
    public void unpaidOrderComesBackSigned() {
        JsonObject answer = JsonParser.parseString(pay()).getAsJsonObject();
        // Unpaid (-2) reaches the game as code 1, with the SDK's own code kept in raw.
        assertEquals(1, answer.get("code").getAsInt());
        JsonObject raw = answer.getAsJsonObject("raw");
        assertEquals(-2, raw.get("code").getAsInt());
        assertEquals("o1", raw.get("cpOrderNumber").getAsString());
        assertEquals("600", raw.get("orderAmount").getAsString());
        // md5 of "appId=a1&balance=0&cpOrderNumber=o1&level=0&orderAmount=600&productDesc=gems&productName=gem&vip=0&" + md5("k1"), by md5sum
        assertEquals("ae113dbc4f6582a2d6bd78d4562f1005", raw.get("signature").getAsString());
    }

    @Test
    public void payResultsMapToGameCodes() {
        StandInControl.reset(0, null);
        assertTrue(pay().contains("\"code\":0"));
        // A paid order is expected to be reported complete at once.
        assertEquals(1, StandInControl.reportedOrders().size());
        StandInControl.reset(-1, null);
        assertTrue(pay().contains("\"code\":2"));
        StandInControl.reset(-100, null);
        String unknown = pay();
        assertTrue(unknown.contains("\"code\":1") && unknown.contains("\"code\":-100") && unknown.contains("msg"));
        // Each reset clears the list, so this covers only the -100 payment.
        assertTrue(StandInControl.reportedOrders().isEmpty());
    }

    private String unfinishedOrder() {
        StandInControl.reset(0, null);
        String[] transNo = new String[1];
        // Calls payV2 directly, bypassing VivoSdkImp, so the paid order is stored as unfinished
        // and never reported.
        VivoUnionSDK.payV2(activity, new VivoPayInfo.Builder().setCpOrderNo("o9").setOrderAmount("100").build(),
                (code, info) -> transNo[0] = info.getTransNo());
        return transNo[0];
    }

    @Test
    public void missedOrderReachesTheGameAtLogin() {
        String transNo = unfinishedOrder();
        send("{'action':'login'}");
        JsonObject missed = last("on_miss_order");
        assertEquals("vivo", missed.get("module").getAsString());
        // The orders arrive as a JSON string inside raw, so they are parsed a second time.
        JsonArray orders = JsonParser.parseString(missed.getAsJsonObject("raw").get("orders").getAsString()).getAsJsonArray();
        assertEquals(transNo, orders.get(0).getAsJsonObject().get("transNo").getAsString());
        assertEquals("o9", orders.get(0).getAsJsonObject().get("cpOrderNumber").getAsString());
    }

    @Test
    public void consumedOrdersAreReportedComplete() {
        String transNo = unfinishedOrder();
        send("{'action':'invoke','method':'consume_order','orders':['" + transNo + "']}");
        assertEquals(0, last("on_consume_result").get("code").getAsInt());
        assertEquals(List.of(transNo), StandInControl.reportedOrders());
        send("{'action':'login'}");
        assertNull(last("on_miss_order"));
    }

    @Test
    public void exitFinishesTheActivity() {
        send("{'action':'exit'}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textShareOpensTheShareSheet() {
        send("{'action':'share','provider':'android','type':'text','payload':{'text':'hi','title':'t'}}");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // IntentShare puts the ACTION_SEND intent inside the chooser as EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("hi", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherSharesStartNothing() {
        send("{'action':'share','provider':'android','type':'video','payload':{}}");
        send("{'action':'share','provider':'qq','type':'text','payload':{'text':'hi'}}");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An unsupported type and a non-android provider each log once under HALL2020 and start no
        // activity.
        assertEquals(2, ShadowLog.getLogsForTag("HALL2020").size());
    }
}
