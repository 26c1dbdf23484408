package cubes.republika.screens.main.menu;

import java.util.Arrays;

/**
 * hashCode and toString helpers for records.
 */
public final class RecordBackport {

    /**
     * Mixing in the class hash makes records of different types with equal fields usually hash
     * differently. For example, Arrays.hashCode(objects) * 31 + clazz.hashCode(). Overflow wraps
     * silently.
     */
    public static int hash(Class clazz, Object[] objects) {
        int hashCode = Arrays.hashCode(objects);
        int classhash = clazz.hashCode();
        return hashCode * 31 + classhash;
    }

    /**
     * fieldNames holds field names separated by ';', matched to objects by index. "id;title" with
     * {3, "News"} on class Foo gives "Foo[id=3, title=News]". An empty fieldNames gives "Foo[]".
     * objects needs at least as many entries as names.
     */
    public static String describe(Object[] objects, Class clazz, String fieldNames) {
        String[] names = (fieldNames.length() == 0)
                ? new String[0]
                : fieldNames.split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(clazz.getSimpleName()).append("[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]).append("=");
            sb.append(objects[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

}
