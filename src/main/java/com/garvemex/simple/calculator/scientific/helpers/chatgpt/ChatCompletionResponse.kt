/*
 * Gson fills these classes from the reply JSON, and usage is nullable so that a reply without it
 * still parses. choices may be empty, so reading choices[0] needs a size check.
 */
package com.garvemex.simple.calculator.scientific.helpers.chatgpt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Reply of chat/completions; the solution screen reads choices[0].message.content. */
@Keep
data class ChatCompletionResponse(
    val choices: List<Choice>,
    val usage: Usage?
)

@Keep
data class Choice(
    val message: Message
)

@Keep
data class Usage(
    @SerializedName("total_tokens") val totalTokens: Int
)
