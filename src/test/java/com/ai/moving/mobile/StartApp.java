/*
 * Runs MainActivity under Robolectric with native graphics, with a local policy server on the port
 * taken from the base_url string. It lays the window out at 480 by 800 pixels, prints the visible
 * texts and writes the drawing as a PNG. The server is stopped in finally, so a failure while
 * laying out, drawing or saving still frees the port.
 */
package com.ai.moving.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import policyserver.PolicyServer;

/**
 * The README's start command, not a test (outside the default run): starts the policy server
 * stand-in, runs MainActivity under Robolectric, prints the texts on screen and saves
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Uri.getPort returns -1 when base_url carries no explicit port, so the string must name
        // one for the server to bind where the app calls.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        HttpServer server = PolicyServer.start(port);
        try {
            View root = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
            // Without a real window the decor view has no size. This measure and layout pass gives
            // it exactly 480 by 800, so the draw below fills the bitmap of the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so a target folder must exist there
            // or FileOutputStream throws and the test fails after printing.
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/main-screen.png");
        } finally {
            server.stop(0);
        }
    }

    /**
     * Depth-first walk in child order that prints each shown TextView with non-empty text. Buttons
     * and EditTexts are TextView subclasses, so their texts are printed too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
