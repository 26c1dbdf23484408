/*
 * Fixed set of menu entries that carry only the title text their row displays; a click passes the
 * constant itself back.
 */
package cubes.republika.screens.main.menu.model;

public enum OtherType {
    Weather("Vremenska prognoza"),
    ExchangeList("Kursna lista"),
    Horoscope("Horoskop"),

    Settings("Podešavanja"),
    Marketing("Marketing"),
    Terms("Uslovi korišćenja"),
    Contact("Kontakt");

    public final String title;

    OtherType(String title) {
        this.title = title;
    }

}
