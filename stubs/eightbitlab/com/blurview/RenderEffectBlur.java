// Stand-in for BlurView 2.x (eightbitlab.com.blurview): the API 31+ algorithm choice.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {

    public RenderEffectBlur() {
    }
}
