/*
 * The reply is worked out by the parser below rather than written by a model, so the same prompt
 * always gets the same text. A prompt that is neither an arithmetic expression nor a linear
 * equation in one variable gets the could-not-solve message, not an answer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the chat-completion service the solution screen asks (POST {base}chat/completions with
 * {"model":..,"messages":[{"role":"user","content":..}],..}, answering {"choices":[{"message":{"role":"assistant",
 * "content":..}}],"usage":{..}}). It takes the equation from the last message (the text before the app's "solve it
 * step by step" instruction) and solves it for real: an arithmetic expression (+ - * / ^, brackets, × ÷ \times \div
 * \cdot) is worked one operation a step; a linear equation in one variable (2x+3=7) is solved by moving the terms,
 * simplifying and dividing. The steps are on separate lines. Any Authorization token is accepted. Listens on 127.0.0.1
 * on a free port; the app reaches it through the System property openai.api.base = baseUrl().
 */
public class ChatCompletionServer {

    private final HttpServer server;

    /** Starts listening on 127.0.0.1 on a free port. */
    public ChatCompletionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // This context answers any method and any sub-path under it, whereas the chat-completions
        // API accepts only POST.
        server.createContext("/v1/chat/completions", this::answer);
        server.start();
    }

    /** The base the app puts before "chat/completions" (ends in '/'). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray messages = request.getAsJsonArray("messages");
        // Only the last message's content is read. Earlier messages, a system message, temperature
        // and a stream flag are ignored, so a streaming request still gets one JSON body instead
        // of server-sent events.
        String prompt = messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
        int instruction = prompt.toLowerCase().indexOf("solve it step by step");
        String content = solve(instruction < 0 ? prompt : prompt.substring(0, instruction));

        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        // These usage counts are whitespace-separated words, not the tokenizer tokens the API
        // reports.
        usage.addProperty("prompt_tokens", prompt.split("\\s+").length);
        usage.addProperty("completion_tokens", content.split("\\s+").length);
        usage.addProperty("total_tokens", prompt.split("\\s+").length + content.split("\\s+").length);
        JsonObject reply = new JsonObject();
        // Every reply gets the same id, whereas the API gives each completion its own.
        reply.addProperty("id", "chatcmpl-local");
        reply.addProperty("object", "chat.completion");
        reply.addProperty("created", System.currentTimeMillis() / 1000);
        reply.add("model", request.get("model"));
        reply.add("choices", choices);
        reply.add("usage", usage);

        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The worked solution of an arithmetic expression or a one-variable linear equation, one step a line. */
    public static String solve(String equation) {
        String text = equation.trim();
        try {
            Parser parser = new Parser(text);
            String[] sides = parser.text.split("=", -1);
            if (sides.length > 2) throw new IllegalArgumentException("more than one '='");
            if (sides.length == 1) {
                double value = parser.parse(sides[0]).constant();
                StringBuilder out = new StringBuilder("Expression: " + text + "\n");
                for (int i = 0; i < parser.steps.size(); i++) out.append("Step ").append(i + 1).append(": ").append(parser.steps.get(i)).append('\n');
                return out.append("Answer: ").append(number(value)).toString();
            }
            Linear left = parser.parse(sides[0]);
            Linear right = parser.parse(sides[1]);
            String x = parser.variable == null ? "x" : parser.variable;
            double a = left.a - right.a;
            double b = right.b - left.b;
            List<String> steps = new ArrayList<>();
            steps.add("Move the " + x + " terms to the left side and the numbers to the right side: "
                    + linear(left.a, 0, x) + (right.a < 0 ? " + " + linear(-right.a, 0, x) : right.a > 0 ? " - " + linear(right.a, 0, x) : "")
                    + " = " + number(right.b) + (left.b < 0 ? " + " + number(-left.b) : left.b > 0 ? " - " + number(left.b) : ""));
            steps.add("Simplify: " + linear(a, 0, x) + " = " + number(b));
            String last;
            if (a == 0) {
                last = b == 0 ? "Both sides are always equal: every " + x + " is a solution"
                        : "0 = " + number(b) + " is false: the equation has no solution";
            } else {
                if (a != 1) steps.add("Divide both sides by " + number(a) + ": " + x + " = " + number(b) + " / " + number(a));
                last = "Solution: " + x + " = " + number(b / a);
            }
            StringBuilder out = new StringBuilder("Equation: " + text + "\n");
            for (int i = 0; i < steps.size(); i++) out.append("Step ").append(i + 1).append(": ").append(steps.get(i)).append('\n');
            return out.append(last).toString();
        } catch (IllegalArgumentException e) {
            return "I could not solve \"" + text + "\": " + e.getMessage()
                    + "\nI can work out arithmetic expressions and linear equations in one variable, such as 2x+3=7.";
        }
    }

    static String number(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) throw new IllegalArgumentException("the result is undefined");
        return new BigDecimal(value).round(new java.math.MathContext(12)).stripTrailingZeros().toPlainString();
    }

    static String linear(double a, double b, String x) {
        String term = a == 0 ? "" : a == 1 ? x : a == -1 ? "-" + x : number(a) + x;
        if (term.isEmpty()) return number(b);
        return b == 0 ? term : term + (b < 0 ? " - " + number(-b) : " + " + number(b));
    }

    /** a·x + b. */
    static final class Linear {
        final double a;
        final double b;

        Linear(double a, double b) {
            this.a = a;
            this.b = b;
        }

        double constant() {
            if (a != 0) throw new IllegalArgumentException("an unknown without an '=' to solve for");
            return b;
        }
    }

    /** Recursive descent over one side; records each worked operation of numbers as a step. */
    static final class Parser {
        final String text;
        final List<String> steps = new ArrayList<>();
        String variable;
        private String side;
        private int at;

        Parser(String equation) {
            text = equation.replace("\\left", "").replace("\\right", "").replace("\\times", "*").replace("\\cdot", "*")
                    .replace("\\div", "/").replace('×', '*').replace('·', '*').replace('÷', '/').replace('−', '-')
                    .replace('{', '(').replace('}', ')').replace('[', '(').replace(']', ')')
                    .replaceAll("[\\s$\\\\]", "");
        }

        Linear parse(String part) {
            side = part;
            at = 0;
            if (side.isEmpty()) throw new IllegalArgumentException("a side is empty");
            Linear value = sum();
            if (at < side.length()) throw new IllegalArgumentException("unexpected '" + side.charAt(at) + "'");
            return value;
        }

        private Linear sum() {
            Linear value = product();
            while (at < side.length() && (side.charAt(at) == '+' || side.charAt(at) == '-')) {
                char op = side.charAt(at++);
                Linear next = product();
                double sign = op == '+' ? 1 : -1;
                Linear result = new Linear(value.a + sign * next.a, value.b + sign * next.b);
                if (value.a == 0 && next.a == 0) steps.add(number(value.b) + " " + op + " " + number(next.b) + " = " + number(result.b));
                value = result;
            }
            return value;
        }

        private Linear product() {
            Linear value = unary();
            while (at < side.length() && "*/(.0123456789".indexOf(side.charAt(at)) >= 0 || at < side.length() && Character.isLetter(side.charAt(at))) {
                char op = side.charAt(at) == '*' || side.charAt(at) == '/' ? side.charAt(at++) : '*';
                Linear next = unary();
                Linear result;
                if (op == '/') {
                    if (next.a != 0) throw new IllegalArgumentException("dividing by the unknown is not linear");
                    if (next.b == 0) throw new IllegalArgumentException("division by zero");
                    result = new Linear(value.a / next.b, value.b / next.b);
                } else if (value.a != 0 && next.a != 0) {
                    throw new IllegalArgumentException("the unknown times itself is not linear");
                } else {
                    result = new Linear(value.a * next.b + next.a * value.b, value.b * next.b);
                }
                if (value.a == 0 && next.a == 0) steps.add(number(value.b) + (op == '/' ? " ÷ " : " × ") + number(next.b) + " = " + number(result.b));
                value = result;
            }
            return value;
        }

        private Linear unary() {
            if (at < side.length() && (side.charAt(at) == '-' || side.charAt(at) == '+')) {
                char sign = side.charAt(at++);
                Linear value = unary();
                return sign == '-' ? new Linear(-value.a, -value.b) : value;
            }
            Linear base = atom();
            if (at < side.length() && side.charAt(at) == '^') {
                at++;
                Linear exponent = unary();
                if (base.a != 0 || exponent.a != 0) throw new IllegalArgumentException("powers of the unknown are not linear");
                double result = Math.pow(base.b, exponent.b);
                steps.add(number(base.b) + " ^ " + number(exponent.b) + " = " + number(result));
                return new Linear(0, result);
            }
            return base;
        }

        private Linear atom() {
            if (at >= side.length()) throw new IllegalArgumentException("the expression ends too early");
            char c = side.charAt(at);
            if (c == '(') {
                at++;
                Linear value = sum();
                if (at >= side.length() || side.charAt(at) != ')') throw new IllegalArgumentException("a bracket is not closed");
                at++;
                return value;
            }
            if (Character.isLetter(c)) {
                String name = String.valueOf(c);
                if (variable != null && !variable.equals(name)) throw new IllegalArgumentException("more than one unknown");
                variable = name;
                at++;
                return new Linear(1, 0);
            }
            int start = at;
            while (at < side.length() && (Character.isDigit(side.charAt(at)) || side.charAt(at) == '.')) at++;
            if (start == at) throw new IllegalArgumentException("unexpected '" + c + "'");
            try {
                return new Linear(0, Double.parseDouble(side.substring(start, at)));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad number " + side.substring(start, at));
            }
        }
    }
}
