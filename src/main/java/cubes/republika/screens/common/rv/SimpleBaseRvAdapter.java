/*
 * Adapter base for single-type lists that keeps items as a plain list and one ViewBinding per
 * holder. Subclasses supply the binding inflation and the item binding; setData replaces
 * everything and redraws.
 */
package cubes.republika.screens.common.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleBaseRvAdapter<T, ItemBinding extends ViewBinding> extends RecyclerView.Adapter<SimpleBaseRvAdapter.ViewHolder<ItemBinding>> {

    protected List<T> mList = new ArrayList<>();

    public static class ViewHolder<ItemBinding extends ViewBinding> extends RecyclerView.ViewHolder {

        /**
         * Public so bindItem's callers can reach the binding's views directly.
         */
        public ItemBinding binding;

        public ViewHolder(@NonNull ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder<ItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored; every row uses the same binding type.
        return new ViewHolder<>(getViewBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemBinding> holder, int position) {
        bindItem(holder.binding, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<T> list) {
        // The given list is stored without copying, so later changes to it show in the adapter
        // after the next notify.
        this.mList = list;
        // This redraws all rows with no diffing or animations.
        notifyDataSetChanged();
    }

    protected abstract ItemBinding getViewBinding(ViewGroup parent);

    protected abstract void bindItem(ItemBinding itemBinding, T item);
}
