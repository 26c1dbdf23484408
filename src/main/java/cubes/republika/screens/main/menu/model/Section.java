/*
 * Typed groups of menu content. Each concrete subclass fixes its Type in its constructor and holds
 * the list it groups, so getTitle always reads the heading from that Type.
 */
package cubes.republika.screens.main.menu.model;

import cubes.republika.domain.model.Category;

import java.util.List;

public abstract class Section {

    private final Type mType;

    public Section(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    public String getTitle() {
        return mType.title;
    }


    /**
     * Each subclass stores the caller's list reference as given and makes no copy, so later
     * changes to that list show through data.
     */
    public static class SectionCategories extends Section {

        public final List<Category> data;

        public SectionCategories(List<Category> data) {
            super(Type.Categories);
            this.data = data;
        }
    }

    public static class SectionMagazine extends Section {

        public final List<MagazineType> data;

        public SectionMagazine(List<MagazineType> data) {
            super(Type.Magazine);
            this.data = data;
        }
    }

    public static class SectionServices extends Section {

        public final List<OtherType> data;

        public SectionServices(List<OtherType> data) {
            super(Type.Services);
            this.data = data;
        }
    }

    /**
     * Services and Other both hold OtherType lists; only the Type passed to super tells them
     * apart.
     */
    public static class SectionOther extends Section {

        public final List<OtherType> data;

        public SectionOther(List<OtherType> data) {
            super(Type.Other);
            this.data = data;
        }
    }

    /**
     * Carries no data, and its Type has an empty heading.
     */
    public static class SectionFooter extends Section {

        public SectionFooter() {
            super(Type.Footer);
        }
    }


    public enum Type {
        Categories("Kategorije"),
        Magazine("Magazini"),
        Services("Servisi"),
        Other("Ostalo"),
        Footer("");

        public final String title;

        Type(String title) {
            this.title = title;
        }
    }
}
