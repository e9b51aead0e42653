package com.garvemex.simple.calculator.scientific.helpers.chatgpt

import androidx.annotation.Keep

/** One chat message, sent in the request and read back from each choice. */
@Keep
data class Message(
    val role: String,
    val content: String
)
