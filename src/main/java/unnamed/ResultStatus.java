/*
 * Three result outcomes, each carrying a lowercase text label.
 */
package unnamed;

public enum ResultStatus {
    SUCCESS("success"),
    CANCEL("cancel"),
    ERROR("error");

    public final String label;

    ResultStatus(String str) {
        this.label = str;
    }
}
