/*
 * Runs on every call through the client. The network check comes first, so an offline call fails
 * before any request is sent, and OkHttp hands the IOException to the caller as a failed call.
 */
package unnamed;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor of the app's API clients: without a network the call fails at once with the
 * app's "no internet" text; otherwise it goes on and its answer is logged.
 */
public class ApiInterceptor implements Interceptor {
    private final MyApplication application;

    public ApiInterceptor(MyApplication application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!AppUtils.isNetworkAvailable(application)) {
            throw new IOException(application.getString(R.string.no_internet));
        }
        // If proceed throws, nothing is logged. Any returned response reaches the log, whatever
        // its status code, and it is passed on unread, so the caller still gets its body.
        Response response = chain.proceed(request);
        AppLogger.log("ApiInterceptor", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
