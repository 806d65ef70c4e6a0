/*
 * Robolectric tests drive MainActivity through its lifecycle and check what it shows and how its
 * drawer, back handling, list and ad timer behave. Each test gets a fresh activity, reaches
 * fragments through the container and the drawer's menu, and idles the main looper after each
 * action so posted work has run before it asserts.
 */
package com.lanveto.les_modes_et_temps_du_francais;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.*;
import android.widget.*;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.*;

import com.lanveto.les_modes_et_temps_du_francais.fragments.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test, so every test starts from its own activity that setup()
     * has taken through create, start and resume.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    private Fragment shown() {
        // Gives whichever fragment the container holds now, or null if it holds none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private Fragment select(int itemId) {
        // Performs the item's action on the navigation menu, then idles the main looper so any
        // transaction it commits has run before the container is read.
        activity.binding.navView.getMenu().performIdentifierAction(itemId, 0);
        idleMainLooper();
        return shown();
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    private boolean settleOpen() {
        // Advancing the clock one second puts the drawer's slide past its end, so the single
        // computeScroll call lands it at the final position; the last idle runs what that posts
        // before the state is read.
        idleMainLooper(1, SECONDS);
        activity.binding.drawer.computeScroll();
        idleMainLooper();
        return activity.binding.drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void launchShowsLevelOneAndKeepsTheSectionOnRecreation() {
        assertEquals("الأزمنة والصيغ - المستوى الأول", activity.getSupportActionBar().getTitle());
        assertTrue(shown() instanceof Formats2Fragment);
        assertEquals(R.id.tempsFormats1, activity.binding.navView.getCheckedItem().getItemId());
        // FLAG_SECURE must be set on the window; a nonzero masked value shows it.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        select(R.id.exercises);
        // recreate rebuilds the activity from saved state, and the field is replaced so shown()
        // reads the new instance, which must restore exercises rather than level one.
        activity = controller.recreate().get();
        assertTrue(shown() instanceof ExercisesFragment);
        // Destroying the activity must leave its scheduler shut down.
        assertTrue(controller.destroy().get().scheduler.isShutdown());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void largeScreenLeavesOrientationFree() {
        // With a smallest width of 600dp the activity must not lock portrait, unlike the default
        // configuration checked in the launch test.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void drawerItemsSetTitleFragmentAndCheckAndCloseTheDrawer() {
        ViewGroup bar = activity.binding.tooogleBar;
        // Clicks every ImageButton in the toolbar, which includes the drawer toggle's navigation
        // button; the toggle slides the drawer open, hence settleOpen.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(settleOpen());

        // In the menu's order; the toolbar shows the items' titles.
        Class<?>[] fragments = {Formats2Fragment.class, FormatsFragment.class, ExercisesFragment.class,
                OtherAppsFragment.class, AboutFragment.class};
        Menu menu = activity.binding.navView.getMenu();
        for (int i = 0; i < fragments.length; i++) {
            // Opening without animation gives each selection an open drawer to close; settleOpen
            // then runs that close and must report the drawer shut.
            activity.binding.drawer.openDrawer(GravityCompat.START, false);
            assertEquals(fragments[i], select(menu.getItem(i).getItemId()).getClass());
            assertEquals(menu.getItem(i).getTitle(), activity.getSupportActionBar().getTitle());
            assertEquals(menu.getItem(i), activity.binding.navView.getCheckedItem());
            assertFalse(settleOpen());
        }
    }

    @Test
    public void backClosesAnOpenDrawerElseFinishesAndStopsAds() {
        activity.binding.drawer.openDrawer(GravityCompat.START, false);
        // The first press only closes the drawer, leaving the activity unfinished and isRunning
        // still true.
        activity.onBackPressed();
        assertFalse(settleOpen());
        assertFalse(activity.isFinishing());
        assertTrue(activity.isRunning);

        // With the drawer now shut, back must finish the activity and clear isRunning.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(activity.isRunning);
    }

    @Test
    public void sectionsShowTheirText() {
        int[] items = {R.id.tempsFormats1, R.id.tempsFormats, R.id.exercises, R.id.about_app};
        String[] texts = {"je parle, tu parles", "j'ai parlé", "sommes allés", "Les modes et temps du français"};
        for (int i = 0; i < items.length; i++) {
            // Each section's layout root must hold a TextView as its first child, whose text
            // contains the sample phrase for that item.
            TextView text = (TextView) ((ViewGroup) select(items[i]).getView()).getChildAt(0);
            assertTrue(text.getText().toString().contains(texts[i]));
        }
    }

    @Test
    public void otherAppsListsThisAppAndOpensItsLink() {
        ViewGroup list = (ViewGroup) select(R.id.other_apps).getView();
        // Idling a second lets the RecyclerView's posted layout pass run, so it has child rows to
        // read.
        idleMainLooper(1, SECONDS);
        View row = list.getChildAt(0);
        // Row 0, the first entry of the arrays, must show This App as its description.
        assertEquals("This App", ((TextView) row.findViewById(R.id.descTv)).getText());

        row.performClick();
        // Robolectric records the started intent instead of launching anything, so the click must
        // have produced ACTION_VIEW on the first app_links entry.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getResources().getStringArray(R.array.app_links)[0], intent.getDataString());
    }

    @Test
    public void adapterRowsReadTheirDetailsAndOpenTheirOwnLinks() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Builds its own list with known links outside the fragment; the first model reuses
        // app_name and the second does not.
        list.setAdapter(new AppAdapter(Arrays.asList(
                new AppModel(activity.getString(R.string.app_name), "", "https://example.com/this"),
                new AppModel("Another App", "", "https://example.com/other")), activity));
        // setContentView attaches the list to the window so it can be measured and laid out.
        activity.setContentView(list);
        idleMainLooper(1, SECONDS);
        // Row 1 is the model whose name differs from app_name; it must show the generic prompt and
        // open its own link, not row 0's.
        View row = list.getChildAt(1);
        assertEquals("Click to view details", ((TextView) row.findViewById(R.id.descTv)).getText());

        row.performClick();
        assertEquals("https://example.com/other", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void adTimerShowsTheAdOnlyInARunningActivity() throws InterruptedException {
        // This second activity is paused and stopped, while the field's activity stays resumed.
        MainActivity stopped = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().get();
        // Sleeps in real time because Thread.sleep, unlike idleMainLooper, lets other threads run;
        // the idle after it runs whatever they posted to the main looper.
        Thread.sleep(151_000);
        idleMainLooper();
        // The stub's ad stays loaded until show() is called, so the running activity's ad must
        // have been shown and the stopped one's must still be waiting.
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertTrue(stopped.mInterstitialAd.isLoaded());
    }
}
