// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), which is not served here: this stand-in draws
// no legend; it only keeps the settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
