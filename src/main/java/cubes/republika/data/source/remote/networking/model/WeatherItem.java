/*
 * Holds the weather for one place as received, with every reading kept as text and a list of
 * per-day entries.
 */
package cubes.republika.data.source.remote.networking.model;

import java.util.List;

public class WeatherItem {
    public String id;
    public String name;
    public String description;
    public String temp;
    public String temp_max;
    public String temp_min;
    public String pressure;
    public String wind;
    public String humidity;
    public String icon_url;
    public List<Day> days;

    public static class Day {
        /**
         * Not sent by the server; WeatherActivity fills it in.
         */
        public String name;
        /**
         * Only the temperatures and the icon come from the payload, all as text like the outer
         * item.
         */
        public String temp_max;
        public String temp_min;
        public String icon_url;
    }
}
