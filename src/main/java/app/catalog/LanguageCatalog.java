/*
 * Builds a fixed, ordered list of 51 language entries, each holding a code, a display name and a
 * flag drawable, then marks one of them as selected. A linear scan compares each entry's code with
 * the given code. The first equal entry is selected, and when none matches, the first entry,
 * English, is selected instead. A new list of new items is built on every call, so a selection
 * never carries over between calls.
 */
package app.catalog;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds the list of languages, marking the one matching the given code
 * (or the first entry if none matches) as selected.
 */
public final class LanguageCatalog {

    public List<LanguageItem> buildLanguageList(String preSelectedLanguageCode) {
        // Throws before anything is built if the code is null; the exception message names the
        // parameter languageCode rather than preSelectedLanguageCode.
        Intrinsics.checkNotNullParameter(preSelectedLanguageCode, "languageCode");
        ArrayList<LanguageItem> arrayList = new ArrayList<>();
        // Entries are added unselected, and this order fixes both the display order and the
        // fallback, since entry 0 is chosen when nothing matches.
        arrayList.add(new LanguageItem("en", "English", R.drawable.flag_en, false));
        arrayList.add(new LanguageItem("af", "Afrikaans", R.drawable.flag_af, false));
        arrayList.add(new LanguageItem("ar", "Arabic", R.drawable.flag_ar, false));
        arrayList.add(new LanguageItem("az", "Azerbaijani", R.drawable.flag_az, false));
        arrayList.add(new LanguageItem("be", "Belarusian", R.drawable.flag_be, false));
        arrayList.add(new LanguageItem("bg", "Bulgarian", R.drawable.flag_bg, false));
        arrayList.add(new LanguageItem("bs", "Bosnian", R.drawable.flag_bs, false));
        arrayList.add(new LanguageItem("ca", "Catalan", R.drawable.flag_ca, false));
        arrayList.add(new LanguageItem("cs", "Czech", R.drawable.flag_cs, false));
        // Like German, Turkish and Urdu, this name keeps a trailing space as part of the stored
        // string.
        arrayList.add(new LanguageItem("da", "Danish ", R.drawable.flag_da, false));
        arrayList.add(new LanguageItem("de", "German ", R.drawable.flag_de, false));
        arrayList.add(new LanguageItem("el", "Greek", R.drawable.flag_el, false));
        arrayList.add(new LanguageItem("es", "Spanish", R.drawable.flag_es, false));
        arrayList.add(new LanguageItem("et", "Estonian", R.drawable.flag_et, false));
        arrayList.add(new LanguageItem("eu", "Basque", R.drawable.flag_eu, false));
        arrayList.add(new LanguageItem("fa", "Persian", R.drawable.flag_fa, false));
        arrayList.add(new LanguageItem("fi", "Finnish", R.drawable.flag_fi, false));
        arrayList.add(new LanguageItem("fr", "French", R.drawable.flag_fr, false));
        arrayList.add(new LanguageItem("gu", "Gujarati", R.drawable.flag_gu, false));
        // Hebrew is matched by iw while its flag is flag_he, so passing he finds no entry and
        // English is selected instead.
        arrayList.add(new LanguageItem("iw", "Hebrew", R.drawable.flag_he, false));
        arrayList.add(new LanguageItem("hi", "Hindi", R.drawable.flag_hi, false));
        arrayList.add(new LanguageItem("hr", "Croatian", R.drawable.flag_hr, false));
        arrayList.add(new LanguageItem("hu", "Hungarian", R.drawable.flag_hu, false));
        arrayList.add(new LanguageItem("hy", "Armenian", R.drawable.flag_hy, false));
        arrayList.add(new LanguageItem("is", "Icelandic", R.drawable.flag_is, false));
        arrayList.add(new LanguageItem("it", "Italian", R.drawable.flag_it, false));
        arrayList.add(new LanguageItem("ja", "Japanese", R.drawable.flag_ja, false));
        arrayList.add(new LanguageItem("kk", "Kazakh", R.drawable.flag_kk, false));
        arrayList.add(new LanguageItem("kn", "Kannada", R.drawable.flag_kn, false));
        arrayList.add(new LanguageItem("ko", "Korean", R.drawable.flag_ko, false));
        arrayList.add(new LanguageItem("ku", "Kurdish", R.drawable.flag_ku, false));
        arrayList.add(new LanguageItem("la", "Latin", R.drawable.flag_la, false));
        arrayList.add(new LanguageItem("ml", "Malayalam", R.drawable.flag_ml, false));
        arrayList.add(new LanguageItem("mr", "Marathi", R.drawable.flag_mr, false));
        arrayList.add(new LanguageItem("ms", "Malay", R.drawable.flag_ms, false));
        arrayList.add(new LanguageItem("nl", "Dutch", R.drawable.flag_nl, false));
        arrayList.add(new LanguageItem("or", "Odia", R.drawable.flag_or, false));
        arrayList.add(new LanguageItem("pa", "Punjabi", R.drawable.flag_pa, false));
        arrayList.add(new LanguageItem("pl", "Polish", R.drawable.flag_pl, false));
        arrayList.add(new LanguageItem("ps", "Pashto", R.drawable.flag_ps, false));
        arrayList.add(new LanguageItem("pt", "Portuguese", R.drawable.flag_pt, false));
        arrayList.add(new LanguageItem("ru", "Russian", R.drawable.flag_ru, false));
        arrayList.add(new LanguageItem("sk", "Slovak", R.drawable.flag_sk, false));
        arrayList.add(new LanguageItem("sl", "Slovenian", R.drawable.flag_sl, false));
        arrayList.add(new LanguageItem("sv", "Swedish", R.drawable.flag_sv, false));
        arrayList.add(new LanguageItem("te", "Telugu", R.drawable.flag_te, false));
        arrayList.add(new LanguageItem("th", "Thai", R.drawable.flag_th, false));
        arrayList.add(new LanguageItem("tr", "Turkish ", R.drawable.flag_tr, false));
        arrayList.add(new LanguageItem("uk", "Ukrainian", R.drawable.flag_uk, false));
        arrayList.add(new LanguageItem("ur", "Urdu ", R.drawable.flag_ur, false));
        arrayList.add(new LanguageItem("vi", "Vietnamese", R.drawable.flag_vi, false));

        // Find the index of the requested language code, -1 if absent.
        Iterator<LanguageItem> it = arrayList.iterator();
        // index counts the entries passed over; found records whether the loop stopped on a match.
        int index = 0;
        boolean found = false;
        // Single pass that stops at the first equal code, so among duplicate codes only the
        // earliest would be chosen; for ar the loop stops with index 2 after skipping en and af.
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end without a match sets index to -1 and leaves found false.
                index = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().code, preSelectedLanguageCode)) {
                // index is not advanced on a hit, so it holds the matching entry's position.
                found = true;
                break;
            } else {
                index++;
            }
        }
        // When found is true, index was reached by reading that very element, so the bounds checks
        // pass; when found is false, the short-circuit skips them and index -1 is never used.
        boolean selectMatch = found && !arrayList.isEmpty() && index < arrayList.size();
        if (selectMatch) {
            // All entries began unselected, so exactly one is selected afterwards.
            arrayList.get(index).isSelected = true;
        } else {
            // Fallback for an unknown code such as xx, which selects English at position 0.
            arrayList.get(0).isSelected = true;
        }
        // Returns a List made by Kotlin's toList holding these same entry objects.
        return CollectionsKt.toList(arrayList);
    }
}
