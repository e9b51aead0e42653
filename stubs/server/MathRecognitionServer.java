/*
 * Each image comes back as one latex string of plain OCR text, never typeset LaTeX, and the
 * data_options the app sends have no effect. The recognition service answers other fields too,
 * such as the recognised text and a confidence, and those are absent here.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

/**
 * Stands for the image-to-math recognition service the AI screens ask (POST /v3/text with a JSON body
 * {"src":"data:image/...;base64,...","data_options":{...}}, answering {"latex":"..."}). It decodes the image and reads
 * its text with OCR by running Debian's tesseract (package tesseract-ocr), answering the text read, whitespace joined
 * to single spaces, as latex; an image with no readable text (or bytes that are no image) answers an empty latex.
 * Any app_id/app_key is accepted. Listens on 127.0.0.1 on a free port; the app reaches it through the System property
 * mathpix.api.url = url().
 */
public class MathRecognitionServer {

    private final HttpServer server;

    /** Starts listening on 127.0.0.1 on a free port. */
    public MathRecognitionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v3/text", this::answer);
        server.start();
    }

    /** The full URL the app posts its image to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v3/text";
    }

    public void stop() {
        server.stop(0);
    }

    /** The text tesseract reads in the image, or "" when it reads none. */
    public static String read(byte[] image) throws IOException {
        File file = File.createTempFile("recognise", ".img");
        try {
            Files.write(file.toPath(), image);
            Process ocr = new ProcessBuilder("tesseract", file.getPath(), "stdout", "--psm", "6")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(ocr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!ocr.waitFor(30, TimeUnit.SECONDS) || ocr.exitValue() != 0) return "";
            return text.trim().replaceAll("\\s+", " ");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            String src = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("src").getAsString();
            reply.addProperty("latex", read(Base64.getMimeDecoder().decode(src.substring(src.indexOf(',') + 1))));
        } catch (IOException e) {
            status = 500;
            reply.addProperty("error", "OCR failed: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply.addProperty("error", "bad request: " + e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
