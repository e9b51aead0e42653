package app.chatgpt;

import a9.f_2;

import aa.e_2;
import aa.h_2;
import aa.n_2;
import aa.r_2;
import aa.v_2;
import aa.w_2;

import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import v8.o_2;
import v8.p_2;
import v8.s_2;
import v8.t_2;
import v8.x_2;

import app.util.concurrent.b_2;

/**
 * Builds the OkHttp client and the Retrofit proxy step by step, following Retrofit.Builder.build
 * and Retrofit.create.
 */
public final class ChatGptClient {
    public final ChatCompletionService api;
    public final String apiKey;
    public final Context context;

    public ChatGptClient(Context context) {
        this.context = context;
        // The key is decrypted once per client and captured by the interceptor for every request.
        this.apiKey = new ApiKeyDecryptor(context).decryptApiKey();
        s_2.a_2 builder = new s_2.a_2();

        // Adds the JSON content type and bearer authorization to every outgoing request.
        p_2 authInterceptor = new p_2() {
            @Override
            public final x_2 a(f_2 chain) {
                t_2 originalRequest = chain.e;
                originalRequest.getClass();
                t_2.a_2 requestBuilder = new t_2.a_2(originalRequest);
                requestBuilder.b("Content-Type", "application/json");
                requestBuilder.b("Authorization", "Bearer " + apiKey);
                t_2 modifiedRequest = requestBuilder.a();
                return chain.c(modifiedRequest);
            }
        };

        builder.c.add(authInterceptor);

        // The auth interceptor is added before the loggers, so they see the Authorization header.
        // Both loggers redact it so the key is masked in logged headers.
        HttpLoggingInterceptor loggingInterceptorHeaders = new HttpLoggingInterceptor();
        loggingInterceptorHeaders.level(HttpLoggingInterceptor.Level.HEADERS);
        loggingInterceptorHeaders.redactHeader("Authorization");
        builder.c.add(loggingInterceptorHeaders);

        HttpLoggingInterceptor loggingInterceptorBody = new HttpLoggingInterceptor();
        loggingInterceptorBody.level(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptorBody.redactHeader("Authorization");
        builder.c.add(loggingInterceptorBody);

        TimeUnit timeUnit = TimeUnit.MINUTES;
        builder.t = b_2.b(timeUnit);
        builder.s = b_2.b(timeUnit);
        builder.r = b_2.b(timeUnit);

        s_2 okHttpClient = new s_2(builder);

        // Assembles the Retrofit instance: base URL, JSON converter, call adapters
        r_2 platform = r_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList extraCallAdapterFactories = new ArrayList<>();
        o_2.a_2 urlBuilder = new o_2.a_2();
        // The trailing slash matters. "chat/completions" then resolves to .../v1/chat/completions,
        // but without the slash "v1" would be replaced.
        urlBuilder.d(null, "https://api.openai.com/v1/");
        o_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.f;
        // A URL ending in "/" has an empty last path segment. Any other base URL is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        s6.g_2 jsonConverter = new s6.g_2();
        converterFactories.add(new ba.a_2(jsonConverter));
        Executor callbackExecutor = platform.a();
        ArrayList callAdapterFactories = new ArrayList<>(extraCallAdapterFactories);
        h_2 defaultAdapterFactory = new h_2(callbackExecutor);
        int platformExtras = platform.a ? 1 : 0;
        // platformExtras adds one factory when r_2.c.a is set. Factories are tried in list order,
        // so that one is tried before defaultAdapterFactory.
        callAdapterFactories.addAll(platformExtras != 0 ? Arrays.asList(new aa.c_2.a_2[]{e_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + platformExtras);
        // This entry sits ahead of the JSON converter, and converters are tried in list order. The
        // list is sized for all three groups.
        allConverterFactories.add(new aa.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platformExtras != 0 ? Collections.singletonList(n_2.a) : Collections.emptyList());
        w_2 retrofit = new w_2(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(callAdapterFactories), callbackExecutor);

        // The service type and all its super-interfaces must be non-generic interfaces
        if (!ChatCompletionService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ChatCompletionService.class);
        // Breadth-first walk over the service and all its super-interfaces. A type parameter on
        // any of them is rejected.
        while (!deque.isEmpty()) {
            Class<?> serviceType = (Class<?>) deque.removeFirst();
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
        // When retrofit.g is set, each non-static method is passed to retrofit.b now, not on first
        // call. Default methods are skipped when methodPlatform.a is set.
        if (retrofit.g) {
            r_2 methodPlatform = r_2.c;
            for (Method method : ChatCompletionService.class.getDeclaredMethods()) {
                if (!(methodPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        // Every call on api is routed through the handler built from retrofit.
        this.api = (ChatCompletionService) Proxy.newProxyInstance(ChatCompletionService.class.getClassLoader(), new Class[]{ChatCompletionService.class}, new v_2(retrofit));
    }
}
