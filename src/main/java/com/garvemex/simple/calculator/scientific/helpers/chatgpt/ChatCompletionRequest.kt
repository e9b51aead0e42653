package com.garvemex.simple.calculator.scientific.helpers.chatgpt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of POST chat/completions, written by Gson as
 * {"model":…,"messages":[{"role":…,"content":…}],"temperature":…,"max_tokens":…}.
 */
@Keep
data class ChatCompletionRequest(
    val model: String,
    val messages: List<Message>,
    val temperature: Double,
    @SerializedName("max_tokens") val maxTokens: Int
)
