/*
 * Recovers an API key by AES-CBC decrypting a Base64 string resource, using a key read from
 * another string resource and a fixed initialization vector. Any failure is logged and returned as
 * text starting with "Error: " instead of being thrown.
 */
package app.chatgpt;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.garvemex.simple.calculator.scientific.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class ApiKeyDecryptor {
    public final Context context;

    public ApiKeyDecryptor(Context context) {
        this.context = context;
    }

    public final String decryptApiKey() {
        String encryptedId = context.getString(R.string.chat_gpt_encrpted_id);
        String key = context.getString(R.string.chat_gpt_key);
        Charset CHSET = StandardCharsets.UTF_8;
        try {
            // The vector string is 16 UTF-8 bytes, which is one AES block, as CBC requires.
            byte[] ivBytes = "encryptionIntVec".getBytes(CHSET);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw, and the
            // catch below handles it.
            byte[] keyBytes = key.getBytes(CHSET);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            // Flag 0 is Base64.DEFAULT. A wrong key or corrupt input normally fails the padding
            // check inside doFinal.
            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedId, 0));
            return new String(decrypted, Charsets.UTF_8);
        } catch (Exception e) {
            Log.e("SonicCryptography", "Error: " + e.getMessage());
            return "Error: " + e.getMessage();
        }
    }
}
