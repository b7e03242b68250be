/*
 * Robolectric tests of app-wide pieces: ExceptionEngine's mapping of exceptions to ApiException
 * codes and messages, ResponseObserver's routing of values and errors, zero-divisor handling in
 * two division helpers, what UserPrefs keeps through clearUserInfo, and data binding of the title
 * layout to a ToolbarConfig. Before each test, setUp hands the Robolectric application to
 * CommonUtils, ResourceUtils and AppInitializer, so these singletons have it before any test uses
 * them.
 */
package com.weltatra.www.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import com.weltatra.www.app.databinding.BaseTitleViewBinding;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.util.ResourceUtils;
import com.weltatra.www.app.util.startup.AppInitializer;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException;
import com.weltatra.www.baselibrary.network.retrofit.exception.ExceptionEngine;
import com.weltatra.www.baselibrary.network.retrofit.exception.ServerException;
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver;
import com.weltatra.www.baselibrary.util.CommonUtils;
import io.reactivex.Observable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CommonUtils.INSTANCE.setApp(app);
        ResourceUtils.INSTANCE.setApplication(app);
        AppInitializer.INSTANCE.init(app);
    }

    @Test
    public void errorsMapToTheCodesAndMessagesTheScreensShow() {
        // An HTTP 500 maps to NET_ERROR; a ServerException with code 10102001 maps to 1004 and
        // keeps its message; a JSONException maps to 1001.
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals(ExceptionEngine.NET_ERROR, ExceptionEngine.INSTANCE.handleException(http).getCode());
        ApiException server = ExceptionEngine.INSTANCE.handleException(new ServerException(10102001, "token expired"));
        assertEquals(1004, server.getCode());
        assertEquals("token expired", server.errorMessage());
        assertEquals(1001, ExceptionEngine.INSTANCE.handleException(new JSONException("bad")).getCode());
        assertEquals(ExceptionEngine.CONNECT_ERROR, ExceptionEngine.INSTANCE.handleException(new ConnectException()).getCode());
        assertEquals(ExceptionEngine.TIME_OUT_ERROR, ExceptionEngine.INSTANCE.handleException(new SocketTimeoutException()).getCode());
        // Any other exception maps to 1000 with its own message, or with the fixed default text
        // when the message is null.
        ApiException unknown = ExceptionEngine.INSTANCE.handleException(new IllegalStateException("boom"));
        assertEquals(1000, unknown.getCode());
        assertEquals("boom", unknown.getErrorMsg());
        assertEquals("未知错误", ExceptionEngine.INSTANCE.handleException(new IllegalStateException()).getErrorMsg());
    }

    @Test
    public void responseObserverHandsEveryFailureOnAsApiException() {
        List<ApiException> errors = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // One observer is subscribed three times, and each stream ends on its own.
        ResponseObserver<String> observer = new ResponseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                values.add(data);
            }

            @Override
            public void onError(ApiException e) {
                errors.add(e);
            }
        };
        // "ok" reaches onSuccess; the ConnectException arrives converted to CONNECT_ERROR, while
        // the ApiException arrives with its message kept.
        Observable.just("ok").subscribe(observer);
        Observable.<String>error(new ConnectException()).subscribe(observer);
        Observable.<String>error(new ApiException(7, "kept")).subscribe(observer);
        assertEquals("[ok]", values.toString());
        assertEquals(ExceptionEngine.CONNECT_ERROR, errors.get(0).getCode());
        assertEquals("kept", errors.get(1).errorMessage());
    }

    @Test
    public void aZeroDivisorGivesZeroInsteadOfThrowing() {
        // Both helpers return 0.0 for a zero divisor instead of throwing.
        assertEquals(0.0, CommonUtils.INSTANCE.divide3(360.0, 0.0, 2), 0);
        assertEquals(0.0, com.weltatra.www.app.util.ActivityUtils.INSTANCE.chuFa(360.0, 0.0, 2), 0);
    }

    @Test
    public void userPrefsKeepTheLoginAndClearItOnLogout() {
        UserPrefs.INSTANCE.putTtoken("Bearer abc");
        UserPrefs.INSTANCE.putUserCode("U1");
        UserPrefs.INSTANCE.putBindWeChat(true);
        UserPrefs.INSTANCE.putCurrentCity("Shanghai");
        assertEquals("Bearer abc", UserPrefs.INSTANCE.getToken());
        assertEquals("U1", UserPrefs.INSTANCE.getUserCode());
        assertTrue(UserPrefs.INSTANCE.isBindWeChat());

        // Logout empties the token and user code and resets the WeChat flag, but the current city
        // is kept.
        UserPrefs.INSTANCE.clearUserInfo();
        assertEquals("", UserPrefs.INSTANCE.getToken());
        assertEquals("", UserPrefs.INSTANCE.getUserCode());
        assertFalse(UserPrefs.INSTANCE.isBindWeChat());
        assertEquals("Shanghai", UserPrefs.INSTANCE.getCurrentCity());
    }

    @Test
    public void titleLayoutInflatesThroughTheMapperAndShowsItsConfig() {
        // An empty right text keeps the subtitle GONE, and setting it to "Save" makes it VISIBLE.
        MutableLiveData<String> title = new MutableLiveData<>("My orders");
        MutableLiveData<String> right = new MutableLiveData<>("");
        ToolbarConfig config = new ToolbarConfig(title, right, null, null, com.weltatra.www.app.weight.ToolbarStyle.Normal);
        BaseTitleViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.base_title_view, null, false);
        binding.setViewModel(config);
        binding.executePendingBindings();
        assertEquals("My orders", binding.title.getText().toString());
        assertEquals(View.GONE, binding.subtitle.getVisibility());

        right.setValue("Save");
        title.setValue("Edit");
        // The binding has no lifecycle owner, so it does not observe the LiveData; setting the
        // view model again and running pending bindings makes it read the new title and right
        // text.
        binding.setViewModel(config);
        binding.executePendingBindings();
        ShadowLooper.idleMainLooper();
        assertEquals("Edit", binding.title.getText().toString());
        assertEquals(View.VISIBLE, binding.subtitle.getVisibility());
    }
}
