package com.cynovex.hall.vivo2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cynovex.hall.sdk.SdkFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: Robolectric hosts MainActivity, and this plays the game, sending each line of the file that
 * -Dmessages names to SdkFacade.sendToSdk and printing what the game receives, the app's log and what it shows.
 * Not a test: surefire runs it only when named with -Dtest=ExampleRun.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        SdkFacade.setGameListener(json -> System.out.println("game <- " + json));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("messages")))) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("game -> " + line);
            SdkFacade.sendToSdk(line);
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("screen: share sheet for " + shared.toUri(0));
            }
        }
        System.out.println("screen: activity finishing = " + activity.isFinishing());
    }
}
