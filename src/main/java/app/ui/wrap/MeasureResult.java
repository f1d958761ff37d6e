package app.ui.wrap;

/**
 * What measuring a Measurable yields.
 */
public interface MeasureResult
{
}
