/*
 * Click listener chosen by a constructor type. Type 0 passes the clicked view and the nav
 * controller to navigateToTab, as LanguageClickListener does. Any other type reruns the view
 * model's speech use case. The result of that rerun reaches isLoading through ModelResultSetter,
 * so the fragment sees the retry's progress and outcome through that LiveData.
 */
package app.ui.main;

import android.view.View;

import androidx.navigation.NavController;

import com.pritatia.appm.ui.main.MainFragment;
import com.pritatia.appm.ui.main.MainViewModel;

import androidx.lifecycle.ViewModelKt;
import app.usecase.result.ResultNoneParamsUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final int type;
    public final MainFragment fragment;

    public RetryClickListener(MainFragment mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                MainFragment mainFragment = this.fragment;
                NavController navController = mainFragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                mainFragment.navigateToTab(view, navController);
                return;
            default:
                int i2 = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                MainFragment mainFragment2 = this.fragment;
                MainViewModel viewModel = mainFragment2.getViewModel();
                // Running in viewModelScope ties the retry to the view model's lifetime, so it is
                // cancelled when the view model is cleared.
                ResultNoneParamsUseCase.invokeWithDefaults(viewModel.speechUseCase, ViewModelKt.getViewModelScope(viewModel), null, new ModelResultSetter(viewModel), 2);
                return;
        }
    }
}
