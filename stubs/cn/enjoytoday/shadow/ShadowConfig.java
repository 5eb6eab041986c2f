// Stand-in for ShadowView's ShadowConfig (cn.enjoytoday.shadow), which is not served here: the shadow colour of one
// ShadowLayout, which redraws when it changes.
package cn.enjoytoday.shadow;

public class ShadowConfig {

    private final ShadowLayout layout;
    int shadowColor;

    ShadowConfig(ShadowLayout layout) {
        this.layout = layout;
    }

    public ShadowConfig setShadowColor(int color) {
        shadowColor = color;
        layout.invalidate();
        return this;
    }
}
