/* How a screen's toolbar is applied: the id of the view that holds the content below it. */
package toolbar;

public class ToolbarConfig {
    private int containerId;

    public ToolbarConfig setContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public int getContainerId() {
        return containerId;
    }
}
