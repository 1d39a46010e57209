/*
 * Stand-in for RxHttp (not served): get(url) makes a GET, and asClass(type) fetches its body off the
 * main thread as an RxJava Observable.
 */
package rxhttp.wrapper.param;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RxHttp {

    private final String url;

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    /** The body as text; only String is asked for. */
    public <T> Observable<T> asClass(Class<T> type) {
        // Only String works, because the body is cast, not parsed; RxHttp converts the body into
        // the requested class.
        return Observable.fromCallable(() -> type.cast(fetch()))
                .subscribeOn(Schedulers.io());
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
