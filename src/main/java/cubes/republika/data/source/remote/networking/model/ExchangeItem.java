/*
 * Holds one currency rate entry, with the rate kept as text rather than a number.
 */
package cubes.republika.data.source.remote.networking.model;

public class ExchangeItem {
    public String code;
    public String rate;
    public String image_url;
}
