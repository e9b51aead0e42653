/*
 * A single-method callback, so a lambda can implement it for the tapped language row.
 */
package listeners;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;

/** Receives the language row the user tapped. */
public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageItem languageItem);
}
