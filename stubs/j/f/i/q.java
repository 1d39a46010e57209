/*
 * Stand-in for RxHttp (not served): i(url) makes a GET, and b(type) fetches its body off the main
 * thread as an RxJava Observable.
 */
package j.f.i;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class q {

    private final String url;

    private q(String url) {
        this.url = url;
    }

    public static q i(String url) {
        return new q(url);
    }

    /** The body as text; only String is asked for. */
    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> type.cast(get()))
                .subscribeOn(Schedulers.io());
    }

    private String get() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
