// Test-only control of the union SDK stand-in: the one place that sets its answers and reads what it was given.
package com.vivo.unionsdk.open;

import java.util.List;

public class StandInControl {

    public static void reset(int payResult, Integer realNameAge) {
        VivoUnionSDK.payResult = payResult;
        VivoUnionSDK.realNameAge = realNameAge;
        VivoUnionSDK.unfinishedOrders.clear();
        VivoUnionSDK.reportedOrders.clear();
    }

    public static String appId() {
        return VivoUnionSDK.appId;
    }

    public static List<String> reportedOrders() {
        return VivoUnionSDK.reportedOrders;
    }

    public static String roleInfo() {
        VivoRoleInfo info = VivoUnionSDK.roleInfo;
        return String.join("|", info.roleId, info.roleLevel, info.roleName, info.serviceAreaId, info.serviceAreaName);
    }
}
