/*
 * Two mutable flags, both false on creation, with no logic of their own.
 */
package unnamed;

/** Whether the product screen's features and documentation sections are folded (true) or open. */
public class ExpandState {
    public boolean isFeaturesExpanded;
    public boolean isDocumentationExpanded;
}
