/*
 * Holds one navigation category as the server sends it, with subcategories of the same type nested
 * inside. Its checks compare its id with fixed category ids.
 */
package cubes.republika.data.source.remote.networking.model;

import cubes.republika.domain.model.Category;

import java.util.List;

public class CategoryApi {
    public static final int ELITA_ID = 114;
    public static final int TRAVELS_ID = 115;

    public int id;
    public String name;
    public String color;
    public List<CategoryApi> subcategories;

    public boolean isElita() {
        return id == ELITA_ID;
    }

    public boolean isBusiness() {
        // BUSINESS_ID comes from the domain Category, unlike the two ids declared above.
        return id == Category.BUSINESS_ID;
    }

    public boolean isTravels() {
        return id == TRAVELS_ID;
    }
}
