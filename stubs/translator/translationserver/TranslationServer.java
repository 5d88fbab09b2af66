/*
 * Stand-in for the translation server, which is outside code: a small HTTP server that
 * translates word by word between English and Bangla from a short word list and leaves unknown
 * words as they are. Only the README's start and the tests run it.
 *
 * GET /translate?q=<text>&sl=<from code>&tl=<to code> answers the translation as UTF-8 text;
 * a request without q is answered 400.
 */
package translationserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TranslationServer {
    private static final String[][] WORDS = {
            {"hello", "হ্যালো"}, {"good", "ভালো"}, {"morning", "সকাল"}, {"night", "রাত"}, {"i", "আমি"},
            {"you", "তুমি"}, {"my", "আমার"}, {"love", "ভালোবাসি"}, {"friend", "বন্ধু"}, {"book", "বই"},
            {"water", "পানি"}, {"house", "বাড়ি"}, {"mother", "মা"}, {"father", "বাবা"}, {"thanks", "ধন্যবাদ"},
    };
    private static final Map<String, String> EN_BN = new HashMap<>();
    private static final Map<String, String> BN_EN = new HashMap<>();

    static {
        for (String[] pair : WORDS) {
            EN_BN.put(pair[0], pair[1]);
            BN_EN.put(pair[1], pair[0]);
        }
    }

    private TranslationServer() {
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate", exchange -> {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String text = query.get("q");
            byte[] body = (text == null ? "missing q" : translate(text, query.get("sl"), query.get("tl")))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(text == null ? 400 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String translate(String text, String from, String to) {
        Map<String, String> words = "en".equals(from) && "bn".equals(to) ? EN_BN
                : "bn".equals(from) && "en".equals(to) ? BN_EN : Map.of();
        StringBuilder out = new StringBuilder();
        for (String word : text.split(" ")) {
            String translated = words.get(word.toLowerCase(Locale.ROOT));
            out.append(out.length() > 0 ? " " : "").append(translated != null ? translated : word);
        }
        return out.toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
