// Stand-in for BlurView 2.x (eightbitlab.com.blurview): the pre-API 31 algorithm choice.
package eightbitlab.com.blurview;

import android.content.Context;

import androidx.annotation.NonNull;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(@NonNull Context context) {
    }
}
