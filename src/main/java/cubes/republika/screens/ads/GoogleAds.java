/*
 * Static lookup of the ad unit id and the allowed banner sizes for each AdPosition, filled once in
 * a static initializer; GoogleAdsManager reads both when it builds an ad view. Every enum constant
 * is mapped, so lookups for a non-null position return a value.
 */
package cubes.republika.screens.ads;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleAds {

    private static final Map<AdPosition, String> unitsIds = new HashMap<>();
    private static final Map<AdPosition, List<AdSize>> adSizes = new HashMap<>();
    private static final AdSize ad320x100 = new AdSize(320, 100);
    private static final AdSize ad300x250 = new AdSize(300, 250);

    static {
        unitsIds.put(AdPosition.TOP, "YOUR_AD_UNIT_ID_TOP");
        unitsIds.put(AdPosition.M1, "YOUR_AD_UNIT_ID_BOX_1");
        unitsIds.put(AdPosition.M2, "YOUR_AD_UNIT_ID_BOX_2");
        unitsIds.put(AdPosition.M3, "YOUR_AD_UNIT_ID_BOX_3");
        unitsIds.put(AdPosition.M4, "YOUR_AD_UNIT_ID_BOX_4");
        unitsIds.put(AdPosition.STICKY, "YOUR_AD_UNIT_ID_STICKY");
        adSizes.put(AdPosition.TOP, getAdSizes());
        adSizes.put(AdPosition.M1, getAdSizes());
        adSizes.put(AdPosition.M2, getAdSizes());
        adSizes.put(AdPosition.M3, getAdSizes());
        adSizes.put(AdPosition.M4, getAdSizes());
        adSizes.put(AdPosition.STICKY, getStickyAdSizes());
    }

    /**
     * Builds a fresh list on each call holding 320x100 and 300x250, so each position owns its own
     * list while sharing the same AdSize objects.
     */
    private static ArrayList<AdSize> getAdSizes() {
        ArrayList<AdSize> adSizes = new ArrayList<>();
        adSizes.add(ad320x100);
        adSizes.add(ad300x250);
        return adSizes;
    }

    /**
     * The sticky slot allows only the 320x100 size.
     */
    private static ArrayList<AdSize> getStickyAdSizes() {
        ArrayList<AdSize> adSizes = new ArrayList<>();
        adSizes.add(ad320x100);
        return adSizes;
    }

    public static String getAdUnit(AdPosition position) {
        return unitsIds.get(position);
    }

    /**
     * Returns the stored list itself, so changes made by a caller affect later lookups for that
     * position.
     */
    public static List<AdSize> getAdSizes(AdPosition position) {
        return adSizes.get(position);
    }
}
