package app.ui.wrap;

/**
 * The context a Measurable is measured in, carrying its layout options.
 */
public class LayoutContext
{
    private final LayoutOptions options;

    public LayoutContext(LayoutOptions options)
    {
        this.options = options;
    }

    public LayoutOptions getOptions()
    {
        return options;
    }

    // A context like this one with other options.
    public LayoutContext withOptions(LayoutOptions options)
    {
        return new LayoutContext(options);
    }
}
