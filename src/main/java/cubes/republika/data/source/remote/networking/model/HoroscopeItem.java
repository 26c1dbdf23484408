/*
 * Holds one horoscope entry, with every field kept as received text.
 */
package cubes.republika.data.source.remote.networking.model;

public class HoroscopeItem {
    public String name;
    public String date;
    public String horoscope;
    public String image_url;
}
