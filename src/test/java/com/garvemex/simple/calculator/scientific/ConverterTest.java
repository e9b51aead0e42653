/*
 * Drives the unit and currency converters end to end under Robolectric through an AppHost, which
 * starts the app, performs named steps such as taps, typing and back, and finds views by their id
 * names. Each screen test first marks the launch flags as done and opens the tools menu through
 * menu(). The helpers then enter digits on the keypad, pick units through the selection sheet and
 * parse the shown result. One test calls UnitConverter directly to check that every unit pair
 * converts and round-trips. The currency tests start a local CurrencyRateServer and point the app
 * at it through the currency.api.base system property, and stop() shuts down Koin, that server and
 * the property after every test.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.UnitsItem;
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.BottomSheetUnitSelection;
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.FragmentConversion;
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency.CurrencyConvertorFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.menu.FragmentMenu;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentPremium;
import com.garvemex.simple.calculator.scientific.ui.fragments.voicecalculator.VoiceCalculatorFragment;
import converters.UnitConverter;
import host.AppHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.CurrencyRateServer;

/** Tools menu, the unit converter for each kind and the currency converter against the local rate server. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /**
     * Local rate server, set only by the currency tests and null in the others, so stop() checks
     * it before stopping it; a test that stops it early sets it back to null so it is not stopped
     * twice.
     */
    private CurrencyRateServer rates;

    @After
    public void stop() {
        // Koin's global context must be stopped, or the next test's application could not start
        // its own.
        GlobalContext.INSTANCE.stopKoin();
        if (rates != null) rates.stop();
        // Cleared so that a later test does not send rate requests to a server that no longer
        // runs.
        System.clearProperty("currency.api.base");
    }

    /** Starts on home (language already chosen) and opens the tools menu. */
    private AppHost menu() {
        // With both flags false, start() lands on the calculator home rather than onboarding;
        // commit() writes at once, so the values are stored before the app reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_launch", false).putBoolean("first_time", false).commit();
        // The navigation icon on home leads to the tools menu, and the assertion fails right here
        // if the tap landed anywhere else.
        AppHost app = new AppHost().start().step("tap:ifv_navigation_icon");
        assertEquals(FragmentMenu.class, app.fragment().getClass());
        return app;
    }

    private static String text(AppHost app, String id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    private static void keypad(AppHost app, String digits) {
        String[] names = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
        // '.' taps dot_btn and a digit indexes names by c - '0', so "12.5" taps one_btn, two_btn,
        // dot_btn, five_btn; any other character gives an index outside 0..9 and throws
        // ArrayIndexOutOfBoundsException.
        for (char c : digits.toCharArray()) app.step("tap:" + (c == '.' ? "dot" : names[c - '0']) + "_btn");
    }

    /** Picks a unit through the sheet: search by name, tap the first row. */
    private static void pick(AppHost app, String button, String search) {
        // The search must leave the wanted unit as row 0, since that row is tapped blind; every
        // kind's sheet uses the same rv_list_lengthUnits list id.
        app.step("tap:" + button).step("type:et_search=" + search).step("tap:rv_list_lengthUnits#0");
    }

    private static double result(AppHost app, String unit) {
        String shown = text(app, "to_number_mtv");
        // The result reads "<number> <unit>", for example "212.0 °F"; a different unit fails with
        // the shown text as the message.
        assertTrue(shown, shown.endsWith(" " + unit));
        // Cutting the unit and its space from "212.0 °F" leaves "212.0" for parseDouble.
        return Double.parseDouble(shown.substring(0, shown.length() - unit.length() - 1));
    }

    private static List<String> sheetKeys(AppHost app) {
        // Found by its fragment tag, so the sheet must be open; otherwise sheet is null and the
        // adapter call throws.
        BottomSheetUnitSelection sheet = (BottomSheetUnitSelection)
                app.fragment().getParentFragmentManager().findFragmentByTag("UnitSelectionBottomSheet");
        List<String> keys = new ArrayList<>();
        // Reads the adapter's current list, so after a search only the filtered keys come back, in
        // display order.
        for (UnitsItem item : sheet.getAdapterUnitSelection().getCurrentList()) keys.add(item.key);
        return keys;
    }

    @Test
    public void eachTileOpensItsKindWithItsUnitsAndConverts() {
        AppHost app = menu();
        // tile, title, default from -> to, the kind's unit keys, a search in its sheet and what it finds
        Object[][] kinds = {
            {"area", "Area", "cm²", "ft²", "cm² dm² m² a ha km² in² ft² yd² mi² ac", "acre", "ac"},
            {"length", "Length", "m", "m", "mm cm dm m km in ft yd mile nmi", "kilo", "km"},
            {"power", "Power", "W", "W", "mW W kW MW hp", "horse", "hp"},
            {"pressure", "Pressure", "pa", "pa", "atm torr pa hPa kPa MPa dyne/cm² mb bar kN/m² kgf/cm² psi mmHg inchHg", "atmo", "atm"},
            {"speed", "Speed", "m/s", "ft/h", "m/s m/h km/s km/h in/s in/h ft/s ft/h mi/s mi/h kn mach", "knot", "kn"},
            {"temperature", "Temperature", "°C", "°F", "°C °F K °R", "kelvin", "K"},
            {"volume", "Volume", "l", "bbl", "ml cl dl l hl kl m³ in³ ft³ gal|fl oz|bbl", "gallon", "gal"},
            {"weight", "Weight", "kg", "kg", "mg g kg t gr oz lb ct", "pound", "lb"},
        };
        // Each row holds the tile id prefix, the screen title, the default from and to units, the
        // to-sheet's full key list, a search term and the single key it must leave.
        for (Object[] kind : kinds) {
            app.step("tap:" + kind[0] + "_tv");
            assertEquals(FragmentConversion.class, app.fragment().getClass());
            assertEquals(kind[1], text(app, "mtv_conversionTitle"));
            assertEquals(kind[2], text(app, "mtv_fromUnit"));
            assertEquals(kind[3], text(app, "mtv_toUnit"));

            // The to-unit sheet is opened so its unfiltered list can be compared with the kind's
            // keys.
            app.step("tap:btnToUnit");
            List<String> expected = new ArrayList<>();
            // Keys are split on spaces, but "fl oz" has a space in it, so the volume row first
            // splits on '|'; "… ft³ gal|fl oz|bbl" gives …, ft³, gal, fl oz, bbl.
            for (String group : ((String) kind[4]).split("\\|")) {
                // Only a group that is exactly "fl oz" is kept whole; every other group is trimmed
                // and split on spaces.
                expected.addAll(group.equals("fl oz") ? List.of(group) : Arrays.asList(group.trim().split(" ")));
            }
            // The message names the kind, so a failing row is easy to tell apart.
            assertEquals(kind[1] + " units", expected, sheetKeys(app));
            app.step("type:et_search=" + kind[5]);
            // The search must leave exactly one row, so tapping row 0 picks that unit and the
            // to-unit label then shows its key.
            assertEquals(List.of(kind[6]), sheetKeys(app));
            app.step("tap:rv_list_lengthUnits#0");
            assertEquals(kind[6], text(app, "mtv_toUnit"));
            // Back returns to the menu so the next row's tile can be tapped.
            app.step("back");
        }

        // 5 km -> mile, 100 °C -> °F / K and back, 1 atm -> psi, and the other kinds once each
        app.step("tap:length_tv");
        // Length opens on m to m, so both units are picked by search.
        pick(app, "btnFromUnit", "kilo");
        pick(app, "btnToUnit", "mile");
        keypad(app, "5");
        app.step("tap:equal_btn");
        assertEquals("5 km=", text(app, "mtv_fromNumberResult"));
        // 1 km is about 0.621371 mile, so 5 km gives about 3.107.
        assertEquals(3.107, result(app, "mile"), 0.001);
        // Temperature opens on °C to °F, so 100 needs no picking: 100 × 9/5 + 32 = 212.
        app.step("back").step("tap:temperature_tv");
        keypad(app, "100");
        app.step("tap:equal_btn");
        assertEquals(212.0, result(app, "°F"), 1e-9);
        // The typed 100 °C stays after picking a new to-unit, but '=' must be pressed again: 100 +
        // 273.15 = 373.15 K.
        pick(app, "btnToUnit", "kelvin");
        app.step("tap:equal_btn");
        assertEquals(373.15, result(app, "K"), 1e-9);
        // (100 + 273.15) × 9/5 = 671.67 °R.
        pick(app, "btnToUnit", "rankine");
        app.step("tap:equal_btn");
        assertEquals(671.67, result(app, "°R"), 1e-9);
        // Changing the from-unit reads the same 100 as °F: 100 + 459.67 = 559.67 °R.
        pick(app, "btnFromUnit", "fahrenheit");
        app.step("tap:equal_btn");
        assertEquals(559.67, result(app, "°R"), 1e-9);
        // (100 − 32) × 5/9 = 37.777…, hence the 0.01 tolerance.
        pick(app, "btnToUnit", "celsius");
        app.step("tap:equal_btn");
        assertEquals(37.78, result(app, "°C"), 0.01);
        app.step("back").step("tap:pressure_tv");
        pick(app, "btnFromUnit", "atmo");
        pick(app, "btnToUnit", "psi");
        keypad(app, "1");
        app.step("tap:equal_btn");
        // 1 atm is about 14.696 psi.
        assertEquals(14.696, result(app, "psi"), 0.001);
        // Area opens on cm² to ft², and one square foot is about 929.03 cm², so 929 gives about
        // 0.99997, which is 1.0 within 0.001.
        app.step("back").step("tap:area_tv");
        keypad(app, "929");
        app.step("tap:equal_btn");
        assertEquals(1.0, result(app, "ft²"), 0.001);
        app.step("back").step("tap:power_tv");
        pick(app, "btnFromUnit", "kilowatt");
        pick(app, "btnToUnit", "horse");
        keypad(app, "2");
        app.step("tap:equal_btn");
        // 2000 W at about 745.7 W per horsepower gives about 2.682 hp.
        assertEquals(2.682, result(app, "hp"), 0.001);
        app.step("back").step("tap:speed_tv");
        pick(app, "btnFromUnit", "kilometer per hour");
        pick(app, "btnToUnit", "meter per second");
        keypad(app, "36");
        app.step("tap:equal_btn");
        // 36 km/h is 36000 m in 3600 s, that is 10 m/s.
        assertEquals(10.0, result(app, "m/s"), 0.01);
        // Volume opens on l to bbl; 159 l comes out as 1.0 bbl within 0.001.
        app.step("back").step("tap:volume_tv");
        keypad(app, "159");
        app.step("tap:equal_btn");
        assertEquals(1.0, result(app, "bbl"), 0.001);
        pick(app, "btnFromUnit", "cubic meter");
        // Only the label is checked after this pick; no conversion follows it.
        assertEquals("m³", text(app, "mtv_fromUnit"));
        app.step("back").step("tap:weight_tv");
        // Weight opens on kg to kg, so only the to-unit is picked; 1 kg is about 2.2046 lb.
        pick(app, "btnToUnit", "pound");
        keypad(app, "1");
        app.step("tap:equal_btn");
        assertEquals(2.2046, result(app, "lb"), 0.001);
    }

    @Test
    public void menuLinksThenKeypadSwapClearAndBadInput() {
        // offline, the AI and voice tiles show the no-internet dialog; the premium tile opens the premium screen
        AppHost app = menu();
        // The host has not gone online, so each tile shows the dialog; Cancel closes it before the
        // next tile is tapped.
        for (String tile : new String[] {"dalriVo_tv", "voice_tv"}) {
            app.step("tap:" + tile);
            assertEquals(tile, "Retry", text(app, "mtb_retry"));
            app.step("tap:mtb_cancelInternet");
        }
        // Retry opens the screen of the tile that was tapped
        app.step("tap:voice_tv").step("tap:mtb_retry");
        assertEquals(VoiceCalculatorFragment.class, app.fragment().getClass());
        app.step("back");
        assertEquals(FragmentMenu.class, app.fragment().getClass());
        app.step("tap:siv_menuPremium");
        assertEquals(FragmentPremium.class, app.fragment().getClass());
        app.step("back").step("tap:length_tv");
        // Length opens on m, so only the to-unit needs picking.
        pick(app, "btnToUnit", "foot");
        keypad(app, "12");
        app.step("tap:backSpace_btn");
        keypad(app, "0");
        // 12, then backspace drops the 2, then 0 gives 10; the amount line shows the digits as
        // typed.
        assertEquals("10", text(app, "fromnumber_tv"));
        app.step("tap:equal_btn");
        assertEquals("10 m=", text(app, "mtv_fromNumberResult"));
        // 10 m divided by 0.3048 m per foot is about 32.81 ft.
        assertEquals(32.81, result(app, "ft"), 0.01);

        // swap exchanges the units only; "=" converts the other way
        app.step("tap:siv_swap");
        assertEquals("ft", text(app, "mtv_fromUnit"));
        assertEquals("m", text(app, "mtv_toUnit"));
        // The old result stays on screen until '=' is pressed again.
        assertEquals(32.81, result(app, "ft"), 0.01);
        app.step("tap:equal_btn");
        assertEquals("10 ft=", text(app, "mtv_fromNumberResult"));
        // 10 ft × 0.3048 = 3.048 m.
        assertEquals(3.048, result(app, "m"), 0.001);

        // AC clears amount, equation and result; "=" on nothing does nothing; a lone "." is the code's error
        app.step("tap:allClear_btn");
        // Joining the three texts checks in one assertion that all of them are empty.
        assertEquals("", text(app, "fromnumber_tv") + text(app, "mtv_fromNumberResult") + text(app, "to_number_mtv"));
        app.step("tap:equal_btn");
        // A null latest toast proves that no toast has been shown so far, so '=' on an empty
        // amount raised no message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("", text(app, "to_number_mtv"));
        keypad(app, ".");
        app.step("tap:equal_btn");
        // A lone '.' cannot be read as a number, so '=' shows this toast and leaves the result
        // empty.
        assertEquals("Please Enter Input Number", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(app, "to_number_mtv"));
    }

    @Test
    public void conversionTablesKeepIdentityRoundTripsAndEveryPair() {
        // Each row is a kind followed by every unit key it has; area, power and temperature are
        // not listed, so convert() only needs these five.
        String[][] kinds = {
            {"length", "mm", "cm", "dm", "m", "km", "in", "ft", "yd", "mile", "nmi"},
            {"volume", "ml", "cl", "dl", "l", "hl", "kl", "m³", "in³", "ft³", "gal", "fl oz", "bbl"},
            {"weight", "mg", "g", "kg", "t", "gr", "oz", "lb", "ct"},
            {"speed", "m/s", "m/h", "km/s", "km/h", "in/s", "in/h", "ft/s", "ft/h", "mi/s", "mi/h", "kn", "mach"},
            {"pressure", "atm", "torr", "pa", "hPa", "kPa", "MPa", "dyne/cm²", "mb", "bar", "kN/m²", "kgf/cm²", "psi", "mmHg", "inchHg"},
        };
        for (String[] kind : kinds) {
            for (int i = 1; i < kind.length; i++) {
                // Converting to the same unit must give 7.5 back exactly, with a delta of 0.
                assertEquals(kind[0] + " " + kind[i], 7.5, convert(kind[0], 7.5, kind[i], kind[i]), 0);
                for (int j = 1; j < kind.length; j++) {
                    // UnitConverter returns 0.0 for a pair it cannot convert (see the m to kg
                    // check below), so the non-zero check fails for any key its table lacks.
                    double there = convert(kind[0], 1.0, kind[i], kind[j]);
                    String pair = kind[0] + " " + kind[i] + " -> " + kind[j];
                    assertNotEquals(pair, 0.0, there, 0);
                    // Converting back must return 1 within 0.01, so a factor that does not match
                    // between the two directions fails with the pair named in the message.
                    assertEquals(pair + " and back", 1.0, convert(kind[0], there, kind[j], kind[i]), 0.01);
                }
            }
        }
        // the factors that were wrong, and some known values
        assertEquals(0.9144, UnitConverter.INSTANCE.convertLength(1, "yd", "m"), 1e-9);
        // 1 inHg is about 3.386 kPa.
        assertEquals(3.386, UnitConverter.INSTANCE.convertPressure(1, "inchHg", "kPa"), 0.001);
        // 1 bar is exactly 100 kPa.
        assertEquals(100.0, UnitConverter.INSTANCE.convertPressure(1, "bar", "kPa"), 1e-9);
        // 1 US gallon is about 3.785 l.
        assertEquals(3.785, UnitConverter.INSTANCE.convertVolume(1, "gal", "l"), 0.001);
        assertEquals(1000.0, UnitConverter.INSTANCE.convertVolume(1, "m³", "l"), 1e-9);
        // 1 lb is 0.45359237 kg.
        assertEquals(0.4536, UnitConverter.INSTANCE.convertWeight(1, "lb", "kg"), 0.0001);
        // 1 knot is exactly 1.852 km/h.
        assertEquals(1.852, UnitConverter.INSTANCE.convertSpeed(1, "kn", "km/h"), 0.001);
        // Units of two different kinds give 0.0 rather than an exception.
        assertEquals(0.0, UnitConverter.INSTANCE.convertLength(1, "m", "kg"), 0);
    }

    private static double convert(String kind, double value, String from, String to) {
        // Any kind not matched here, a misspelling included, falls through to pressure.
        switch (kind) {
            case "length": return UnitConverter.INSTANCE.convertLength(value, from, to);
            case "volume": return UnitConverter.INSTANCE.convertVolume(value, from, to);
            case "weight": return UnitConverter.INSTANCE.convertWeight(value, from, to);
            case "speed": return UnitConverter.INSTANCE.convertSpeed(value, from, to);
            default: return UnitConverter.INSTANCE.convertPressure(value, from, to);
        }
    }

    /** Waits for the rate request's answer (Volley works on its own threads and answers on the main looper). */
    private static String converted(AppHost app) {
        // Checks up to ten times, calling waitFor(1) between checks, and stops as soon as the
        // result is non-empty; if no answer arrives it returns the empty text.
        for (int i = 0; i < 10 && text(app, "to_number_mtv").isEmpty(); i++) app.waitFor(1);
        return text(app, "to_number_mtv");
    }

    @Test
    public void currencyConvertsWithTheRateServerAndPicksOnlyOnline() throws Exception {
        // The server and the property are set before menu() starts the app, so the app's rate
        // requests go to the local server.
        rates = new CurrencyRateServer();
        System.setProperty("currency.api.base", rates.baseUrl());
        AppHost app = menu();

        // offline: the tile shows the no-internet dialog, whose Retry still opens the converter; the pickers refuse
        app.step("tap:currency_tv").step("tap:mtb_retry");
        assertEquals(CurrencyConvertorFragment.class, app.fragment().getClass());
        assertEquals("GBP", text(app, "mtv_fromUnit"));
        assertEquals("USD", text(app, "mtv_toUnit"));
        assertEquals("1.0 GBP=", text(app, "mtv_fromNumberResult"));
        // The default request of 1.0 GBP still gets an answer from the local server while the app
        // counts as offline, giving 1.25 USD.
        assertEquals(1.25, Double.parseDouble(converted(app).replace(" USD", "")), 1e-9);
        app.step("tap:btnFromUnit");
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        // The refused picker leaves the from-unit unchanged.
        assertEquals("GBP", text(app, "mtv_fromUnit"));

        // online: pick EUR -> JPY (23 currencies, search by name), 2 EUR = 2 * 157.2 / 0.965 JPY
        app.step("online").step("tap:btnFromUnit");
        // The sheet's adapter holds 23 currencies.
        assertEquals(23, ((androidx.recyclerview.widget.RecyclerView) app.find("rv_list_currency")).getAdapter().getItemCount());
        app.step("type:searchviewnew=euro").step("tap:rv_list_currency#0");
        app.step("tap:btnToUnit").step("type:searchviewnew=yen").step("tap:rv_list_currency#0");
        assertEquals("EUR", text(app, "mtv_fromUnit"));
        // The flag is checked by the drawable resource it was created from.
        assertEquals(R.drawable.flag_de, shadowOf(((ImageView) app.find("siv_from")).getDrawable()).getCreatedFromResId());
        // AC first clears the default amount, so that only the 2 is entered.
        app.step("tap:allClear_btn");
        keypad(app, "2");
        app.step("tap:equal_btn");
        assertEquals("2 EUR=", text(app, "mtv_fromNumberResult"));
        // 2 × 157.2 = 314.4, and 314.4 / 0.965 ≈ 325.803, checked to 0.001.
        assertEquals(325.803, Double.parseDouble(converted(app).replace(" JPY", "")), 0.001);

        // swap exchanges codes and flags; "=" then asks for the JPY table
        app.step("tap:siv_swap");
        assertEquals("JPY", text(app, "mtv_fromUnit"));
        assertEquals("EUR", text(app, "mtv_toUnit"));
        // The flag moves with its code, so the to-side now shows flag_de.
        assertEquals(R.drawable.flag_de, shadowOf(((ImageView) app.find("siv_to")).getDrawable()).getCreatedFromResId());
        app.step("tap:allClear_btn");
        keypad(app, "1000");
        app.step("tap:equal_btn");
        // 1000 × 0.965 / 157.2 ≈ 6.139 EUR, the inverse of the rate used above.
        assertEquals(6.139, Double.parseDouble(converted(app).replace(" EUR", "")), 0.001);

        // server down: the request fails, the screen shows the equation and no amount
        rates.stop();
        // Set to null so that stop() does not stop the server a second time.
        rates = null;
        app.step("tap:allClear_btn");
        keypad(app, "3");
        // A fixed wait replaces converted(), which would keep waiting for a result that never
        // arrives.
        app.step("tap:equal_btn").waitFor(3);
        assertEquals("3 JPY=", text(app, "mtv_fromNumberResult"));
        assertEquals("", text(app, "to_number_mtv"));
        // The failed request leaves the user on the converter screen.
        assertEquals(CurrencyConvertorFragment.class, app.fragment().getClass());
    }

    @Test
    public void currencyCodeWithAnIConvertsInTurkish() throws Exception {
        rates = new CurrencyRateServer();
        System.setProperty("currency.api.base", rates.baseUrl());
        // Stored before menu() starts the app, so the app runs in Turkish.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString("language_code", "tr").commit();
        AppHost app = menu();
        // Online before opening, so the converter opens straight away and its picker works.
        app.step("online").step("tap:currency_tv");
        app.step("tap:btnFromUnit").step("type:searchviewnew=indian").step("tap:rv_list_currency#0");
        assertEquals("INR", text(app, "mtv_fromUnit"));
        app.step("tap:allClear_btn");
        keypad(app, "858");
        app.step("tap:equal_btn");
        // 858 INR giving 10.0 USD means the server's INR rate is 85.8 to the dollar.
        assertEquals(10.0, Double.parseDouble(converted(app).replace(" USD", "")), 1e-6);
    }
}
