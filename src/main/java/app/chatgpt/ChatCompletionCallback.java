/*
 * Adapts a Retrofit callback to a two-argument function that receives either a
 * ChatCompletionResponse or a Throwable, with the other argument null. Calls run on the executor
 * set on the Retrofit instance, which ChatGptClient sets to the main thread.
 */
package app.chatgpt;

import com.garvemex.simple.calculator.scientific.helpers.chatgpt.ChatCompletionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ChatCompletionCallback implements Callback<ChatCompletionResponse> {
    public final Function2<? super ChatCompletionResponse, ? super Throwable, Unit> callback;

    public ChatCompletionCallback(Function2<? super ChatCompletionResponse, ? super Throwable, Unit> onResult) {
        this.callback = onResult;
    }

    @Override
    public final void onResponse(Call<ChatCompletionResponse> call, Response<ChatCompletionResponse> response) {
        // Only 2xx status codes count as success, and the body can still be null, for example for
        // an empty reply. Any other code is wrapped in an HttpException.
        if (response.raw().isSuccessful()) {
            callback.invoke(response.body(), null);
        } else {
            callback.invoke(null, new HttpException(response));
        }
    }

    @Override
    public final void onFailure(Call<ChatCompletionResponse> call, Throwable t) {
        // Network and I/O errors, and bodies the converter cannot parse, arrive here.
        callback.invoke(null, t);
    }
}
