/*
 * Identifies each ad slot; GoogleAds maps every constant to a unit id and a size list.
 */
package cubes.republika.screens.ads;

public enum AdPosition {
    TOP,
    M1,
    M2,
    M3,
    M4,
    STICKY
}
