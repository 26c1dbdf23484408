/*
 * Immutable, serializable category record with fixed ID constants. Factory methods build
 * categories with non-positive IDs, a black color, no subcategories and a drawable logo. The is*
 * predicates identify special categories by ID alone. A nested Subcategory can be turned into a
 * plain Category.
 */
package cubes.republika.domain.model;

import cubes.republika.R;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public record Category(
        int id,
        String name,
        String color,
        List<Subcategory> subcategories,
        int logo,
        String url
) implements Serializable {
    
    /**
     * Negative IDs and HOME_ID (0) belong to categories built locally by the factories below, and
     * VIDEOS_ID follows the same negative pattern. The positive IDs are tested by the is*
     * predicates.
     */
    public static final int LATEST_ID = -1;
    public static final int VIDEOS_ID = -2;
    public static final int RELIGION_ID = -3;
    public static final int SRECNA_ID = -4;
    public static final int SPORTISSIMO_ID = -5;
    public static final int HOME_ID = 0;
    public static final int NEWS_ID = 1;
    public static final int HRONIKA_ID = 7;
    public static final int WEATHER_ID = 111;
    public static final int BUSINESS_ID = 113;
    public static final int LOWER_LEAGUES_ID = 106;
    public static final int OI_2024_ID = 120;

    /**
     * Leaves out color, logo and url; each subcategory prints through Subcategory.toString.
     */
    @Override
    public String toString() {
        return "Category{id=" + id + ", name='" + name + "', subcategories=" + subcategories + "}";
    }

    /**
     * The religion, sportissimo and srecna factories carry a site url, while home and latest use
     * an empty url.
     */
    public static Category createReligion() {
        return new Category(
                RELIGION_ID,
                "Religija",
                "#000000",
                Collections.emptyList(),
                R.drawable.ic_religija,
                "https://religija.portal.example/"
        );
    }

    public static Category createSportissimo() {
        return new Category(
                SPORTISSIMO_ID,
                "Sportissimo",
                "#000000",
                Collections.emptyList(),
                R.drawable.ic_sportissimo,
                "https://sportissimo.portal.example/"
        );
    }

    /**
     * Home is the only factory with a non-negative ID (0).
     */
    public static Category createHome() {
        return new Category(
                HOME_ID,
                "Naslovna",
                "#000000",
                Collections.emptyList(),
                R.drawable.ic_home_tab,
                ""
        );
    }

    public static Category createLatest() {
        return new Category(
                LATEST_ID,
                "Najnovije",
                "#000000",
                Collections.emptyList(),
                R.drawable.ic_latest_logo,
                ""
        );
    }

    public static Category createSrecna() {
        return new Category(
                SRECNA_ID,
                "Srećna",
                "#000000",
                Collections.emptyList(),
                R.drawable.ic_srecna,
                "https://srecna.portal.example/"
        );
    }

    /**
     * These checks compare only id, so any Category with a matching ID passes whatever its name or
     * color.
     */
    public boolean isNewsCategory() {
        return id() == NEWS_ID;
    }

    public boolean isOI2024() {
        return id() == OI_2024_ID;
    }

    public boolean isHronikaCategory() {
        return id() == HRONIKA_ID;
    }

    public boolean isBusiness() {
        return id() == BUSINESS_ID;
    }

    /**
     * Serializable like its parent, so a Category holding subcategories can be serialized as a
     * whole.
     */
    public record Subcategory(
            int id,
            String name,
            String color
    ) implements Serializable {

        @Override
        public String toString() {
            return "Subcategory{id=" + id + ", title='" + name + "'}";
        }
    
        public boolean isWeather() {
            return id() == WEATHER_ID;
        }

        /**
         * Only an exact, case-sensitive "Vremenska prognoza" is shortened to "Vreme"; every other
         * name is copied unchanged. The result has no subcategories, logo 0 and an empty url. A
         * null name throws NullPointerException at equals.
         */
        public Category toCategory() {
            String name = name();
            if (name.equals("Vremenska prognoza")) {
                name = "Vreme";
            }
            return new Category(
                    id(),
                    name,
                    color(),
                    Collections.emptyList(),
                    0,
                    ""
            );
        }

        public boolean isLowerLeagues() {
            return id() == LOWER_LEAGUES_ID;
        }
    }
}
