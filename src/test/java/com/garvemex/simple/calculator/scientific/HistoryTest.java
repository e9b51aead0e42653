/*
 * Checks the history screen's two tabs, calculator rows and AI-math equations, under Robolectric.
 * home() starts the app past onboarding and saves rows through the app's own view models, obtained
 * from a new DIComponent. The tests then read the lists back from the RecyclerView's children or
 * from its adapter. Deleting goes through a row's icon and a navigation dialog, whose destination
 * and arguments are checked on the current back stack entry. The databases sit in static INSTANCE
 * fields, so stop() closes and clears them after each test, along with Koin and the optional chat
 * server.
 */
package com.garvemex.simple.calculator.scientific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adapters.MathAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent;
import com.garvemex.simple.calculator.scientific.roomdb.db.HistoryDatabase;
import com.garvemex.simple.calculator.scientific.roomdb.db.MathDatabase;
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;
import com.garvemex.simple.calculator.scientific.ui.fragments.basicCalculator.FragmentHome;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.SolutionFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.history.FragmentHistory;
import host.AppHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ChatCompletionServer;
import settings.AppSettings;

/** History: calculator and AI-math tabs, delete one, delete all, the remembered tab. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Local chat-completion server, started only by the test that opens an AI solution and null in
     * the others.
     */
    private ChatCompletionServer chat;

    /** A later launch on the calculator tab, with the given rows saved through the app's view models. */
    private AppHost home(String[][] histories, String... maths) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_launch", false).putBoolean("first_time", false).commit();
        // A static field keeps its value across tests, so it is reset before every start.
        AppSettings.showMath = false;
        AppHost app = new AppHost().start();
        DIComponent di = new DIComponent();
        // Rows are inserted in the given order; the screen later shows the last one first.
        for (String[] row : histories) di.getHistoryViewModel().insertHistory(new HistoryTable(0, row[0], row[1]));
        for (String equation : maths) di.getMathViewModel().insertMath(new MathTable(0, equation));
        // waitFor(1) gives the inserts time to land before the test goes on.
        return app.waitFor(1);
    }

    private static RecyclerView list(AppHost app) {
        return (RecyclerView) app.find("rv_list_history");
    }

    private static List<String> workingTexts(AppHost app) {
        List<String> texts = new ArrayList<>();
        RecyclerView rows = list(app);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Reads each laid-out child's mtv_working text in screen order; rows that are not laid
            // out are left out.
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.mtv_working)).getText().toString());
        }
        return texts;
    }

    private static List<String> equations(AppHost app) {
        List<String> texts = new ArrayList<>();
        // The cast to MathAdapter means this only works while the AI-math tab's list is shown.
        for (MathTable row : ((MathAdapter) list(app).getAdapter()).getCurrentList()) texts.add(row.getEquationTv());
        return texts;
    }

    /** Taps the delete icon of the given row. */
    private static void deleteIcon(AppHost app, int row) {
        // Clicks the icon on the row's own view, then waits so the dialog's navigation can finish.
        list(app).getChildAt(row).findViewById(R.id.siv_delete).performClick();
        app.waitFor(1);
    }

    private static NavBackStackEntry top(AppHost app) {
        // Once the dialog opens it is the current entry, so its destination id and arguments can
        // be checked.
        return NavHostFragment.findNavController(app.fragment()).getCurrentBackStackEntry();
    }

    private static int savedHistories() {
        // Counts the saved calculator rows as the view model's live value holds them.
        return new DIComponent().getHistoryViewModel().getHistories().getValue().size();
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        // The databases are kept on static fields, which outlive the test's application.
        HistoryDatabase.INSTANCE.close();
        // Setting it to null makes the next test's application open a new database instead of
        // reusing a closed one.
        HistoryDatabase.INSTANCE = null;
        MathDatabase.INSTANCE.close();
        MathDatabase.INSTANCE = null;
        if (chat != null) chat.stop();
        System.clearProperty("openai.api.base");
    }

    @Test
    public void calculatorTabListsExpandsDeletesOneRowAndAiRowOpensItsSolution() throws Exception {
        chat = new ChatCompletionServer();
        System.setProperty("openai.api.base", chat.baseUrl());
        // Three calculator rows and one equation, saved oldest first.
        AppHost app = home(new String[][] {{"7+8", "= 15"}, {"9x2", "= 18"}, {"1+1", "= 2"}}, "2x=4");

        app.step("tap:siv_history");
        assertEquals(FragmentHistory.class, app.fragment().getClass());
        assertEquals(List.of("1+1", "9x2", "7+8"), workingTexts(app)); // newest first
        // Row 1 is 9x2; its expression view is kept so its line limit can be checked.
        TextView result = list(app).getChildAt(1).findViewById(R.id.mtv_working);
        // The row's second child holds the result text, so this check depends on that layout
        // order.
        assertEquals("= 18", ((TextView) ((ViewGroup) list(app).getChildAt(1)).getChildAt(1)).getText().toString());

        // Tapping a row expands its expression, tapping again collapses it.
        assertEquals(2, result.getMaxLines());
        app.step("tap:rv_list_history#1");
        assertEquals(5, result.getMaxLines());
        app.step("tap:rv_list_history#1");
        assertEquals(2, result.getMaxLines());

        // The delete icon opens the dialog with that row; cancel and the cross keep it, clear deletes only it.
        deleteIcon(app, 1);
        // The delete icon navigates to the delete dialog rather than deleting at once.
        assertEquals(R.id.dialogDeleteHistory, top(app).getDestination().getId());
        // The tapped row reaches the dialog as its historyTable argument.
        HistoryTable picked = top(app).getArguments().getParcelable("historyTable", HistoryTable.class);
        assertEquals("9x2", picked.getWorkingTv());
        // Cancel closes the dialog without deleting, like the cross below.
        app.step("tap:mtb_cancel");
        deleteIcon(app, 1);
        app.step("tap:siv_cross");
        assertEquals(List.of("1+1", "9x2", "7+8"), workingTexts(app));
        deleteIcon(app, 1);
        app.step("tap:mtb_clear");
        assertEquals(List.of("1+1", "7+8"), workingTexts(app));
        // The row is gone from storage, not just from the screen.
        assertEquals(2, savedHistories());

        // The AI-math tab lists the saved equation; its row opens the solution for that equation.
        app.step("tap:dalriVo_btn");
        assertEquals(List.of("2x=4"), equations(app));
        // The row's equation is handed to the solution screen as its extractedEquation argument.
        app.step("tap:rv_list_history#0");
        assertEquals(SolutionFragment.class, app.fragment().getClass());
        Bundle args = app.fragment().getArguments();
        assertEquals("2x=4", args.getString("extractedEquation"));
    }

    @Test
    public void aiTabIsRememberedDeletesOneRowAndClearsOnlyItself() {
        // One calculator row and three equations, saved oldest first.
        AppHost app = home(new String[][] {{"7+8", "= 15"}}, "x+1=2", "2x=4", "3x=9");

        app.step("tap:siv_history").step("tap:dalriVo_btn");
        // Shown newest first, the reverse of the insert order.
        assertEquals(List.of("3x=9", "2x=4", "x+1=2"), equations(app));

        // Back returns; the history screen opens again on the AI-math tab.
        app.step("back");
        assertEquals(FragmentHome.class, app.fragment().getClass());
        app.step("tap:siv_history");
        // Reopened without tapping a tab, the screen shows the AI-math list, so the tab chosen
        // earlier was kept.
        assertEquals(List.of("3x=9", "2x=4", "x+1=2"), equations(app));

        // Delete one: the dialog gets that row, and clear deletes exactly it.
        deleteIcon(app, 1);
        assertEquals(R.id.dialogDeleteMath, top(app).getDestination().getId());
        // Row 1 of the newest-first list is 2x=4, and it arrives as the mathTable argument.
        assertEquals("2x=4", top(app).getArguments().getParcelable("mathTable", MathTable.class).getEquationTv());
        app.step("tap:mtb_cancel");
        assertEquals(3, equations(app).size());
        deleteIcon(app, 1);
        app.step("tap:mtb_clear");
        assertEquals(List.of("3x=9", "x+1=2"), equations(app));

        // Delete all: cancel keeps everything; clear empties the open AI-math tab and leaves the calculator's.
        app.step("tap:mtv_historyClear").step("tap:mtb_cancel");
        assertEquals(2, equations(app).size());
        app.step("tap:mtv_historyClear").step("tap:mtb_clear");
        assertTrue(equations(app).isEmpty());
        // With the open tab empty, the clear-all control is hidden.
        assertEquals(View.GONE, app.activity().findViewById(R.id.mtv_historyClear).getVisibility());
        // Clearing the AI-math tab leaves the calculator's single row saved.
        assertEquals(1, savedHistories());
        app.step("tap:calculator_btn");
        assertEquals(List.of("7+8"), workingTexts(app));
    }

    @Test
    public void afterTabSwitchesOnlyTheShownTabsListDrivesTheScreen() {
        AppHost app = home(new String[][] {{"7+8", "= 15"}}, "2x=4");
        // Visits the AI-math tab and comes back, so the screen has been on both lists before the
        // hidden one changes.
        app.step("tap:siv_history").step("tap:dalriVo_btn").step("tap:calculator_btn");

        DIComponent di = new DIComponent();
        di.getMathViewModel().deleteAllMath(); // the hidden AI-math list empties
        // Checks up to ten times, calling waitFor(1) between checks, until the delete has reached
        // the math list's value.
        for (int i = 0; i < 10 && !di.getMathViewModel().getMaths().getValue().isEmpty(); i++) app.waitFor(1);

        assertEquals(List.of("7+8"), workingTexts(app));
        // The emptied AI-math list does not hide the clear-all control while the calculator tab is
        // shown.
        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.mtv_historyClear).getVisibility());
    }
}
