/*
 * Measures by forwarding to a wrapped Measurable with its options flagged as delegated, or returns
 * zero insets when no delegate is set.
 */
package app.ui.wrap;

public class DelegatingMeasurable extends Measurable
{
    /**
     * Public and mutable; measure reads it on each call, so reassigning it changes later results.
     */
    public Measurable delegate;

    public DelegatingMeasurable(Measurable delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public app.ui.wrap.MeasureResult measure(LayoutContext context)
    {
        MeasureResult delegateResult;
        if (delegate != null)
        {
            // Measure the delegate with a derived context whose copied options are flagged
            LayoutContext delegateCx = context.withOptions(context.getOptions().copy());
            delegateCx.getOptions().setDelegated(true);
            delegateResult = delegate.measure(delegateCx);
        }
        else
        {
            // A null delegate yields all-zero EdgeInsets instead of a null result.
            delegateResult = new EdgeInsets(0f, 0f, 0f, 0f);
        }

        return delegateResult;
    }
}
