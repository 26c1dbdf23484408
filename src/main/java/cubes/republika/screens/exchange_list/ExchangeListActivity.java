/*
 * Shows the exchange-rate list screen. onCreate inflates the layout, pads it clear of the status
 * and navigation bars, and wires the back button and the list. It then registers with the use case
 * from the composition root and starts loading with the progress bar shown. A success callback
 * hides the bar and fills the adapter; a failure hides it and closes the screen. onDestroy
 * unregisters the activity, balancing the registration made in onCreate.
 */
package cubes.republika.screens.exchange_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.republika.data.source.remote.networking.model.ExchangeItem;
import cubes.republika.databinding.LayoutExchangeListBinding;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.exchange_list.domain.GetExchangeListUseCase;

import java.util.List;

public class ExchangeListActivity extends BaseActivity implements
        GetExchangeListUseCase.Listener {

    private LayoutExchangeListBinding mBinding;

    /**
     * Created with the activity and attached to the list in onCreate, so later setData calls show
     * in the list.
     */
    private final RvAdapterExchangeList mAdapter = new RvAdapterExchangeList();
    private GetExchangeListUseCase mGetExchangeListUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        EdgeToEdge.enable(this);

        mBinding = LayoutExchangeListBinding.inflate(LayoutInflater.from(this));

        //without these 2 lines adapt elements under status bar
        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        //for not transparent nav bar
        ViewUtils.setNavigationBarNotTransparent(this.getWindow());

        setContentView(mBinding.getRoot());
        mBinding.toolbar.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        mBinding.toolbar.title.setText("Kursna lista");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        mGetExchangeListUseCase = getCompositionRoot().getExchangeListUseCase();
        // Registers before the request is started below, so a result that arrives at once still
        // finds this activity as a listener.
        mGetExchangeListUseCase.registerListener(this);

        // Stays visible until one of the two callbacks hides it.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mGetExchangeListUseCase.getExchangeListAndNotify();
    }

    @Override
    protected void onDestroy() {
        mGetExchangeListUseCase.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onLoadExchangeListSuccess(List<ExchangeItem> list) {
        mBinding.progressBar.setVisibility(View.GONE);
        mAdapter.setData(list);
    }

    @Override
    public void onLoadExchangeListFail() {
        mBinding.progressBar.setVisibility(View.GONE);
        // On failure the screen closes instead of staying open with an empty list.
        finish();
    }
}
