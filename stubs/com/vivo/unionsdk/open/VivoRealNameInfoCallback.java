// Stand-in for vivo's union SDK (the client of vivo's sign-in, billing and order service), which no registry serves: just what VivoSdkImp calls.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);

    void onGetRealNameInfoFailed();
}
