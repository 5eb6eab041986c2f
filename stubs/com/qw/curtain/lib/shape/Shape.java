// Stand-in for Curtain's Shape (com.qw.curtain.lib), which is not served here: the outline of a highlighted view.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Shape {

    void drawShape(Canvas canvas, Paint paint, RectF bounds);
}
