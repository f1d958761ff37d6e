package app.ui.wrap;

/**
 * A measure result of insets on the four edges.
 */
public class EdgeInsets implements MeasureResult
{
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public EdgeInsets(float left, float top, float right, float bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
