// Stand-in for the mod's panel server (http://panel.example), an activation server that
// can't be had: it always refuses (/NPCVIP answers 0|0|0), answers /ncok.php with an empty
// body and prints each request it gets. It listens on a free port of 127.0.0.1, and
// http.proxyHost/http.proxyPort send the mod's requests to it.
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;

public class Panel implements HttpHandler {

    static HttpServer s;

    public static void start() throws IOException {
        s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", new Panel());
        s.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + s.getAddress().getPort());
    }

    public static void stop() {
        s.stop(0);
    }

    public void handle(HttpExchange x) throws IOException {
        URI u = x.getRequestURI();
        System.out.println("[panel] " + u.getPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery()));
        byte[] b = u.getPath().equals("/NPCVIP") ? "0|0|0".getBytes() : new byte[0];
        x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
