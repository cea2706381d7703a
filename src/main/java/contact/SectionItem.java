/* A section title in a contact list. */
package contact;

public class SectionItem {
    public String title;

    public SectionItem(String title) {
        this.title = title;
    }
}
