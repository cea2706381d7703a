/* Widens a voice message's bubble with its length: 80dp, 4dp more a second, at most 200dp. */
package media;

import android.view.View;
import android.view.ViewGroup;

import util.DensityUtil;

public class VoiceBubbleHelper {
    public static void adjustWidth(View bubble, int seconds) {
        ViewGroup.LayoutParams params = bubble.getLayoutParams();
        params.width = DensityUtil.dp2px(Math.min(200, 80 + 4 * Math.max(0, seconds)));
        bubble.setLayoutParams(params);
    }
}
