/*
 * Builds one row per exchange item. Each row is inflated from its own layout. bindItem loads the
 * item's image, shows its code, and shows its rate formatted through the exchange_rate string
 * resource. It also shades every other row.
 */
package cubes.republika.screens.exchange_list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.republika.R;
import cubes.republika.data.source.remote.networking.model.ExchangeItem;
import cubes.republika.databinding.RvExchangeItemBinding;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.SimpleBaseRvAdapter;

public class RvAdapterExchangeList extends SimpleBaseRvAdapter<ExchangeItem, RvExchangeItemBinding> {

    @Override
    protected RvExchangeItemBinding getViewBinding(ViewGroup parent) {
        // Passes false for attaching, because the RecyclerView adds the row to the parent itself.
        return RvExchangeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindItem(RvExchangeItemBinding binding, ExchangeItem item) {
        ViewUtils.loadImage(binding.image, item.image_url);
        binding.code.setText(item.code);
        binding.rate.setText(binding.getRoot().getContext().getString(R.string.exchange_rate,
                item.rate));

        // Shades by the item's position in mList: indexes 0, 2 and 4 get grey, while 1 and 3 stay
        // clear; indexOf returns the first matching element.
        if (mList.indexOf(item) % 2 == 0) {
            binding.getRoot().setBackgroundColor(Color.parseColor("#E8E8E8"));
        } else {
            // Sets transparency explicitly because rows are reused, so a row that was grey before
            // would otherwise keep that colour.
            binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
