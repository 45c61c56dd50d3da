/*
 * Runs MainActivity under Robolectric; launch takes it to resumed, and the @After hook finishes it
 * before destroying, so its presenters end as for a finished activity. The tests cover intent
 * extras, back handling, navigation held while paused, toolbar helpers, recreation, sign-out,
 * alarms and SmsService's stop action.
 */
package com.zalnofen.android.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnofen.android.R;
import com.zalnofen.android.base.PersistentAlarmManagerListener;
import com.zalnofen.android.base.Stats4HoursAlarmManagerListener;
import com.zalnofen.android.domain.model.push.PushTypeModel;
import com.zalnofen.android.ui.auth.signup.main.SignUpContainerActivity;
import com.zalnofen.android.ui.start.scheduler.SmsService;
import com.zalnofen.android.ui.tab.TabFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowService;

import ru.terrakok.cicerone.Router;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final long HOUR = AlarmManager.INTERVAL_HOUR;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow records every alarm set through the application's alarm manager.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    private ActivityController<MainActivity> controller;

    private MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).create().start().resume();
        return controller.get();
    }

    private static PushTypeModel pushModel(MainActivity activity) {
        // Casts whatever the main container shows, so it throws if that is not a TabFragment; the
        // tests rely on this to prove which fragment is on top.
        return ((TabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container)).getPushTypeModel();
    }

    private static void idle() {
        // Runs posted main-looper work, such as a fragment transaction committed but not yet
        // executed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void finish() {
        // Tests that already called finish leave controller null, so the hook does not act twice.
        if (controller == null)
            return;
        // Finishing first makes isFinishing true in onDestroy, so presenters are destroyed rather
        // than kept for a recreation.
        controller.get().finish();
        controller.pause().stop().destroy();
        controller = null;
    }

    @Test
    public void startShowsTabScreenWithPushModel() {
        MainActivity activity = launch(new Intent());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.toolbarTitle.getLayoutParams();
        assertEquals(16, params.leftMargin);
        assertEquals(32, params.rightMargin);
        assertEquals(R.id.action_sign_out, activity.navigationBar.getMenu().getItem(0).getItemId());
        assertNull(pushModel(activity));
        // Finishing ends this activity's presenters, so the next launch starts with new ones.
        finish();

        PushTypeModel push = new PushTypeModel("news", false);
        activity = launch(new Intent().putExtra(MainActivity.PUSH_TYPE_EVENT, push));
        assertEquals("news", pushModel(activity).getType());
        finish();

        // With to_balance also set, the push is ignored and the screen gets a new model of type
        // start, marked as an update.
        activity = launch(new Intent().putExtra(MainActivity.PUSH_TYPE_EVENT, push).putExtra("to_balance", true));
        assertEquals("start", pushModel(activity).getType());
        assertTrue(pushModel(activity).isUpdate());
    }

    @Test
    public void backAsksTabScreenWhichExitsThroughRouter() {
        MainActivity activity = launch(new Intent());
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Puts a second TabFragment over the root one, with a back-stack entry for back to pop.
        fragmentManager.beginTransaction().replace(R.id.fl_container, TabFragment.newInstance(new PushTypeModel("top", false)))
                .addToBackStack(null).commit();
        fragmentManager.executePendingTransactions();
        // The top TabFragment handles back with router.exit; the resulting Back finds one
        // back-stack entry and pops it, uncovering the root screen's null model.
        activity.onBackPressed();
        assertNull(pushModel(activity));

        // A fragment that is not a listener leaves back to the default, which pops it.
        fragmentManager.beginTransaction().replace(R.id.fl_container, new Fragment()).addToBackStack(null).commit();
        fragmentManager.executePendingTransactions();
        activity.onBackPressed();
        // The cast in pushModel would fail here if the plain fragment were still shown.
        assertNull(pushModel(activity));
        assertFalse(activity.isFinishing());

        // The root tab screen consumes back; its exit waits for the navigator, then finishes.
        controller.pause();
        // Both extra entries are gone, so the held Back will take the navigator's exit branch.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        controller.resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void relaunchWithToBalanceOpensBalanceTabScreen() {
        MainActivity activity = launch(new Intent());
        controller.newIntent(new Intent().putExtra("to_balance", false));
        assertNull(pushModel(activity));
        controller.newIntent(new Intent().putExtra("to_balance", true));
        idle();
        assertTrue(pushModel(activity).isUpdate());
    }

    @Test
    public void routerCommandWhilePausedAppliesOnResume() {
        MainActivity activity = launch(new Intent());
        controller.pause();
        // Idling below runs all posted work, yet the screen must still hold null, because
        // navigation sent while paused waits for resume.
        activity.mainPresenter.toBalance();
        idle();
        assertNull(pushModel(activity));
        controller.resume();
        assertTrue(pushModel(activity).isUpdate());
    }

    @Test
    public void toolbarHelpersChangeToolbarUntilViewsAreUnbound() {
        MainActivity activity = launch(new Intent());
        activity.setTitle("Balance");
        assertEquals("Balance", activity.toolbarTitle.getText().toString());
        activity.showSignOutIcon(false);
        assertFalse(activity.navigationBar.getMenu().getItem(0).isVisible());
        activity.showSignOutIcon(true);
        assertTrue(activity.navigationBar.getMenu().getItem(0).isVisible());
        activity.disableToolbar();
        assertEquals(View.GONE, activity.navigationBar.getVisibility());
        activity.enableToolbar();
        assertEquals(View.VISIBLE, activity.navigationBar.getVisibility());
        activity.disableToolbarShadow();
        // Elevation is compared exactly: 0 with the shadow off, 6 after it is turned back on.
        assertEquals(0f, activity.navigationBar.getElevation(), 0f);
        activity.enableToolbarShadow();
        assertEquals(6f, activity.navigationBar.getElevation(), 0f);

        // After finish the views are unbound and their fields are null, so none of the helpers
        // below may throw without its views.
        finish();
        activity.setTitle("Balance");
        activity.showSignOutIcon(false);
        activity.disableToolbar();
        activity.enableToolbar();
        activity.disableToolbarShadow();
        activity.enableToolbarShadow();
    }

    @Test
    public void recreationKeepsPresenterAndFinishingEndsComponent() {
        MainActivity activity = launch(new Intent());
        MainPresenter presenter = activity.mainPresenter;
        Router router = activity.router;
        // A distinct model set through the router lets the check after recreation tell that the
        // screen survived.
        router.newRootScreen("TAB_SCREEN", new PushTypeModel("kept", false));
        idle();

        // recreate destroys without finishing, so the presenter is kept, and the fragment manager
        // restores the TabFragment with its arguments.
        activity = controller.recreate().get();
        assertSame(presenter, activity.mainPresenter);
        assertEquals("kept", pushModel(activity).getType());

        finish();
        activity = launch(new Intent());
        // A new router means a new main component, since ComponentManager caches one and each
        // component holds one router.
        assertNotSame(presenter, activity.mainPresenter);
        assertNotSame(router, activity.router);
    }

    @Test
    public void signOutFromToolbarOrOptionsMenuEndsSession() {
        // Runs once through the navigation bar menu and once through the options menu; both must
        // sign out the same way.
        for (boolean fromToolbar : new boolean[] {true, false}) {
            // Both alarms are set afresh on each run, so the emptiness check proves that this
            // sign-out cancelled them.
            PersistentAlarmManagerListener.schedule(context, HOUR);
            Stats4HoursAlarmManagerListener.schedule(context, HOUR);
            MainActivity activity = launch(new Intent());
            if (fromToolbar)
                activity.navigationBar.getMenu().performIdentifierAction(R.id.action_sign_out, 0);
            else
                shadowOf(activity).clickMenuItem(R.id.action_sign_out);

            assertTrue(alarms.getScheduledAlarms().isEmpty());
            // SmsService must be started with StopService, the action that makes it stop itself,
            // as the last test shows.
            Intent service = shadowOf(activity).getNextStartedService();
            assertEquals(SmsService.class.getName(), service.getComponent().getClassName());
            assertEquals("StopService", service.getAction());
            assertEquals(SignUpContainerActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            finish();
        }
    }

    @Test
    public void scheduleSetsOwnRepeatingAlarmAndZeroCancelsIt() {
        PersistentAlarmManagerListener.schedule(context, HOUR);
        Stats4HoursAlarmManagerListener.schedule(context, 4 * HOUR);
        // Different owners give different pending intents, so neither alarm replaces the other.
        assertEquals(2, alarms.getScheduledAlarms().size());
        PersistentAlarmManagerListener.schedule(context, 0);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The statistics alarm remains: 4 × 3,600,000 ms = 14,400,000 ms.
        assertEquals(4 * HOUR, alarms.getScheduledAlarms().get(0).getIntervalMs());
    }

    @Test
    public void smsServiceStopsItselfOnStopService() {
        ShadowService stopped = shadowOf(Robolectric.buildService(SmsService.class, new Intent("StopService"))
                .create().startCommand(0, 1).get());
        assertTrue(stopped.isStoppedBySelf());
        assertTrue(stopped.isForegroundStopped());
    }
}
