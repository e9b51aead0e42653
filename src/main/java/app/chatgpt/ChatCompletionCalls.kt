package app.chatgpt

import com.garvemex.simple.calculator.scientific.helpers.chatgpt.ChatCompletionResponse
import retrofit2.Call

/**
 * Enqueues the chat completion call; [onResult] gets the body or the error, the other one null
 * (see ChatCompletionCallback).
 */
fun Call<ChatCompletionResponse>.enqueueWithResult(onResult: (ChatCompletionResponse?, Throwable?) -> Unit) =
    enqueue(ChatCompletionCallback(onResult))
