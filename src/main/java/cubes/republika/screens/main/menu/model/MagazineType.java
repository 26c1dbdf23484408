/*
 * Fixed set of magazine entries for the menu. Each constant bundles a display title, a logo
 * drawable, a web address and a background drawable, and the magazine row binds these values.
 */
package cubes.republika.screens.main.menu.model;

import cubes.republika.R;

public enum MagazineType {
    SrecnaRepublika("Srećna REPUBLIKA", R.drawable.ic_srecna, "https://srecna.republika.rs/", R.drawable.bg_srecna),
    Religion("Religija", R.drawable.ic_religija, "https://religija.republika.rs/", R.drawable.bg_religion),
    Sportissimo("Sportissimo", R.drawable.ic_sportissimo, "https://sportissimo.republika.rs/", R.drawable.bg_sportissimo);

    public final String title;
    /**
     * Drawable resource IDs. The magazine row passes them to setImageResource and
     * setBackgroundResource.
     */
    public final int logo;
    public final String url;
    public final int bg;

    MagazineType(String title, int logo, String url, int bg) {
        this.title = title;
        this.logo = logo;
        this.url = url;
        this.bg = bg;
    }
}
