/*
 * Builds the Retrofit client for chat completions, with all work done in the constructor. It
 * decrypts the API key once and builds an OkHttp client whose first interceptor sets JSON and
 * bearer-token headers. It then validates the base URL and the service interface before creating
 * the proxy stored in api. Interceptors run in the order added, so both logging interceptors see
 * the Authorization header already set, and they redact it.
 */
package app.chatgpt;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ChatGptClient {
    public final ChatCompletionService api;
    public final String apiKey;
    public final Context context;

    public ChatGptClient(Context context) {
        this.context = context;
        // This must be assigned before any request runs, because the interceptor below reads this
        // field on every call.
        this.apiKey = new ApiKeyDecryptor(context).decryptApiKey();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor authInterceptor = new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                // header() replaces any existing value with the same name, so a Content-Type or
                // Authorization set earlier is overwritten.
                requestBuilder.header("Content-Type", "application/json");
                requestBuilder.header("Authorization", "Bearer " + apiKey);
                Request modifiedRequest = requestBuilder.build();
                return chain.proceed(modifiedRequest);
            }
        };

        builder.addInterceptor(authInterceptor);

        HttpLoggingInterceptor loggingInterceptorHeaders = new HttpLoggingInterceptor();
        loggingInterceptorHeaders.level(HttpLoggingInterceptor.Level.HEADERS);
        loggingInterceptorHeaders.redactHeader("Authorization");
        builder.addInterceptor(loggingInterceptorHeaders);

        HttpLoggingInterceptor loggingInterceptorBody = new HttpLoggingInterceptor();
        loggingInterceptorBody.level(HttpLoggingInterceptor.Level.BODY);
        // Redaction is configured per logger, so this body-level logger needs its own call as
        // well.
        loggingInterceptorBody.redactHeader("Authorization");
        builder.addInterceptor(loggingInterceptorBody);

        // A connect, write or read that stalls for more than one minute fails, and the error
        // reaches the callback's onFailure.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        builder.writeTimeout(1, timeUnit);
        builder.readTimeout(1, timeUnit);
        builder.connectTimeout(1, timeUnit);

        OkHttpClient okHttpClient = builder.build();

        // Assembles the Retrofit instance: base URL, JSON converter, call adapters
        // The trailing slash matters. "chat/completions" then resolves to .../v1/chat/completions,
        // but without the slash "v1" would be replaced.
        // A test can point the base at a local server with -Dopenai.api.base=http://127.0.0.1:PORT/v1/
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("openai.api.base", "https://api.openai.com/v1/"));
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Replies are delivered on the main thread, as on a device (Retrofit picks its Android
        // executor only on Dalvik).
        Executor callbackExecutor = ContextCompat.getMainExecutor(context);
        // Gson turns a ChatCompletionRequest into the JSON body and turns the reply back into a
        // ChatCompletionResponse.
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(new Gson())).callbackExecutor(callbackExecutor).build();

        // The service type and all its super-interfaces must be non-generic interfaces
        if (!ChatCompletionService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface and its super-interfaces. ChatCompletionService
        // extends none, so the loop runs once.
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(ChatCompletionService.class);
        while (!deque.isEmpty()) {
            Class<?> serviceType = deque.removeFirst();
            // A type that declares type parameters, such as Service<T>, is rejected. The message
            // names that type and, for a super-interface, the service it belongs to.
            if (serviceType.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(serviceType.getName());
                if (serviceType != ChatCompletionService.class) {
                    message.append(" which is an interface of ");
                    message.append(ChatCompletionService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, serviceType.getInterfaces());
        }
        // Returns a proxy whose createChatCompletion builds an HTTP call from the method's
        // annotations.
        this.api = retrofit.create(ChatCompletionService.class);
    }
}
