/*
 * Parses the response anew on each call, using the fragment's fromUnit and toUnit as they are when
 * the response arrives.
 */
package callbacks

import android.util.Log
import com.android.volley.Response
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency.CurrencyConvertorFragment
import org.json.JSONObject
import java.util.Locale

/**
 * Reads the rate table of the "from" currency ({"date": ..., "<from>": {"<to>": rate, ...}}) and
 * shows amount * rate with the "to" code, e.g. "1.27 USD".
 */
class ResponseListener(private val fragment: CurrencyConvertorFragment) : Response.Listener<String> {
    override fun onResponse(response: String) {
        try {
            val rate = JSONObject(response).getJSONObject(fragment.fromUnit).getDouble(fragment.toUnit)
            // With amount 2, a rate of 0.635 and toUnit "usd", the text reads "1.27 USD"; a
            // missing key or bad JSON is only logged and leaves the old text.
            fragment.binding.conversionLayout.convertedText.text =
                "${rate * fragment.amount} ${fragment.toUnit.uppercase(Locale.ROOT)}"
        } catch (e: Exception) {
            Log.d("exception", "${e.message} ")
        }
    }
}
