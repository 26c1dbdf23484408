/*
 * Hosts the home news screen. It gets the controller once in onCreate from the composition root,
 * creates and binds a fresh view in each onCreateView, starts the controller once the view exists
 * and stops it when the view is destroyed. Because the controller outlives view recreation, each
 * new view is rebound before onStart.
 */
package cubes.republika.screens.news_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.republika.screens.common.BaseFragment;
import cubes.republika.screens.news_home.view.HomeNewsView;

public class HomeNewsFragment extends BaseFragment {

    private HomeNewsController mController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mController = getCompositionRoot().getHomeNewsController();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        HomeNewsView viewMvc =
                getCompositionRoot()
                        .getViewMvcFactory()
                        .getHomeNewsView(container, getCompositionRoot().getGoogleAdsManager());

        // Must happen before onStart in onViewCreated, which uses the bound view.
        mController.bindView(viewMvc);

        return viewMvc.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mController.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mController.onStop();
    }
}
