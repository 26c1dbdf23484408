/*
 * Immutable analytics event that pairs a parameter key with a string value and the list of
 * providers that should receive it. Each factory method binds one ParameterKey and uses the
 * two-argument constructor, which targets every AnalyticsProviders constant. AnalyticsManager
 * walks the providers list to dispatch the event.
 */
package cubes.republika.common.analytics;

import java.util.Arrays;
import java.util.List;

public class AnalyticsEvent {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    public final List<AnalyticsProviders> providers;
    public final ParameterKey key;
    public final String value;

    /**
     * Lets callers limit which providers get the event. The list is stored as passed, not copied.
     */
    public AnalyticsEvent(ParameterKey key, String value, List<AnalyticsProviders> providers) {
        this.key = key;
        this.value = value;
        this.providers = providers;
    }
    public AnalyticsEvent(ParameterKey key, String value) {
        this.key = key;
        this.value = value;
        // Arrays.asList gives a fixed-size list over values(), so every provider is targeted,
        // Other included.
        providers = Arrays.asList(AnalyticsProviders.values());
    }

    public static AnalyticsEvent category(String value) {
        return new AnalyticsEvent(ParameterKey.Category, value);
    }
    public static AnalyticsEvent news(String value) {
        return new AnalyticsEvent(ParameterKey.News, value);
    }
    public static AnalyticsEvent tag(String value) {
        return new AnalyticsEvent(ParameterKey.Tag, value);
    }
    public static AnalyticsEvent search(String value) {
        return new AnalyticsEvent(ParameterKey.Search, value);
    }
    public static AnalyticsEvent subcategory(String value) {
        return new AnalyticsEvent(ParameterKey.Subcategory, value);
    }
    public static AnalyticsEvent comments(String value) {
        return new AnalyticsEvent(ParameterKey.Comments, value);
    }
    public static AnalyticsEvent other(String value) {
        return new AnalyticsEvent(ParameterKey.Other, value);
    }
    public static AnalyticsEvent author(String value) {
        return new AnalyticsEvent(ParameterKey.Author, value);
    }

    /**
     * Each key carries the parameter name that the providers receive. That name can differ from
     * the constant name; for example, Category sends "Kategorije".
     */
    public enum ParameterKey {
        Category("Kategorije"),
        Subcategory("Potkategorije"),
        News("Vesti"),
        Tag("Tag"),
        Search("Pretraga"),
        Comments("Komentari"),
        Author("Author"),
        Other("Ostalo")

        ;

        public final String parameterName;

        ParameterKey(String parameterName) {
            this.parameterName = parameterName;
        }
    }
}
