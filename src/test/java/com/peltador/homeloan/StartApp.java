/*
 * Runs the app's first-run flow once and writes what each screen shows to disk. launch opens the
 * splash, Phone.next picks up each screen the app starts, and save renders the window's view tree
 * into a bitmap and stores its texts. The NATIVE graphics mode makes the drawing produce real
 * pixels, and the qualifiers fix the screen size.
 */
package com.peltador.homeloan;

import static com.peltador.homeloan.Phone.waitFor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.activities.LanguageSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command (README, "Start"), not a test: runs the app from the manifest's launcher
 * activity against the stand-in server, waits out the splash, picks English on the first-run
 * language screen, and saves each screen shown as a PNG and its visible texts under target/screens/.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    /**
     * Relative to the working directory the test runs in.
     */
    private final File dir = new File("target/screens");
    /**
     * Counts saved screens so file names sort in the order shown.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        save(Phone.launch());
        LanguageSelectionActivity next = Phone.next(LanguageSelectionActivity.class);
        save(next);
        next.findViewById(R.id.englishLanguage).performClick();
        MainLandingScreen landing = Phone.next(MainLandingScreen.class);
        // The landing fills its sliders and images after server replies and image loads, so saving
        // earlier would capture empty views.
        waitFor("the landing's videos and banners, with their pictures", () -> landing.mainSlider.getChildCount() > 0 && landing.blogSlider.getChildCount() > 0
                && ((ImageView) landing.findViewById(R.id.videoThumbnail)).getDrawable() != null
                && ((ImageView) landing.findViewById(R.id.bannerImage)).getDrawable() != null);
        save(landing);
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The counter is raised before formatting: the first save is named 01- plus the class
        // name, and the landing, third, is 03-MainLandingScreen.
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        // At w360dp and xhdpi (2x) the window is 720 pixels wide; a zero width or height, as
        // before layout, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One text per line in layout order, written as UTF-8 so non-ASCII text is kept.
        Files.write(new File(dir, name + ".txt").toPath(), String.join("\n", Phone.texts(root)).getBytes(StandardCharsets.UTF_8));
        System.out.println("[start] " + name + ": " + String.join(" | ", Phone.texts(root)));
    }
}
