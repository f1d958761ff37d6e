// Stand-in for BlurView 2.x (eightbitlab.com.blurview): the algorithm type handed to
// BlurView.setupWith. The stand-in BlurView softens its snapshot by itself (down- and up-scaling),
// so the algorithms carry no members.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
