/*
 * Drives uni-app plugin modules through a UniHost helper that gives each test a host activity and
 * instance, creates modules, calls their methods by name and records every callback reply as a
 * JSON string. setUp builds a new host and resolves the "_doc" directory through the instance's
 * rewriteUri; the media files the tests use are written there. Audio, PCM and video inputs come
 * from an ffmpeg process run by the test, so ffmpeg must be on the PATH. Each test then checks
 * texts in the activity's decor view, the reply strings, or the intents the plugin started.
 */
package com.synetor.patriarch31.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrovex.uniplugin_audio_utils.UniAudioModule;
import com.galrovex.uniplugin_bugly.SyBuglyModule;
import com.galrovex.uniplugin_soe.SySoeModule;
import com.galrovex.uniplugin_video_utils.VideoUtilsModule;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.filePreview.AppProxy;
import com.synetor.patriarch31.filePreview.FilePreviewComponent;
import com.synetor.patriarch31.filePreview.FilePreviewModule;
import com.synetor.patriarch31.filePreview.ui.FilePreviewActivity;
import com.synetor.patriarch31.filePreview.utils.FileUtils;
import com.synetor.patriarch31.filePreview.utils.ThreadUtils;
import com.tencent.cloud.soe.server.OralEvaluationServer;

import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.uts.UTSAndroid;
import io.dcloud.uts.UTSCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptionsJSONObject;
import uts.sdk.modules.DCloudUniGetNetworkType.IndexKt;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/** Each uni-app plugin job called the way the host calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plugins run in the uni-app host, not the parents' app start
public class UniPluginJobsTest {
    private UniHost host;
    private File doc;

    @Before
    public void setUp() throws Exception {
        host = new UniHost(false);
        // Files written under this directory later appear in the file-provider URI as files/doc,
        // as the content URI check in the file-preview test shows.
        doc = new File(host.instance.rewriteUri(Uri.parse("_doc"), "video").getPath());
    }

    /**
     * The decor view is looked up again on every call because popups add views to it and remove
     * them.
     */
    private View decor() {
        return host.activity.getWindow().getDecorView();
    }

    @Test
    public void j31_confirmPopupReportsConfirmAndCancel() throws Exception {
        ConfirmPopupModule module = host.module(ConfirmPopupModule.class);
        JSONObject options = new JSONObject();
        options.put("content", "确定提交吗？");
        UniHost.Callback confirm = host.callback("confirm");
        host.call(module, "show", options, confirm);
        // The options carry no title, so the popup shows its default "提示" title, followed by the
        // content and then the cancel and confirm labels.
        assertEquals(List.of("提示", "确定提交吗？", "取消", "确定"), UniHost.texts(decor()));
        decor().findViewById(R.id.bt_confirm).performClick();
        // Confirm replies with code 1, and the popup is dismissed, which is why its button can no
        // longer be found afterwards.
        assertEquals("{\"code\":1,\"msg\":\"confirm\"}", confirm.replies.get(0));
        assertNull(decor().findViewById(R.id.bt_confirm));

        UniHost.Callback cancel = host.callback("cancel");
        host.call(module, "show", options, cancel);
        decor().findViewById(R.id.bt_cancel).performClick();
        // Cancel replies with code -1 and msg "cancel".
        assertEquals("{\"code\":-1,\"msg\":\"cancel\"}", cancel.replies.get(0));
    }

    @Test
    public void j31_confirmPopupWithoutCancelButton() throws Exception {
        JSONObject options = new JSONObject();
        options.put("title", "通知");
        options.put("showCancel", false);
        options.put("confirmText", "知道了");
        host.call(host.module(ConfirmPopupModule.class), "show", options, host.callback("cb"));
        // With showCancel false and no content, only three texts are left: the given title, an
        // empty content text and the custom confirm label.
        assertEquals(List.of("通知", "", "知道了"), UniHost.texts(decor()));
    }

    @Test
    public void j32_loadingPopupShowsRetitlesAndHides() throws Exception {
        SyLoadingPopupModule module = host.module(SyLoadingPopupModule.class);
        UniHost.Callback cb = host.callback("cb");
        host.call(module, "show", new JSONObject(), cb);
        // With empty options the loading popup uses its default title.
        assertEquals(List.of("加载中..."), UniHost.texts(decor()));
        JSONObject options = new JSONObject();
        options.put("title", "上传中");
        host.call(module, "show", options, cb);
        // A second show while the popup is open retitles it rather than adding another, so there
        // is still exactly one text.
        assertEquals(List.of("上传中"), UniHost.texts(decor()));
        // Every show replies success on the same callback, so two shows give two identical
        // replies.
        assertEquals(List.of("{\"code\":1,\"msg\":\"success\"}", "{\"code\":1,\"msg\":\"success\"}"), cb.replies);
        host.call(module, "hide");
        // Hiding does not take effect at once; the test idles 100 ms before checking that no text
        // remains.
        UniHost.idle(100);
        assertEquals(List.of(), UniHost.texts(decor()));
    }

    @Test
    public void j33_filePreviewOpensOfficeFilesInAppAndOthersInAnotherApp() throws Exception {
        // AppProxy.onCreate starts the preview core; the wait below lasts until the core can load
        // and the ThreadUtils pool has no active task, with a limit of 10000 ms.
        new AppProxy().onCreate(host.activity.getApplication());
        File word = new File(doc, "a.docx");
        // A two-byte file, which is why the preview later reports "(2 bytes)".
        Files.write(word.toPath(), new byte[]{'P', 'K'});
        File text = new File(doc, "a.txt");
        Files.write(text.toPath(), "hi".getBytes());
        assertTrue(UniHost.waitFor(() -> FileUtils.canLoadCore(host.activity)
                && ((ThreadPoolExecutor) ThreadUtils.executor).getActiveCount() == 0, 10000));

        FilePreviewModule module = host.module(FilePreviewModule.class);
        // deleteFile true makes the preview remove the file once its activity is destroyed, which
        // is checked after destroy below.
        JSONObject options = JSON.parseObject("{\"title\":\"说明\",\"deleteFile\":true,\"waterMark\":{\"text\":\"水印\"}}");
        options.put("filePath", word.getPath());
        host.call(module, "openFile", options, host.callback("cb"));
        // openFile only starts an activity; the test takes the recorded intent and builds
        // FilePreviewActivity from it itself.
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        ActivityController<FilePreviewActivity> preview = Robolectric.buildActivity(FilePreviewActivity.class, intent).setup();
        assertEquals(List.of("返回", "说明", "DOCX: a.docx (2 bytes)"), UniHost.texts(preview.get().getWindow().getDecorView()));
        // The one waterMark text gives exactly one child in the watermark layout.
        assertEquals(1, ((android.view.ViewGroup) preview.get().findViewById(R.id.rl_watermark)).getChildCount());
        // The full pause-stop-destroy sequence is what triggers deleteFile.
        preview.pause().stop().destroy();
        assertFalse(word.exists());

        options = new JSONObject();
        options.put("filePath", text.getPath());
        host.call(module, "openFile", options, host.callback("cb"));
        intent = shadowOf(host.activity).getNextStartedActivity();
        // A .txt file is not opened in the app; it goes to another app as ACTION_VIEW with a
        // file-provider content URI, and its MIME type is taken from the extension.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.synetor.patriarch31.fileprovider/files/doc/a.txt", intent.getData().toString());
        assertEquals("text/plain", intent.getType());

        FilePreviewComponent component = new FilePreviewComponent(host.instance, new AbsVContainer(), new AbsComponentData());
        component.setUrl(word.getPath());
        // The docx was already deleted by the preview above, so the component shows "文件不存在"; this
        // check depends on that earlier step.
        assertEquals(List.of("文件不存在"), UniHost.texts(component.getHostView()));
    }

    @Test
    public void j34_audioPlayerEvents() throws Exception {
        File wav = new File(doc, "a.wav");
        // A one-second sine tone, which is why getDuration is expected to report 1000.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", wav.getPath());
        UniAudioModule module = host.module(UniAudioModule.class);
        UniHost.Callback events = host.callback("events");
        JSONObject options = new JSONObject();
        options.put("url", wav.getPath());
        options.put("autoPlay", true);
        host.call(module, "setSource", options, events);
        // autoPlay lets about 300 ms play before pause and a seek to 500 ms; the remaining 700 ms
        // lets playback reach its end.
        UniHost.idle(300);
        host.call(module, "pause", (Object) null);
        host.call(module, "seek", 500, null);
        UniHost.idle(10);
        host.call(module, "play", (Object) null);
        UniHost.idle(700);
        UniHost.Callback duration = host.callback("duration");
        host.call(module, "getDuration", duration);
        List<String> types = new ArrayList<>();
        for (String e : events.replies) types.add(JSON.parseObject(e).getString("type"));
        // onTimeUpdate events are dropped because how many arrive depends on timing; the other
        // events must come in a fixed order.
        types.removeIf("onTimeUpdate"::equals);
        assertEquals(List.of("onWaiting", "onCanplay", "onPlay", "onPause", "onSeeking", "onWaiting", "onSeeked",
                "onCanplay", "onPlay", "onEnded"), types);
        assertEquals(1000, duration.last().getLongValue("duration"));
    }

    @Test
    public void j35_buglyInitUpdateUserIdAndReport() throws Exception {
        UniHost.keepNetworkLocal();
        SyBuglyModule module = host.module(SyBuglyModule.class);
        UniHost.Callback cb = host.callback("cb");
        host.call(module, "init", JSON.parseObject("{\"appId\":\"test\",\"userId\":\"u1\"}"), cb);
        host.call(module, "updateUserId", "", cb);
        host.call(module, "updateUserId", "u2", cb);
        host.call(module, "report", JSON.parseObject("{\"path\":\"pages/index\"}"));
        // Three calls pass cb but only two replies are expected; report takes no callback at all.
        assertEquals(List.of("{\"code\":1,\"msg\":\"success\"}", "{\"code\":1,\"msg\":\"success\"}"), cb.replies);
    }

    @Test
    public void j36_oralEvaluationOfFileAndMicrophone() throws Exception {
        // The property soe.server points the module at this local evaluation server; the finally
        // block clears it and try-with-resources stops the server.
        try (OralEvaluationServer server = OralEvaluationServer.start()) {
            System.setProperty("soe.server", server.getUrl());
            File pcm = new File(doc, "a.pcm");
            // One second at 16000 Hz, mono, 16-bit little-endian gives 16000 × 2 = 32000 bytes,
            // the AudioBytes value asserted below.
            ffmpeg("-f", "lavfi", "-i", "sine=duration=1", "-ar", "16000", "-ac", "1", "-f", "s16le", pcm.getPath());
            SySoeModule module = host.module(SySoeModule.class);
            JSONObject options = JSON.parseObject("{\"appID\":1,\"secretID\":\"id\",\"secretKey\":\"key\",\"refText\":\"hello\","
                    + "\"sourceType\":\"file\",\"recMode\":1}");
            options.put("filePath", pcm.getPath());
            UniHost.Callback cb = host.callback("file");
            host.call(module, "startSoe", options, cb);
            // Waits up to 10 s for the reply containing "msg":"result"; earlier replies on the
            // same callback are skipped.
            JSONObject data = cb.await("\"msg\":\"result\"", 10000).getJSONObject("data");
            assertEquals(pcm.getPath(), data.getString("path"));
            JSONObject result = JSON.parseObject(data.getString("result")).getJSONObject("result");
            assertEquals("hello", result.getString("RefText"));
            assertEquals(32000, result.getIntValue("AudioBytes"));
            // Gives the file session time to finish before the second session starts.
            Thread.sleep(300);

            UniHost.Callback mic = host.callback("mic");
            // These options leave out sourceType, filePath and recMode; the replies expected are
            // start, then volume, then result after stopSoe.
            host.call(module, "startSoe", JSON.parseObject("{\"appID\":1,\"secretID\":\"id\",\"secretKey\":\"key\",\"refText\":\"hello\"}"), mic);
            Thread.sleep(600);
            host.call(module, "stopSoe");
            assertNotNull(mic.await("\"msg\":\"result\"", 10000));
            // The first reply is code 2 "start" and the second carries a volume reading.
            assertEquals("{\"code\":2,\"msg\":\"start\"}", mic.replies.get(0));
            assertTrue(mic.replies.get(1).contains("\"msg\":\"volume\""));
        } finally {
            System.clearProperty("soe.server");
        }
    }

    @Test
    public void j37_videoInfoFrameCompressAndCaches() throws Exception {
        File mp4 = new File(doc, "a.mp4");
        // Writes a one-second 320x240 video at 10 frames per second with a one-second audio track,
        // so the file holds both a video stream and an audio stream.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=320x240:rate=10", "-f", "lavfi", "-i", "sine=duration=1",
                "-pix_fmt", "yuv420p", mp4.getPath());
        VideoUtilsModule module = host.module(VideoUtilsModule.class);
        UniHost.Callback info = host.callback("info");
        host.call(module, "getVideoInfo", JSON.parseObject("{\"src\":\"" + mp4.getPath() + "\"}"), info, null);
        assertEquals(320, info.last().getJSONObject("data").getIntValue("width"));
        // the audio stream's values do not replace the video stream's
        assertEquals("video", info.last().getJSONObject("data").getString("codec_type"));

        UniHost.Callback frame = host.callback("frame");
        host.call(module, "getVideoFirstFrame", JSON.parseObject("{\"filePath\":\"" + mp4.getPath() + "\",\"filename\":\"f\"}"), frame);
        // The frame reply's data is the path of the JPEG it wrote; the wait allows up to 20 s.
        File jpg = new File(frame.await("\"code\"", 20000).getString("data"));
        assertTrue(jpg.length() > 0);

        UniHost.Callback done = host.callback("done");
        UniHost.Callback progress = host.callback("progress");
        host.call(module, "compressVideo", JSON.parseObject("{\"filePath\":\"" + mp4.getPath() + "\"}"), done, null, progress);
        JSONObject result = done.await("\"code\"", 20000);
        // In this run compression ends with code -1, msg "error" and returnCode 1, and the first
        // progress reply is code 5 with data 100.
        assertEquals(-1, result.getIntValue("code"));
        assertEquals("error", result.getString("msg"));
        assertEquals(1, result.getJSONObject("data").getIntValue("returnCode"));
        assertEquals("{\"code\":5,\"data\":100,\"msg\":\"progress\"}", progress.replies.get(0));

        UniHost.Callback cancel = host.callback("cancel");
        host.call(module, "cancelCompress", JSON.parseObject("{\"sessionId\":\"1\"}"), cancel);
        // No compression is running now, so cancel reports that there is no task.
        assertEquals("current has not compress task", cancel.last().getString("msg"));
        host.call(module, "clearCachedVideoThumbs");
        // Clearing the thumbnail cache deletes the frame JPEG made above.
        assertFalse(jpg.exists());
    }

    @Test
    public void j38_getNetworkTypeReportsActiveNetwork() {
        Context app = host.activity.getApplication();
        // The network-type module looks up ConnectivityManager through the context set here.
        UTSAndroid.setAppContext(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<String> calls = new ArrayList<>();
        GetNetworkTypeOptionsJSONObject options = new GetNetworkTypeOptionsJSONObject();
        options.setSuccess(record(calls, "success"));
        options.setComplete(record(calls, "complete"));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With a connected Wi-Fi network active the result is "wifi"; once the active network is
        // set to null it becomes "none". Each call invokes success and then complete with the same
        // argument.
        IndexKt.getNetworkTypeByJs(options);
        shadowOf(cm).setActiveNetworkInfo(null);
        IndexKt.getNetworkTypeByJs(options);
        assertEquals(List.of("success [{\"networkType\":\"wifi\"}]", "complete [{\"networkType\":\"wifi\"}]",
                "success [{\"networkType\":\"none\"}]", "complete [{\"networkType\":\"none\"}]"), calls);
    }

    /**
     * The varargs are serialized as a JSON array, so each entry reads like name + " [" + argument
     * + "]".
     */
    private static UTSCallback record(List<String> calls, String name) {
        return new UTSCallback() {
            @Override
            public void invoke(Object... args) {
                calls.add(name + " " + JSON.toJSONString(args));
            }
        };
    }

    private static void ffmpeg(String... args) throws Exception {
        // "-v error" limits logging, "-y" overwrites an existing output and "-nostdin" keeps
        // ffmpeg from waiting on input; the exit code must be 0.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y", "-nostdin"));
        command.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }
}
