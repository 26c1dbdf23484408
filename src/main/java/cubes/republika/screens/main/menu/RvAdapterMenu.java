/*
 * Flattens a list of Sections into one list of RvItemMenu rows. Each row supplies its layout id as
 * the view type and binds itself into a ViewHolder that holds any ViewBinding. setData rebuilds
 * every row and calls notifyDataSetChanged. Expanding or collapsing a category edits the set of
 * expanded ids and replays setData on the stored sections, so expansion is recomputed on each
 * rebuild. Row clicks go to the Listener given at construction, while expand clicks return to this
 * adapter through RvItemCategory.OnExpandListener.
 */
package cubes.republika.screens.main.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesCategoryBinding;
import cubes.republika.databinding.RvCategoriesCustomSubcategoryBinding;
import cubes.republika.databinding.RvCategoriesFooterBinding;
import cubes.republika.databinding.RvCategoriesMagazineBinding;
import cubes.republika.databinding.RvCategoriesOtherBinding;
import cubes.republika.databinding.RvCategoriesSubcategoryBinding;
import cubes.republika.databinding.RvCategoriesTitleBinding;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.main.menu.model.MagazineType;
import cubes.republika.screens.main.menu.model.OtherType;
import cubes.republika.screens.main.menu.model.Section;
import cubes.republika.screens.main.menu.rv.RvItemCategory;
import cubes.republika.screens.main.menu.rv.RvItemCustomSubcategory;
import cubes.republika.screens.main.menu.rv.RvItemFooter;
import cubes.republika.screens.main.menu.rv.RvItemMagazine;
import cubes.republika.screens.main.menu.rv.RvItemMenu;
import cubes.republika.screens.main.menu.rv.RvItemOther;
import cubes.republika.screens.main.menu.rv.RvItemSubcategory;
import cubes.republika.screens.main.menu.rv.RvItemTitle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class RvAdapterMenu extends RecyclerView.Adapter<RvAdapterMenu.ViewHolder> implements RvItemCategory.OnExpandListener {

    /**
     * Flattened rows; adapter positions index straight into this list.
     */
    private List<RvItemMenu> mList = new ArrayList<>();
    /**
     * Last sections passed to setData, kept so expand and collapse can rebuild from them.
     */
    private List<Section> mSections = new ArrayList<>();
    /**
     * Category ids rather than objects, so expansion survives a reload that delivers new Category
     * instances with the same ids.
     */
    private final Set<Integer> mExpandedCategories = new HashSet<>();
    private final Listener mListener;

    public RvAdapterMenu(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout id returned by getItemViewType. Each layout an item can report
        // needs a case here.
        switch (viewType) {
            case R.layout.rv_categories_category -> binding = RvCategoriesCategoryBinding.inflate(layoutInflater, parent, false);
            case R.layout.rv_categories_footer -> binding = RvCategoriesFooterBinding.inflate(layoutInflater, parent, false);
            case R.layout.rv_categories_magazine -> binding = RvCategoriesMagazineBinding.inflate(layoutInflater, parent, false);
            case R.layout.rv_categories_other -> binding = RvCategoriesOtherBinding.inflate(layoutInflater, parent, false);
            case R.layout.rv_categories_subcategory -> binding = RvCategoriesSubcategoryBinding.inflate(layoutInflater, parent, false);
            case R.layout.rv_categories_title -> binding = RvCategoriesTitleBinding.inflate(layoutInflater, parent, false);
            case R.layout.rv_categories_custom_subcategory -> binding = RvCategoriesCustomSubcategoryBinding.inflate(layoutInflater, parent, false);
            // An item reporting any other layout fails here when its holder is first created.
            default -> throw new IllegalArgumentException("no layout match");
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mList.get(position).bind(holder);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because the layout id is the view type, rows with the same layout share recycled
        // holders.
        return mList.get(position).getLayout();
    }

    public void setData(List<Section> data) {
        mSections = data;
        List<RvItemMenu> list = new ArrayList<>();
        // For the sections MenuFragment builds, Services yields a title plus three rows, Other a
        // title plus four rows, and Footer one row. Magazine sections get no title row.
        for (Section s : data) {
            switch (s.getType()) {
                case Categories -> addCategories(list, s);
                case Services -> {
                    list.add(new RvItemTitle(s.getTitle()));
                    list.addAll(((Section.SectionServices) s).data.stream().map(item -> new RvItemOther(item, mListener)).collect(Collectors.toList()));
                }
                case Other -> {
                    list.add(new RvItemTitle(s.getTitle()));
                    list.addAll(((Section.SectionOther) s).data.stream().map(item -> new RvItemOther(item, mListener)).collect(Collectors.toList()));
                }
                case Magazine -> list.addAll(((Section.SectionMagazine) s).data.stream().map(item -> new RvItemMagazine(item, mListener)).collect(Collectors.toList()));
                case Footer -> list.add(new RvItemFooter(mListener));
                default -> throw new IllegalStateException("Unexpected value: " + s.getType());
            }
        }
        mList = list;
        // The whole list is rebound, since rows can shift when a category expands.
        notifyDataSetChanged();
    }

    /**
     * Adds a title, then each non-business category in order, each followed by its subcategories
     * if expanded and by two magazine rows if it is the news category. The Religion row comes
     * next, and the business category comes last. Example: News, Sport with two subcategories and
     * expanded, and Business give: title, News, Sportissimo, SrecnaRepublika, Sport, sub1, sub2,
     * Religion, Business.
     */
    private void addCategories(List<RvItemMenu> accList, Section section) {
        accList.add(new RvItemTitle(section.getTitle()));

        List<Category> categories = ((Section.SectionCategories) section).data;
        // Only the first business category is kept. The next filter removes every business
        // category, so any further ones produce no row.
        Category businessCategory = categories
                .stream()
                .filter(Category::isBusiness)
                .findFirst()
                .orElse(null);
        categories = categories
                .stream()
                .filter(c -> !c.isBusiness())
                .collect(Collectors.toList());
        List<RvItemMenu> list = new ArrayList<>();
        for (Category category : categories) {
            boolean isOpen = mExpandedCategories.contains(category.id());

            list.add(new RvItemCategory(category, isOpen, mListener, this));

            if (isOpen) {
                List<RvItemMenu> subcategories = new ArrayList<>();
                for (int i = 0; i < category.subcategories().size(); i++) {
                    Category.Subcategory subcategory = category.subcategories().get(i);
                    // Lower-league subcategories use their own row type. Business subcategories
                    // always use the plain row.
                    if (subcategory.isLowerLeagues()) {
                        subcategories.add(new RvItemCustomSubcategory(category, subcategory, mListener));
                    } else {
                        subcategories.add(new RvItemSubcategory(category, subcategory, mListener));
                    }
                }
                list.addAll(subcategories);
            }

            // Magazine links follow the news category whether or not it is expanded
            if (category.isNewsCategory()) {
                list.add(new RvItemMagazine(MagazineType.Sportissimo, mListener));
                list.add(new RvItemMagazine(MagazineType.SrecnaRepublika, mListener));
            }
        }
        // Added even when there are no categories at all.
        list.add(new RvItemMagazine(MagazineType.Religion, mListener));
        if (businessCategory != null) {
            boolean isOpen = mExpandedCategories.contains(businessCategory.id());
            list.add(new RvItemCategory(businessCategory, isOpen, mListener, this));
            if (isOpen) {
                List<RvItemMenu> subcategories = new ArrayList<>();
                for (int i = 0; i < businessCategory.subcategories().size(); i++) {
                    Category.Subcategory subcategory = businessCategory.subcategories().get(i);
                    subcategories.add(new RvItemSubcategory(businessCategory, subcategory, mListener));
                }
                list.addAll(subcategories);
            }
        }
        accList.addAll(list);
    }

    @Override
    public void onExpandClick(Category category) {
        // Toggle: a second click on the same category collapses it.
        if (mExpandedCategories.contains(category.id())) collapse(category);
        else expand(category);
    }

    private void expand(Category category) {
        mExpandedCategories.add(category.id());
        // Rebuilds from the stored sections. Before the first setData call this list is empty, so
        // expanding does nothing visible.
        setData(mSections);
    }

    private void collapse(Category category) {
        mExpandedCategories.remove(category.id());
        setData(mSections);
    }

    /**
     * Click callbacks the row items forward; MenuFragment implements them.
     */
    public interface Listener {

        void onCategoryClick(Category category);

        void onSubcategoryClick(Category category, Category.Subcategory subcategory);

        void onOtherClick(OtherType other);

        void onFbClick();

        void onInstagramClick();

        void onTwitterClick();

        void onTikTokClick();

        void onMagazineClick(MagazineType item);
    }

    /**
     * Keeps the binding as a generic ViewBinding, so one holder class serves every row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewBinding mBinding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
