package com.jt.bestweather;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** The start command launches the main screen and follows the commands it reads. */
@RunWith(RobolectricTestRunner.class)
public class StartCommandTest {

    @Test
    public void readsCommandsAndPrintsTheScreen() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("click 武汉\nclickid layout_tabNextDay\nquit\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            new StartApp().start();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        // first launch: no city and no location permission -> the picker; picking returns to the main screen
        assertTrue(text, text.contains("OPEN .activity.QuickAddCityActivity"));
        assertTrue(text, text.contains("FINISH QuickAddCityActivity"));
        assertTrue(text, text.contains("> clickid layout_tabNextDay"));
        assertTrue(text, text.contains("== MainActivity"));
    }
}
