/*
 * Written from its caller (ServiceFactory cases 2 and 13 add it before the header redactor): the
 * clients' first interceptor. The first commit keeps no body for it; it hands each request on
 * unchanged.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
