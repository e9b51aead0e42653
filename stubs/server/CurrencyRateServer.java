/*
 * Rates here never move between requests, and any code outside the table answers 404, whereas the
 * live service lists many more currencies and updates its rates each day.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the public currency-rate service the currency converter asks (GET {base}/currencies/{from}.json, answering
 * {"date":"YYYY-MM-DD","{from}":{"{code}":rate,...}} with lower-case codes). It serves the app's 23 currencies from one
 * fixed table of reference rates per 1 USD, the cross rates computed for the asked base; an unknown code gets 404.
 * Listens on 127.0.0.1 on a free port; the app reaches it through the System property currency.api.base = baseUrl().
 */
public class CurrencyRateServer {

    public static final String DATE = "2025-01-02";

    /** Units of each currency per 1 USD on DATE (rounded). */
    public static final Map<String, Double> PER_USD = new LinkedHashMap<>();

    static {
        PER_USD.put("aud", 1.61);
        PER_USD.put("cny", 7.30);
        PER_USD.put("dkk", 7.20);
        PER_USD.put("eur", 0.965);
        PER_USD.put("gbp", 0.80);
        PER_USD.put("hkd", 7.77);
        PER_USD.put("inr", 85.8);
        PER_USD.put("idr", 16200.0);
        PER_USD.put("ils", 3.65);
        PER_USD.put("isk", 139.5);
        PER_USD.put("jpy", 157.2);
        PER_USD.put("sar", 3.75);
        PER_USD.put("mxn", 20.6);
        PER_USD.put("myr", 4.50);
        PER_USD.put("php", 58.0);
        PER_USD.put("pkr", 278.5);
        PER_USD.put("pln", 4.12);
        PER_USD.put("rub", 110.0);
        PER_USD.put("sek", 11.05);
        PER_USD.put("thb", 34.4);
        PER_USD.put("try", 35.4);
        PER_USD.put("usd", 1.0);
        PER_USD.put("zar", 18.8);
    }

    private final HttpServer server;

    /** Starts listening on 127.0.0.1 on a free port. */
    public CurrencyRateServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/currencies/", this::answer);
        server.start();
    }

    /** The base the app puts before "/currencies/{from}.json". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/currencies/".length());
        String from = name.endsWith(".json") ? name.substring(0, name.length() - 5) : "";
        byte[] body;
        int status;
        if (PER_USD.containsKey(from)) {
            StringBuilder json = new StringBuilder("{\"date\":\"" + DATE + "\",\"" + from + "\":{");
            for (Map.Entry<String, Double> rate : PER_USD.entrySet()) {
                if (json.charAt(json.length() - 1) != '{') json.append(',');
                json.append('"').append(rate.getKey()).append("\":").append(rate.getValue() / PER_USD.get(from));
            }
            body = json.append("}}").toString().getBytes(StandardCharsets.UTF_8);
            status = 200;
        } else {
            body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
