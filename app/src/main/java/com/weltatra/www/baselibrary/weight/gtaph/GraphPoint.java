// One point of a JcoolGraph: its value, its x-axis label ("" for none) and its dot colour.
package com.weltatra.www.baselibrary.weight.gtaph;

public class GraphPoint {
    /** The drawn x position in px; JcoolGraph sets it when it lays the points out. */
    public float x;
    /**
     * In the chart's value units; JcoolGraph scales it by the y-axis top and clamps it to 0..top.
     */
    public final float y;
    public final String text;
    public final int color;

    public GraphPoint(float x, float y, String text, int color) {
        this.x = x;
        this.y = y;
        this.text = text;
        this.color = color;
    }

    /**
     * Lets int values be passed; same as the float form.
     */
    public GraphPoint(float x, int y, String text, int color) {
        this(x, (float) y, text, color);
    }
}
