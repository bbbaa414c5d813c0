package com.mobile.cloudgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;
import backend.StandInAppRuleKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric: the backend stand-in answers with the JSON files of
 * -Dbackend.dir (default src/test/resources/backend) on the port the app's default base URL names,
 * the launcher activity of the manifest starts (or -Dstart.activity), each activity it starts in
 * turn is started too, and the last one's texts are printed and its screen saved to
 * target/screen.png, on a phone's screen (360 x 780 dp; Robolectric's default is a short 320 x 470).
 * Run with: mvn -B -o test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(8765)) {
            backend.answerFolder(new File(System.getProperty("backend.dir", "src/test/resources/backend")));
            Activity activity = launch();
            System.out.println("screen: " + activity.getClass().getName());
            View decor = activity.getWindow().getDecorView();
            printTexts(decor);
            save(decor, new File("target/screen.png"));
            for (BackendStandIn.Request request : backend.requests()) {
                System.out.println("  request: " + request.path + (request.query != null ? "?" + request.query : ""));
            }
            System.out.println("saved target/screen.png; requests: " + backend.requests().size());
        }
    }

    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An installed app is signed; the host's package carries one signing certificate.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(info.signingInfo).setSignatures(new Signature[]{new Signature("0102")});
        // and keeps the virtual-app runtime's plug-in file
        StandInAppRuleKt.placeRuntimePlugin(app);
        String name = System.getProperty("start.activity");
        Intent intent = name != null ? new Intent().setClassName(app, name)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // The app's answers and timers come on other threads in real time: an activity is the last
        // one once it has started no other for 8 s.
        long quietUntil = System.currentTimeMillis() + 8000;
        for (int hops = 0; hops < 5 && System.currentTimeMillis() < quietUntil; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
                continue;
            }
            activity = start(next);
            hops++;
            quietUntil = System.currentTimeMillis() + 8000;
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void save(View view, File file) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
