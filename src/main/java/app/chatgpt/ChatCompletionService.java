/*
 * Retrofit interface with one POST call. Its relative path is resolved against the client's base
 * URL, and the Gson converter serializes the request body to JSON.
 */
package app.chatgpt;

import com.garvemex.simple.calculator.scientific.helpers.chatgpt.ChatCompletionRequest;
import com.garvemex.simple.calculator.scientific.helpers.chatgpt.ChatCompletionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatCompletionService {
    @POST("chat/completions")
    Call<ChatCompletionResponse> createChatCompletion(
            @Body ChatCompletionRequest chatCompletionRequest
    );
}
