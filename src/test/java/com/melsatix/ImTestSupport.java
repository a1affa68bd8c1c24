package com.melsatix;

import android.os.Looper;

import com.synetor.mylibrary.bean.UserInfoBean;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.mylibrary.utils.MD5Utils;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.entity.LoginEntity;
import com.synetor.patriarch31.service.ApiService;

import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in with the seed's parent logged in, and a main loop run until answers arrive. */
public final class ImTestSupport {

    private ImTestSupport() {
    }

    /** Starts the backend, points the app at it and logs in 13800138000 through the app's ApiService. */
    public static SchoolServer startAndLogin() throws Exception {
        SchoolServer server = SchoolServer.start(0, null);
        System.setProperty(RetrofitClient.KEY_BACKEND_URL, server.url());
        LoginEntity data = RetrofitClient.getInstance().create(ApiService.class)
                .loginByPassword("13800138000", MD5Utils.encrypt("abc123")).blockingFirst().getData();
        UserInfoBean bean = UserInfoBean.getInstance();
        bean.setUserId(data.getAccountId());
        bean.setPhone(data.getMobile());
        bean.setToken(data.getToken());
        bean.setImid(data.getImid());
        bean.setRongToken(data.getRongToken());
        bean.setStudentId(data.getStudentId());
        bean.setStudentName(data.getStudentName());
        UserInfoUtil.saveUserData(bean);
        return server;
    }

    public static void stop(SchoolServer server) {
        System.clearProperty(RetrofitClient.KEY_BACKEND_URL);
        server.stop();
    }

    /** Runs the main loop until the condition holds (network answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Another IM user (the teacher) sends a classroom command as a custom element. */
    public static void imSend(String sender, TIMConversationType type, String peer, String json) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        message.addElement(elem);
        message.setSender(sender);
        TIMManager.getInstance().getConversation(type, peer).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    /** The custom element bodies kept in an IM conversation, oldest first. */
    public static List<String> imBodies(TIMConversationType type, String peer) {
        final List<String> bodies = new ArrayList<>();
        TIMManager.getInstance().getConversation(type, peer).getLocalMessage(1000, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                for (TIMMessage message : messages) {
                    bodies.add(0, new String(((TIMCustomElem) message.getElement(0)).getData()));
                }
            }
        });
        return bodies;
    }
}
