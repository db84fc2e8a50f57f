/*
 * Written from its caller (ServiceFactory cases 2 and 13 copy its header names into a
 * case-insensitive set, add "Authorization" and put the set back: OkHttp's logging interceptor
 * redactHeader, inlined). The logging interceptor at its default level, which logs nothing: it
 * passes each request on and keeps the names of the headers whose values it would hide.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderRedactor implements Interceptor {
    public volatile Set<String> redactedHeaders = Collections.emptySet();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
