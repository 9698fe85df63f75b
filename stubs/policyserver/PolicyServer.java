package policyserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the server that PrivacyActivity asks (it cannot be had here): answers
 * POST /api/getPolicyInfo with code 200 and the page it holds for the form's umengid, or code 404.
 * Start it before the app: java -cp target/classes policyserver.PolicyServer [port]
 */
public class PolicyServer {
    /** umengid -> page, relative to the policy site. */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("com.shdwied.dfdsda", "privacy_policy.html");
        PAGES.put("com.shdwied.dfdsda.UserRule", "user_agreement.html");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/getPolicyInfo", exchange -> {
            Map<String, String> form = new HashMap<>();
            try (InputStream in = exchange.getRequestBody()) {
                for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) {
                        form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                    }
                }
            }
            String page = PAGES.get(form.get("umengid"));
            String json = page == null ? "{\"code\":404,\"msg\":\"no page\"}"
                    : "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":\"" + page + "\"}}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("policy server on http://127.0.0.1:" + port + "/");
    }
}
