package com.zenderio.baby;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.login.LoginActivity;
import com.zenderio.baby.ui.main.MainTabActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app as its host starts it (BabyApp, then its screens), against the backend stand-in on this machine.
 * A request runs on the calling thread and its answer comes back through the main looper, as on a device; the
 * helpers below let the main looper run, so a tap has its server answer on screen when it returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    public static final String TEACHER = "13800000001";
    public static final String PARENT = "13800000002";
    public static final String PASSWORD = "123456";

    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("baby.host", backend.host());
            System.setProperty("baby.wxhost", backend.host());
        } else {
            backend.reset();
        }
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("open_first", false);
        UserCache.getInstance().clearCache();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    protected MainTabActivity login(String phone) {
        LoginActivity login = start(LoginActivity.class);
        type(login, "请输入账号", phone);
        type(login, "请输入密码", PASSWORD);
        click(login, "登录");
        return next(login, MainTabActivity.class);
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
    }

    protected <T extends Activity> T start(Intent intent, Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen that {@code from} started last, brought up; it must be a {@code cls}. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        return start(intent, cls);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list up past its end, as a finger would. */
    protected static void pullUp(Activity a) {
        pullUp((ViewGroup) a.findViewById(R.id.smartRefreshLayout));
    }

    protected static void pullUp(ViewGroup srl) {
        srl.getChildAt(0).scrollBy(0, 100000);
        idle();
        long t = SystemClock.uptimeMillis();
        float x = srl.getWidth() / 2f, y = srl.getHeight() - 10;
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 600, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 600, 0));
        idle();
    }

    /** Lets the main looper and the clock run until {@code done} holds (uploads answer from their own threads). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The latest toast's text: a plain one, or utilcode's, whose text is in its own view. */
    protected static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return toast == null ? null : ShadowToast.getTextOfLatestToast().toString();
        }
        List<String> out = new ArrayList<>();
        collect(toast.getView(), out);
        return out.isEmpty() ? null : out.get(0);
    }

    /** The texts a person sees on the screen, popups included. */
    protected static List<String> texts(Activity activity) {
        idle();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The visible view showing {@code text} (or with it as its hint). */
    protected static <V extends View> V find(Activity activity, String text) {
        idle();
        V v = find(activity.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(activity));
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (text.contentEquals(tv.getText()) || (tv instanceof EditText && tv.getHint() != null && text.contentEquals(tv.getHint()))) {
                return (V) v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                V found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(Activity activity, String text) {
        find(activity, text).performClick();
        idle();
    }

    /** Taps the list row that shows the text. */
    protected static void clickRow(Activity activity, String text) {
        View v = find(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    protected static void type(Activity activity, String hint, String text) {
        EditText et = find(activity, hint);
        et.setText(text);
        idle();
    }
}
