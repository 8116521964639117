/*
 * Lays out a view tree at 1080 by 1920 and draws it into a bitmap saved as
 * target/screens/<name>.png. It then walks the same tree to gather the non-empty texts of visible
 * views that overlap that screen. The layout in save comes first because it sets the window
 * positions that collect tests.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Saves a window's views as a PNG in target/screens/ and tells the texts they show. */
public final class Screens {
    private Screens() {}

    public static List<String> save(View root, String name) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // The height floor of 1 is there because Bitmap.createBitmap throws on a zero height.
        Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File screens = new File("target/screens");
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only what is on the screen: not the pages or rows scrolled out of it.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A hidden view or one wholly off the 1080x1920 screen is dropped together with all its
        // children; the overlap test is strict, so a view starting at y=1920 counts as off-screen.
        if (view.getVisibility() != View.VISIBLE
                || !new Rect(0, 0, 1080, 1920).intersects(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
