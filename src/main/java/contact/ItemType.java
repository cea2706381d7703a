/* The row types of a contact list; value is the adapter's view type. */
package contact;

public enum ItemType {
    SECTION(0), CONTACT(1);

    public final int value;

    ItemType(int value) {
        this.value = value;
    }
}
