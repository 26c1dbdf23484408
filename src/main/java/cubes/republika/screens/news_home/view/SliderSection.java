/*
 * Fixed styling for the three horizontal slider rows on the home screen. Each constant holds a
 * header title, a drawable icon resource and colour strings for the background, header, header
 * title, item background, item title and item date. RvAdapterHomeNews passes Latest, Video or
 * Photo to HomeSliderSectionRvItem.
 */
package cubes.republika.screens.news_home.view;

import cubes.republika.R;

public enum SliderSection {
    Latest(
        "Top vesti",
        "#EBF0F1",
        "#DBE2E3",
        "#F60707",
        R.drawable.ic_latest_home_section,
        "#DBE2E3",
        "#000000",
        "#898989"
    ),
    Video(
        "Republika TV",
        "#131313",
        "#262626",
        "#156DB9",
        R.drawable.ic_play_2,
        "#16181B",
        "#FFFFFF",
        "#A6A6A6"
    ),
    Photo(
        "Foto",
        "#3A484B",
        "#475456",
        "#28ACCE",
        R.drawable.ic_photo,
        "#535F62",
        "#FFFFFF",
        "#A6A6A6"
    );

    public final String title;
    public final String bgColor;
    public final String headerBgColor;
    public final String headerTitleBgColor;
    public final int headerIcon;
    public final String itemBgColor;
    public final String itemTitleColor;
    public final String itemDateColor;

    /**
     * Arguments are positional and mostly Strings, so a constant that lists its colours in the
     * wrong order still compiles.
     */
    SliderSection(String title, String bgColor, String headerBgColor, String headerTitleBgColor, int headerIcon, String itemBgColor, String itemTitleColor, String itemDateColor) {
        this.title = title;
        this.bgColor = bgColor;
        this.headerBgColor = headerBgColor;
        this.headerTitleBgColor = headerTitleBgColor;
        this.headerIcon = headerIcon;
        this.itemBgColor = itemBgColor;
        this.itemTitleColor = itemTitleColor;
        this.itemDateColor = itemDateColor;
    }
}
