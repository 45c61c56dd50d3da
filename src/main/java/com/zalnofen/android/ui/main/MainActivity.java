/*
 * Hosts the main screen: a toolbar with a sign-out action above a fragment container driven by
 * Cicerone navigation. Injection supplies the router and navigator holder. The navigator is
 * attached only between onResume and onPause, and it turns screen keys into fragments through
 * FragmentFactory. MainPresenter, built from the launch intent's extras, issues the first root
 * screen. SignOutPresenter is reached through signOutEvent, and signOut stops background work and
 * moves to sign-up.
 */
package com.zalnofen.android.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.zalnofen.android.R;
import com.zalnofen.android.base.BaseActivity;
import com.zalnofen.android.base.PersistentAlarmManagerListener;
import com.zalnofen.android.base.Stats4HoursAlarmManagerListener;
import com.zalnofen.android.base.SupportFragmentNavigator;
import com.zalnofen.android.di.ComponentManager;
import com.zalnofen.android.di.qualifier.Global;
import com.zalnofen.android.domain.model.push.PushTypeModel;
import com.zalnofen.android.ui.auth.signout.ISignOutView;
import com.zalnofen.android.ui.auth.signout.SignOutPresenter;
import com.zalnofen.android.ui.auth.signup.main.SignUpContainerActivity;
import com.zalnofen.android.ui.start.scheduler.SmsService;
import com.zalnofen.android.utils.FragmentFactory;
import com.zalnofen.android.utils.IBackButtonListener;
import com.zalnofen.android.utils.creator.IScreenCreator;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public class MainActivity extends BaseActivity implements IMainView, ISignOutView {

    /**
     * Intent extra key holding the serializable PushTypeModel that is passed on to MainPresenter.
     */
    public static final String PUSH_TYPE_EVENT = "MainActivity.PUSH_TYPE_EVENT";

    @Inject IScreenCreator screenCreator;
    @Global @Inject NavigatorHolder navigatorHolder;
    @Global @Inject Router router;

    @BindView(R.id.fl_container) FrameLayout flContainer;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.navigation_bar) Toolbar navigationBar;

    @InjectPresenter MainPresenter mainPresenter;
    @InjectPresenter SignOutPresenter signOutPresenter;

    /**
     * Translates router commands into fragment transactions inside fl_container; exit finishes the
     * whole activity.
     */
    private Navigator navigator = new SupportFragmentNavigator(getSupportFragmentManager(), R.id.fl_container) {

        @Override
        protected Fragment createFragment(String key, Object data) {
            return FragmentFactory.getFragmentByKey(screenCreator, key, data);
        }

        @Override
        protected void showSystemMessage(String message) {

        }

        @Override
        protected void exit() {
            MainActivity.this.finish();
        }
    };

    @ProvidePresenter
    public MainPresenter createMainPresenter() {
        // Missing extras give a null push model and false; with extras present, an absent
        // to_balance key also reads as false. This reads router, so injection must have run before
        // Moxy asks for this presenter.
        return new MainPresenter(router, getIntent().getExtras() != null
                ? (PushTypeModel) getIntent().getExtras().getSerializable(PUSH_TYPE_EVENT) : null, getIntent().getExtras() != null ? getIntent().getExtras().getBoolean("to_balance") : false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects before the base class's onCreate runs, since createMainPresenter reads the
        // injected router.
        ComponentManager.getInstance().getMainComponent().inject(this);
        super.onCreate(savedInstanceState);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbarTitle.getLayoutParams();
        // Converts a 16dp left margin and a 32dp right margin to pixels; at density 2.0 that gives
        // 32 and 64 px, truncated by the int cast.
        layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()), 0);
        toolbarTitle.setLayoutParams(layoutParams);

        navigationBar.inflateMenu(R.menu.menu_main_screen);
        // The toolbar menu and the options menu both route the sign-out item to signOutEvent; any
        // other item is left unhandled.
        navigationBar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_sign_out) {
                signOutEvent();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a true to_balance extra on a re-delivered intent calls toBalance, which replaces
        // the root screen; other new intents change nothing here.
        if (intent.getBooleanExtra("to_balance", false)) {
            Log.d("to_balance", "true");
            mainPresenter.toBalance();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_screen, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sign_out) {
            signOutEvent();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setTitle(String title) {
        // Null checks cover calls made after the view bindings have been cleared.
        if (toolbarTitle != null)
            toolbarTitle.setText(title);
    }

    public void showSignOutIcon(boolean isShow) {
        // Toggles the first item of the toolbar menu, which onCreate filled from menu_main_screen.
        if (navigationBar != null && navigationBar.getMenu() != null)
            navigationBar.getMenu().getItem(0).setVisible(isShow);
    }

    public void disableToolbar() {
        if (navigationBar != null)
            navigationBar.setVisibility(View.GONE);
    }

    public void enableToolbar() {
        if (navigationBar != null)
            navigationBar.setVisibility(View.VISIBLE);
    }

    public void disableToolbarShadow() {
        if (navigationBar != null)
            navigationBar.setElevation(0f);
    }

    public void enableToolbarShadow() {
        // Elevation is given in pixels; 0 removes the shadow and 6 restores it.
        if (navigationBar != null)
            navigationBar.setElevation(6f);
    }

    public void signOutEvent() {
        // Delegates to SignOutPresenter; the local teardown lives in signOut below.
        signOutPresenter.signOut();
    }

    @Override
    public void signOut() {
        // Calls schedule with 0 on both alarm listeners before stopping the SMS service.
        PersistentAlarmManagerListener.schedule(this, 0);
        Stats4HoursAlarmManagerListener.schedule(this, 0);

        final Intent smsService = new Intent(MainActivity.this, SmsService.class);
        // The StopService action is delivered through startForegroundService; any exception from
        // the start is swallowed, so the switch to sign-up still happens.
        smsService.setAction("StopService");
        try {
            ContextCompat.startForegroundService(MainActivity.this, smsService);
        } catch (Exception ignored) {

        }
        startActivity(new Intent(MainActivity.this, SignUpContainerActivity.class));
        // Finishing removes this activity, so back does not return to the signed-out main screen.
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cicerone holds commands sent while no navigator is set and runs them once one is
        // attached here.
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, so no fragment transaction runs while the activity is
        // paused.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The visible fragment in the container gets first refusal; if it returns true, the back
        // press is consumed.
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragmentById != null && fragmentById instanceof IBackButtonListener) {
            if (((IBackButtonListener) fragmentById).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
