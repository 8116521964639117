// Stand-in helper for the ad SDK stand-ins (AdMob, TopOn): placeholder unit ids, main-thread delivery, the "Ad" views.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlaceholderAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /** A unit id that only holds a place: empty, YOUR_..._ID, or no digit but zeros. */
    public static boolean isPlaceholder(String unitId) {
        return unitId == null || unitId.startsWith("YOUR_") || unitId.replaceAll("[^1-9]", "").isEmpty();
    }

    /** Ad callbacks arrive on the main thread, after the call that caused them has returned. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** A plain view marked "Ad". */
    public static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 236, 179));
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /**
     * Shows a full-screen dialog marked "Ad" with a Close button; onShown when it is up, onDismissed when
     * closed. An activity that is going away cannot show it: onFailed gets the reason.
     */
    public static void showFullScreen(Activity activity, String kind, Runnable onShown, Runnable onDismissed,
                                      java.util.function.Consumer<String> onFailed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            post(() -> onFailed.accept("The activity cannot show an ad."));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(255, 236, 179));
        root.addView(label(activity, "Ad (" + kind + ")"));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnShowListener(d -> onShown.run());
        dialog.setOnDismissListener(d -> onDismissed.run());
        dialog.show();
    }
}
