/*
 * Supplies fixed unit lists for a currency picker and eight measurement categories, each built
 * fresh on every call. Every builder adds its entries in display order, with a numeric argument
 * equal to the entry's position, and marks the entry at index 0 as selected. It then returns the
 * result through Kotlin's toList. The builders share no state, so they may be called in any order,
 * and each call's items are new objects that a caller can mark without touching another list.
 */
package app.catalog;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.CurrencyUnitsItem;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.UnitsItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds the unit list of each category, with the first unit marked as
 * selected.
 */
public final class UnitCatalog {

    /**
     * Builds 23 currencies, each created unselected, with the integer argument running 0 to 22 in
     * list order and the last argument holding the three-letter currency code.
     */
    public List<CurrencyUnitsItem> buildCurrencyUnits() {
        ArrayList<CurrencyUnitsItem> arrayList = new ArrayList<>();
        // Flag drawables repeat across entries: flag_en serves both AUD and GBP, and flag_ms
        // serves IDR, MXN and MYR, so the flag alone does not identify a currency. Some names,
        // like this one, also keep a trailing space.
        arrayList.add(new CurrencyUnitsItem(false, 0, "Australian Dollar ", R.drawable.flag_en, "AUD"));
        arrayList.add(new CurrencyUnitsItem(false, 1, "Chinese Yuan ", R.drawable.flag_zh, "CNY"));
        arrayList.add(new CurrencyUnitsItem(false, 2, "Danish krone", R.drawable.flag_da, "DKK"));
        arrayList.add(new CurrencyUnitsItem(false, 3, "Euro ", R.drawable.flag_de, "EUR"));
        arrayList.add(new CurrencyUnitsItem(false, 4, "Pound Sterling ", R.drawable.flag_en, "GBP"));
        arrayList.add(new CurrencyUnitsItem(false, 5, "Hong Kong Dollar ", R.drawable.flag_zh, "HKD"));
        arrayList.add(new CurrencyUnitsItem(false, 6, "Indian Rupee ", R.drawable.flag_hi, "INR"));
        arrayList.add(new CurrencyUnitsItem(false, 7, "Indonesian rupiah", R.drawable.flag_ms, "IDR"));
        arrayList.add(new CurrencyUnitsItem(false, 8, "Israeli", R.drawable.flag_he, "ILS"));
        arrayList.add(new CurrencyUnitsItem(false, 9, "Icelandic krona", R.drawable.flag_is, "ISK"));
        arrayList.add(new CurrencyUnitsItem(false, 10, "Japanese Yen ", R.drawable.flag_ja, "JPY"));
        arrayList.add(new CurrencyUnitsItem(false, 11, "Saudi Riyal", R.drawable.flag_ar, "SAR"));
        arrayList.add(new CurrencyUnitsItem(false, 12, "Mexican Peso", R.drawable.flag_ms, "MXN"));
        arrayList.add(new CurrencyUnitsItem(false, 13, "Malaysian Ringgit", R.drawable.flag_ms, "MYR"));
        arrayList.add(new CurrencyUnitsItem(false, 14, "Philippine Peso", R.drawable.flag_pl, "PHP"));
        arrayList.add(new CurrencyUnitsItem(false, 15, "Pakistani Rupee", R.drawable.flag_ur, "PKR"));
        arrayList.add(new CurrencyUnitsItem(false, 16, "Poland", R.drawable.flag_pl, "PLN"));
        arrayList.add(new CurrencyUnitsItem(false, 17, "Russian Ruble ", R.drawable.flag_ru, "RUB"));
        arrayList.add(new CurrencyUnitsItem(false, 18, "Sweden", R.drawable.flag_sv, "SEK"));
        arrayList.add(new CurrencyUnitsItem(false, 19, "Thai Baht", R.drawable.flag_th, "THB"));
        arrayList.add(new CurrencyUnitsItem(false, 20, "Turkish Lira", R.drawable.flag_tr, "TRY"));
        // USD is the one entry with an ic_ drawable rather than a flag_ one.
        arrayList.add(new CurrencyUnitsItem(false, 21, "US Dollar", R.drawable.ic_usd, "USD"));
        arrayList.add(new CurrencyUnitsItem(false, 22, "South African Rand", R.drawable.flag_af, "ZAR"));

        // Both branches set isSelected on entry 0, so AUD is the default pick whichever way the
        // condition goes; the other 22 stay false.
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        // Hands back a List made by Kotlin's toList from the finished entries, with exactly one
        // marked selected.
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Four temperature scales at positions 0 to 3; Celsius becomes the default.
     */
    public List<UnitsItem> buildTemperatureUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("°C", "Celsius", 0));
        arrayList.add(new UnitsItem("°F", "Fahrenheit", 1));
        // The Kelvin name carries a trailing space, and its symbol has no degree sign, unlike the
        // other three.
        arrayList.add(new UnitsItem("K", "Kelvin ", 2));
        arrayList.add(new UnitsItem("°R", "Rankine", 3));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Ten length units, metric from millimeter to kilometer and then imperial and nautical,
     * numbered 0 to 9, with millimeter selected by default.
     */
    public List<UnitsItem> buildLengthUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("mm", "Millimeter", 0));
        arrayList.add(new UnitsItem("cm", "Centimeter", 1));
        arrayList.add(new UnitsItem("dm", "Decimeter", 2));
        arrayList.add(new UnitsItem("m", "Meter", 3));
        arrayList.add(new UnitsItem("km", "Kilometer", 4));
        arrayList.add(new UnitsItem("in", "Inch", 5));
        arrayList.add(new UnitsItem("ft", "Foot", 6));
        arrayList.add(new UnitsItem("yd", "Yard ", 7));
        arrayList.add(new UnitsItem("mile", "Mile", 8));
        arrayList.add(new UnitsItem("nmi", "Nautical", 9));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            // Index 0, millimeter, gets the mark; since the list is rebuilt on each call, no
            // earlier selection carries over.
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Eleven area units numbered 0 to 10; square centimeter at index 0 is the default.
     */
    public List<UnitsItem> buildAreaUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("cm²", "Square centimeter", 0));
        arrayList.add(new UnitsItem("dm²", "Square decimeter", 1));
        arrayList.add(new UnitsItem("m²", "Square meter", 2));
        // Are and hectare sit between square meter and square kilometer, keeping the metric part
        // in ascending size before the imperial units begin at index 6.
        arrayList.add(new UnitsItem("a", "Are", 3));
        arrayList.add(new UnitsItem("ha", "Hectare", 4));
        arrayList.add(new UnitsItem("km²", "Square kilometer", 5));
        arrayList.add(new UnitsItem("in²", "Square inch", 6));
        arrayList.add(new UnitsItem("ft²", "Square foot", 7));
        arrayList.add(new UnitsItem("yd²", "Square yard", 8));
        arrayList.add(new UnitsItem("mi²", "Square mile", 9));
        arrayList.add(new UnitsItem("ac", "Acre", 10));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Twelve volume units numbered 0 to 11, with milliliter selected by default.
     */
    public List<UnitsItem> buildVolumeUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("ml", "Milliliter", 0));
        arrayList.add(new UnitsItem("cl", "Centiliter", 1));
        arrayList.add(new UnitsItem("dl", "Deciliter", 2));
        arrayList.add(new UnitsItem("l", "Liter", 3));
        arrayList.add(new UnitsItem("hl", "Hectoliters ", 4));
        arrayList.add(new UnitsItem("kl", "Kiloliter", 5));
        // Cubic meter follows kiloliter and both equal the same volume, yet they remain separate
        // entries at indexes 5 and 6.
        arrayList.add(new UnitsItem("m³", "Cubic meter", 6));
        arrayList.add(new UnitsItem("in³", "Cubic inch", 7));
        arrayList.add(new UnitsItem("ft³", "Cubic foot", 8));
        arrayList.add(new UnitsItem("gal", "Gallon", 9));
        arrayList.add(new UnitsItem("fl oz", "Fluid ounce", 10));
        arrayList.add(new UnitsItem("bbl", "Barrel", 11));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Eight weight units, 0 to 7, with milligram selected; the Grain name ends in a space.
     */
    public List<UnitsItem> buildWeightUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("mg", "Milligram", 0));
        arrayList.add(new UnitsItem("g", "Gram", 1));
        arrayList.add(new UnitsItem("kg", "Kilogram", 2));
        arrayList.add(new UnitsItem("t", "Tonne", 3));
        arrayList.add(new UnitsItem("gr", "Grain ", 4));
        arrayList.add(new UnitsItem("oz", "Ounce", 5));
        arrayList.add(new UnitsItem("lb", "Pound", 6));
        arrayList.add(new UnitsItem("ct", "Carat", 7));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Twelve speed units, 0 to 11, pairing each distance with per second and then per hour,
     * followed by knot and Mach; meter per second is the default.
     */
    public List<UnitsItem> buildSpeedUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("m/s", "Meter per Second", 0));
        arrayList.add(new UnitsItem("m/h", "Meter per Hour", 1));
        arrayList.add(new UnitsItem("km/s", "KiloMeter per Second", 2));
        arrayList.add(new UnitsItem("km/h", "KiloMeter per Hour", 3));
        arrayList.add(new UnitsItem("in/s", "Inch per Second", 4));
        arrayList.add(new UnitsItem("in/h", "Inch per Hour", 5));
        arrayList.add(new UnitsItem("ft/s", "Feet per Second", 6));
        arrayList.add(new UnitsItem("ft/h", "Feet per Hour", 7));
        arrayList.add(new UnitsItem("mi/s", "Miles per Second", 8));
        arrayList.add(new UnitsItem("mi/h", "Miles per Hour", 9));
        arrayList.add(new UnitsItem("kn", "knot", 10));
        arrayList.add(new UnitsItem("mach", "Mach", 11));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Fourteen pressure units, 0 to 13, with atmosphere selected by default.
     */
    public List<UnitsItem> buildPressureUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("atm", "Atmosphere", 0));
        arrayList.add(new UnitsItem("torr", "Torr", 1));
        arrayList.add(new UnitsItem("pa", "Pascal", 2));
        arrayList.add(new UnitsItem("hPa", "Hectopascal", 3));
        arrayList.add(new UnitsItem("kPa", "Kilopascal", 4));
        arrayList.add(new UnitsItem("MPa", "Megapascal", 5));
        // For this entry, and for kN/m², kgf/cm², mmHg and inchHg, the name is the same string as
        // the symbol.
        arrayList.add(new UnitsItem("dyne/cm²", "dyne/cm²", 6));
        arrayList.add(new UnitsItem("mb", "Millibar", 7));
        arrayList.add(new UnitsItem("bar", "Bar", 8));
        arrayList.add(new UnitsItem("kN/m²", "kN/m²", 9));
        arrayList.add(new UnitsItem("kgf/cm²", "kgf/cm²", 10));
        arrayList.add(new UnitsItem("psi", "Psi", 11));
        arrayList.add(new UnitsItem("mmHg", "mmHg", 12));
        arrayList.add(new UnitsItem("inchHg", "inchHg", 13));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Five power units, 0 to 4; milliwatt is the default and horsepower closes the list.
     */
    public List<UnitsItem> buildPowerUnits() {
        ArrayList<UnitsItem> arrayList = new ArrayList<>();
        arrayList.add(new UnitsItem("mW", "Milliwatt", 0));
        arrayList.add(new UnitsItem("W", "Watt", 1));
        arrayList.add(new UnitsItem("kW", "Kilowatt", 2));
        arrayList.add(new UnitsItem("MW", "Megawatt", 3));
        arrayList.add(new UnitsItem("hp", "Horsepower", 4));
        if (!arrayList.isEmpty() && arrayList.size() > 0) {
            arrayList.get(0).isSelected = true;
        } else {
            arrayList.get(0).isSelected = true;
        }
        return CollectionsKt.toList(arrayList);
    }
}
