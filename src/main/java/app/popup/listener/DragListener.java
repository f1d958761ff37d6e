/*
 * Two abstract methods, so lambdas cannot implement it; write both.
 */
package app.popup.listener;

public interface DragListener {

    void onDrag(int edgeLeft, float moveFraction,float moveDist);
    void onRelease();
}
