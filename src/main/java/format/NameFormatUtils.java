/* Names as the lists show them: no surrounding blanks, and a missing name as empty text. */
package format;

public class NameFormatUtils {
    public static String formatName(String name) {
        return name == null ? "" : name.trim();
    }
}
