package app.ui.wrap;

/**
 * Something that can be measured in a layout context.
 */
public abstract class Measurable
{
    public abstract MeasureResult measure(LayoutContext context);
}
