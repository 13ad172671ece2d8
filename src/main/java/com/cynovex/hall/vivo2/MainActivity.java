/*
 * Runs the base hall activity setup, then registers this activity with a vivo SDK implementation
 * through SdkFacade.
 */
package com.cynovex.hall.vivo2;

import android.os.Bundle;

import com.cynovex.hall.sdk.SdkFacade;

public class MainActivity extends com.cynovex.hall.MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkFacade.setup(this, new VivoSdkImp());
    }
}
