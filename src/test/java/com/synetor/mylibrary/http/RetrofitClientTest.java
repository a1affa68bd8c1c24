/*
 * Checks the library's Retrofit clients against a SchoolServer started fresh for each test, which
 * the clients reach through the system property named by RetrofitClient.KEY_BACKEND_URL. setUp
 * also wipes the saved user data, so each test starts without a token; tearDown removes the
 * property and stops the server. The login helper posts through the encrypting client and saves
 * the returned token, and the work-hand and upload calls made after it depend on that token. The
 * tests cover the encrypted round trip, the session codes for a missing or unknown token, and
 * upload paths that serve back the exact bytes written.
 */
package com.synetor.mylibrary.http;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.bean.UserInfoBean;
import com.synetor.mylibrary.constant.URLConstant;
import com.synetor.mylibrary.entity.UploadImgEntity;
import com.synetor.mylibrary.entity.WorkHandDetailEntity;
import com.synetor.mylibrary.model.impl.UploadModelImpl;
import com.synetor.mylibrary.model.listener.UploadImgListener;
import com.synetor.mylibrary.service.ApiUploadService;
import com.synetor.mylibrary.service.ApiWorkHandService;
import com.synetor.mylibrary.utils.MD5Utils;
import com.synetor.mylibrary.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.SchoolServer;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The network clients against the backend stand-in: encryption, the stored token, decoding, upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetrofitClientTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps one test's sessions and uploads from reaching the next.
        server = SchoolServer.start(0, null);
        // The property is set before any client is built in a test, so every client created
        // afterwards targets this server's URL.
        System.setProperty(RetrofitClient.KEY_BACKEND_URL, server.url());
        // Clearing here matters most for missingOrUnknownTokenEndsTheSession, which expects no
        // token to be stored at all.
        UserInfoUtil.clearUserData();
    }

    @After
    public void tearDown() {
        // Cleared so a later test in the same JVM cannot point a client at the stopped server.
        System.clearProperty(RetrofitClient.KEY_BACKEND_URL);
        server.stop();
    }

    /** Users/Login as a form through the client's own chain (EncryptInterceptor); keeps the token as the app does. */
    private int login(String password) throws Exception {
        // The true flag gives the encrypting chain, so the form below reaches the server only in
        // encrypted form.
        Retrofit retrofit = RetrofitClient.createRetrofit(RetrofitClient.baseUrl(URLConstant.URL_BASE), true);
        // Resolving against the client's base URL keeps any path prefix that the base URL carries.
        Request request = new Request.Builder().url(retrofit.baseUrl().resolve("Users/Login"))
                .post(new FormBody.Builder().add("mobile", "13800138000").add("password", MD5Utils.encrypt(password)).build())
                .build();
        // Try-with-resources closes the response body even when parsing or an assertion fails.
        try (Response response = retrofit.callFactory().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The token is stored only for 1101, so a failed login such as the 1104 case leaves
            // the saved data as it was.
            if (answer.get("code").getAsInt() == 1101) {
                UserInfoBean bean = UserInfoBean.getInstance();
                bean.setToken(answer.getAsJsonObject("data").get("token").getAsString());
                UserInfoUtil.saveUserData(bean);
            }
            // The code is returned for every outcome so callers can assert on failures as well as
            // successes.
            return answer.get("code").getAsInt();
        }
    }

    @Test
    public void encryptedRequestReachesTheServerAndTheAnswerIsDecoded() throws Exception {
        // the server reads the password only after decrypting the body
        assertEquals(1104, login("654321"));
        // This successful login must come before the work-hand calls, because they send the token
        // it saved.
        assertEquals(1101, login("abc123"));

        ApiWorkHandService service = RetrofitClientWorkHand.getInstance().create(ApiWorkHandService.class);
        BaseResponse<Integer> page = service.distinguishPaper("1801", "upload/page.jpg").blockingFirst();
        assertEquals(Integer.valueOf(1), page.getData());
        WorkHandDetailEntity detail = service.workWaitHandDetail("1801").blockingFirst().getData();
        assertEquals("1", detail.getStatus());
        // A relative path sent to distinguishPaper comes back as an absolute URL, e.g.
        // "upload/page.jpg" becomes server.url() + "/upload/page.jpg".
        assertEquals(server.url() + "/upload/page.jpg", detail.getListPaperFile().get(0).getImagePath());
    }

    @Test
    public void missingOrUnknownTokenEndsTheSession() {
        ApiWorkHandService service = RetrofitClientWorkHand.getInstance().create(ApiWorkHandService.class);
        // setUp cleared the user data, so this request goes out with no token and gets 1107.
        assertEquals(1107, service.workWaitHandList(1, 10).blockingFirst().getCode());
        UserInfoBean bean = UserInfoBean.getInstance();
        bean.setToken("ended");
        UserInfoUtil.saveUserData(bean);
        // A token the server never issued gives a different code, 1108.
        assertEquals(1108, service.workWaitHandList(1, 10).blockingFirst().getCode());
    }

    @Test
    public void uploadModelReportsTheRemotePathOfTheFile() throws Exception {
        // The upload needs the token that login stores.
        login("abc123");
        File file = File.createTempFile("page", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        final List<UploadImgEntity> uploaded = new ArrayList<>();
        final List<Integer> failed = new ArrayList<>();
        // The result comes back through the listener, after the main looper has run the posted
        // callback, not when uploadImg returns.
        new UploadModelImpl(new BaseViewModel(RuntimeEnvironment.getApplication()))
                .uploadImg(Collections.singletonList(file.getPath()), new UploadImgListener() {
                    @Override
                    public void uploadImgSuccess(List<UploadImgEntity> list) {
                        uploaded.addAll(list);
                    }

                    @Override
                    public void uploadImgFail(int statusCode) {
                        failed.add(statusCode);
                    }
                });
        // Polls at most 200 times 25 ms, about 5 seconds, and idles the main looper each round so
        // the listener can run; it stops early once either list has an entry.
        for (int i = 0; i < 200 && uploaded.isEmpty() && failed.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, uploaded.size());
        String remote = uploaded.get(0).getRemotePath();
        // The remote path is built as server.url() + "/" + the relative path the server returned.
        assertEquals(server.url() + "/" + uploaded.get(0).getRelativePath(), remote);

        // a file posted through the encrypting client goes as it is
        String throughEncrypting = RetrofitClient.createRetrofit(RetrofitClient.baseUrl(URLConstant.URL_BASE_IMG), true)
                .create(ApiUploadService.class)
                .uploadImg(Collections.singletonList(MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))))
                .blockingFirst().getData().get(0).getRemotePath();
        // Both paths are fetched over HTTP, and the three bytes written earlier must come back
        // unchanged, which shows the encrypting client left the multipart body as it was.
        for (String path : new String[]{remote, throughEncrypting}) {
            try (InputStream in = new URL(path).openStream()) {
                byte[] served = new byte[3];
                assertEquals(3, in.read(served));
                assertArrayEquals(new byte[]{1, 2, 3}, served);
            }
        }
    }
}
