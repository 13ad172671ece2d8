package com.cynovex.hall;

import android.app.Activity;

/**
 * 大厅的基础Activity，各渠道的MainActivity继承它
 */
public class MainActivity extends Activity {
}
