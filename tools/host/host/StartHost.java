package host;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host for `tools/build.sh start`: it launches the launcher activity that the manifest
 * names, lets the app's own flow go on (each activity that the app starts is started in turn),
 * saves a PNG of each screen it reaches into target/screens/ and prints the texts shown there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    private static final long RUN_MILLIS = Long.getLong("host.millis", 20000);
    private int shot;

    @Test
    public void start() throws Exception {
        standin.ApiServer.start();
        try {
            run();
        } finally {
            standin.ApiServer.stop();
        }
    }

    private void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DeviceHost.install();
        DeviceHost.addSongs();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, launcher.activityInfo.name);
        long end = System.currentTimeMillis() + RUN_MILLIS;
        while (intent != null) {
            Activity activity = launch(intent);
            intent = null;
            while (intent == null && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) intent = shadowOf((Application) context).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    // An intent for another app (e.g. the permission prompt): no such app runs here.
                    System.out.println("not started (no app here): " + intent);
                    intent = null;
                }
            }
            show(activity, "last");
        }
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "start");
        return activity;
    }

    /** Saves the activity's window as a PNG and prints the texts that it shows. */
    private void show(Activity activity, String when) throws Exception {
        String name = String.format("%02d-%s-%s", ++shot, activity.getClass().getSimpleName(), when);
        List<String> texts = Screens.save(activity.getWindow().getDecorView(), name);
        System.out.println("screen " + name + ".png (" + (activity.isFinishing() ? "finishing" : "shown") + "): " + texts);
    }
}
