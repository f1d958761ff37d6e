package app.ui.wrap;

/**
 * Options of a LayoutContext; delegated marks a measurement forwarded to a delegate.
 */
public class LayoutOptions
{
    private boolean delegated;

    public LayoutOptions copy()
    {
        LayoutOptions copy = new LayoutOptions();
        copy.delegated = delegated;
        return copy;
    }

    public void setDelegated(boolean delegated)
    {
        this.delegated = delegated;
    }
}
