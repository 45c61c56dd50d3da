/*
 * Decides the main screen's first root and resets it on a balance request. It also owns the
 * lifetime of the main DI component: it injects on construction and destroys the component in
 * onDestroy.
 */
package com.zalnofen.android.ui.main;

import com.zalnofen.android.base.BasePresenter;
import com.zalnofen.android.di.ComponentManager;
import com.zalnofen.android.domain.model.push.PushTypeModel;

import ru.terrakok.cicerone.Router;

public class MainPresenter extends BasePresenter<IMainView> {

    private Router router;
    private PushTypeModel pushTypeModel;
    private boolean isUpdate;

    MainPresenter(Router router, PushTypeModel pushTypeModel, boolean isUpdate) {

        ComponentManager.getInstance().getMainComponent().inject(this);
        this.router = router;
        this.pushTypeModel = pushTypeModel;
        this.isUpdate = isUpdate;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Moxy calls this only on the first view attach, so a recreated activity does not reset
        // navigation.
        openMainScreen();
    }

    private void openMainScreen() {
        // A true to_balance flag overrides any push model; for example, a push extra plus
        // to_balance=true still opens TAB_SCREEN with ("start", true).
        if(isUpdate)
            this.pushTypeModel = new PushTypeModel("start", true);
        router.newRootScreen("TAB_SCREEN", pushTypeModel);
    }

    void toBalance() {
        router.newRootScreen("TAB_SCREEN", new PushTypeModel("start", true));
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, so the component does not outlive the presenter.
        ComponentManager.getInstance().destroyMainComponent();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }
}
