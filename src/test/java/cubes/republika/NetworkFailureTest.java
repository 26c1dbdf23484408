/*
 * Checks that a remote data source reports onFail to the news details listener for each way a
 * request can go wrong: a status other than one, status one with no data, an HTTP error and a
 * refused connection. details turns the listener's callback into a string and waits for it. branch
 * reads the NewsApp log to tell which failure path ran, so the tests rely on the last matching
 * line written.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.sun.net.httpserver.HttpServer;

import cubes.republika.common.NewsApplication;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import okhttp3.OkHttpClient;

/** ApiUtils's failure paths, each reaching onFail through RemoteDataSource. */
public class NetworkFailureTest extends AppTest {

    private static RemoteDataSource appSource() {
        return ((NewsApplication) RuntimeEnvironment.getApplication()).getCompositionRoot().getRemoteDataSource();
    }

    /** "ok" or "fail", whichever the details listener gets. */
    private static String details(RemoteDataSource source, int id) {
        // A one-element array lets the anonymous listener set the result from inside its
        // callbacks; null means no callback has run yet.
        String[] result = {null};
        source.getNewsDetails(id, new RemoteDataSource.GetNewsDetailsListener() {
            @Override public void onSuccess(NewsDetailsApi newsDetailsApi) { result[0] = "ok"; }
            @Override public void onFail() { result[0] = "fail"; }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    /** The failure branch ApiUtils logged last, or null when it logged none. */
    private static String branch() {
        // Keeps messages starting with onFail, reduces to the last one, and keeps only the text up
        // to the second comma, so anything after it is ignored.
        return ShadowLog.getLogsForTag("NewsApp").stream().map(l -> l.msg).filter(m -> m.startsWith("onFail"))
                .reduce((a, b) -> b).map(m -> m.split(",")[0] + "," + m.split(",")[1]).orElse(null);
    }

    @Test
    public void statusNotOneFails() {
        // Fetching id 1 first shows the source works before the failing id is asked for.
        assertEquals("ok", details(appSource(), 1));
        assertEquals("fail", details(appSource(), 999)); // server: status 0, "Vest ne postoji."
        assertEquals("onFail(), body.status != 1", branch());
    }

    @Test
    public void statusOneWithoutDataFails() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the base URL.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // Status one with no data field passes the HTTP and status checks, leaving only the
            // data check to fail.
            byte[] body = "{\"status\":1,\"message\":\"\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        try {
            assertEquals("fail", details(HomeTest.remoteAt("http://127.0.0.1:" + empty.getAddress().getPort() + "/", new OkHttpClient()), 1));
            assertNull(branch()); // ApiUtils's data check, not the HTTP or status branches
        } finally {
            // stop(0) shuts the server down without waiting, and the finally runs it even when an
            // assertion fails.
            empty.stop(0);
        }
    }

    @Test
    public void httpErrorFails() {
        // The stand-in server answers an unknown path with HTTP 404.
        assertEquals("fail", details(HomeTest.remoteAt(server.baseUrl() + "unknown/", new OkHttpClient()), 1));
        assertEquals("onFail(), response !isSuccessful()", branch());
    }

    @Test
    public void noConnectionFails() throws Exception {
        int closedPort;
        // The socket closes when the try block ends, so nothing listens on the port afterwards and
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("fail", details(HomeTest.remoteAt("http://127.0.0.1:" + closedPort + "/", new OkHttpClient()), 1));
        // A refused connection logs onFailure rather than onFail, which still starts with onFail,
        // so branch picks it up.
        assertEquals("onFailure(), api error", branch());
    }
}
