/*
 * Turns an HTTP response body into an object by streaming it through a strict JSON reader and the
 * configured value reader. The body's character reader is built once and cached on the body. The
 * whole document must be consumed, and the body is closed whether parsing succeeds or fails.
 */
package app.storage;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.nio.charset.Charset;
import java.util.HashMap;

import converter.Converter;
import app.databinding.CurrencySelectionBinding;
import http.MediaType;
import http.ResponseBody;
import json.JsonConfig;
import json.JsonValueReader;
import jsonstream.JsonReader;
import text.Charsets;

public final class JsonResponseConverter implements Converter {
   public final Object config;
   public final Object readers;

   public JsonResponseConverter(CurrencySelectionBinding koin) {
      this.config = koin;
      this.readers = new HashMap<>();
   }

   public JsonResponseConverter(JsonConfig config, JsonValueReader readers) {
      this.config = config;
      this.readers = readers;
   }

   @Override
   public final Object convert(Object value) {
      ResponseBody body = (ResponseBody) value;
      // Reuse the body's cached reader, creating it with the content type's charset (UTF-8 by default).
      ResponseBody.BomAwareReader reader = body.reader;
      if (reader == null) {
         MediaType contentType = body.contentType();
         Charset charset = contentType == null ? null : contentType.charset(Charsets.UTF_8);
         reader = new ResponseBody.BomAwareReader(body.source(), charset == null ? Charsets.UTF_8 : charset);
         body.reader = reader;
      }
      JsonReader jsonReader = new JsonReader(reader);
      // Strict mode makes the reader reject malformed JSON instead of accepting lenient syntax.
      jsonReader.lenient = false;
      Object result;
      try {
         result = ((JsonValueReader) this.readers).read(jsonReader);
         // Trailing content fails the call: for a body of {} followed by [], the object is parsed,
         // then peek sees a second value and the call throws.
         if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
         }
      } finally {
         body.close();
      }
      return result;
   }
}
