package com.synetor.patriarch31.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The uni-app host's part, played under Robolectric for the example and the tests: one page
 * Activity and its instance, modules made and handed that instance, @UniJSMethod calls by name on
 * the thread the annotation asks for, and JS callbacks that keep what they receive.
 */
public class UniHost {
    public final Activity activity;
    public final UniSDKInstance instance;
    private final boolean print;
    private final ExecutorService jsThread = Executors.newSingleThreadExecutor();

    public UniHost(boolean print) throws Exception {
        this.print = print;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        instance = new UniSDKInstance(activity);
        // Robolectric gives each test its own data folder, but the support FileProvider keeps the
        // folders of the first test that used it: its cache is emptied for each new host.
        Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** No test or example run reaches past this machine: http(s) goes to a closed local port. */
    public static void keepNetworkLocal() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    public <T extends UniModule> T module(Class<T> type) throws Exception {
        T module = type.getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = instance;
        module.mWXSDKInstance = instance;
        return module;
    }

    /** Calls the module's @UniJSMethod of that name: on the UI thread, or on the JS thread when uiThread is false. */
    public void call(Object module, String name, Object... args) throws Exception {
        for (Method m : module.getClass().getMethods()) {
            UniJSMethod js = m.getAnnotation(UniJSMethod.class);
            if (js == null || !m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            if (print) System.out.println("> " + module.getClass().getSimpleName() + "." + name + args(args));
            try {
                if (js.uiThread()) {
                    m.invoke(module, args);
                } else {
                    jsThread.submit(() -> m.invoke(module, args)).get();
                }
            } catch (InvocationTargetException e) {
                throw (Exception) e.getCause();
            }
            return;
        }
        throw new NoSuchMethodException(name);
    }

    private static String args(Object[] args) {
        List<String> shown = new ArrayList<>();
        for (Object a : args) shown.add(a instanceof Callback ? ((Callback) a).name : JSON.toJSONString(a));
        return "(" + String.join(", ", shown) + ")";
    }

    public Callback callback(String name) {
        return new Callback(name, print);
    }

    /** Runs the main looper for ms of its clock. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits up to timeoutMs (real time) for the condition, running the main looper meanwhile. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return true;
    }

    /** The texts of the visible TextViews (buttons too) under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** A JS callback: keeps each reply as the JSON the JS side would get. */
    public static class Callback implements UniJSCallback {
        public final String name;
        public final List<String> replies = new CopyOnWriteArrayList<>();
        private final boolean print;

        Callback(String name, boolean print) {
            this.name = name;
            this.print = print;
        }

        @Override
        public void invoke(Object data) {
            receive("invoke", data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            receive("invokeAndKeepAlive", data);
        }

        private void receive(String how, Object data) {
            String json = JSON.toJSONString(data);
            replies.add(json);
            if (print) System.out.println("  " + name + " " + how + ": " + json);
        }

        public JSONObject last() {
            return replies.isEmpty() ? null : JSON.parseObject(replies.get(replies.size() - 1));
        }

        /** Waits up to timeoutMs for the first reply whose text holds the part. */
        public JSONObject await(String part, long timeoutMs) throws InterruptedException {
            String[] found = new String[1];
            waitFor(() -> {
                for (String r : replies) {
                    if (r.contains(part)) {
                        found[0] = r;
                        return true;
                    }
                }
                return false;
            }, timeoutMs);
            return found[0] == null ? null : JSON.parseObject(found[0]);
        }
    }
}
